/*
 * Runnable posted by saveImg; when run it hands a SaveCallback wrapping itself to RxUtil.create,
 * passing on the activity and finish flag.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public class SaveTask implements Runnable {
    public final PaletteActivity activity;
    public final boolean finishAfter;

    public SaveTask(PaletteActivity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public void run() {
        RxUtil.create(new SaveCallback(this));
    }
}
