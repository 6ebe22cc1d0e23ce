// Stand-in for the stark framework's tabbed home: each FragmentViewBinder pairs a page with its
// tab view; a tap on a tab shows that page and marks the tab selected.
package stark.common.basic.base;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import flc.ast.listener.MultiItemClickListener;

public abstract class BaseTabFragmentHomeActivity<T extends ViewDataBinding> extends BaseNoModelActivity<T> {
    private List<FragmentViewBinder> mBinders;

    public static class FragmentViewBinder {
        public final Fragment fragment;
        public final View tabView;

        public FragmentViewBinder(Fragment fragment, View tabView) {
            this.fragment = fragment;
            this.tabView = tabView;
        }
    }

    /** The view that holds the pages. */
    protected abstract int getFragmentContainerId();

    /** The pages with their tabs; the first is shown at the start. */
    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    @Override
    public void initView() {
        mBinders = getFragmentViewBinders();
        for (FragmentViewBinder binder : mBinders) {
            binder.tabView.setOnClickListener(new MultiItemClickListener(this, binder));
        }
        selectTab(this, mBinders.get(0), null);
    }

    /** A tab tap (view) on binder's tab: shows its page and hides the others. */
    public static void selectTab(BaseTabFragmentHomeActivity<?> activity, FragmentViewBinder binder, View view) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        for (FragmentViewBinder other : activity.mBinders) {
            other.tabView.setSelected(other == binder);
            if (other != binder && other.fragment.isAdded()) {
                transaction.hide(other.fragment);
            }
        }
        if (binder.fragment.isAdded()) {
            transaction.show(binder.fragment);
        } else {
            transaction.add(activity.getFragmentContainerId(), binder.fragment);
        }
        transaction.commitNow();
    }
}
