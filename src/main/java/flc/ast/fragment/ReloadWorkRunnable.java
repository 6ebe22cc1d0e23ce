package flc.ast.fragment;

/**
 * Posted after a work is deleted: closes the progress dialog and reloads the list of works.
 */
class ReloadWorkRunnable implements Runnable {
    private final WorkFragment fragment;

    ReloadWorkRunnable(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismissDialog();
        fragment.getData();
    }
}
