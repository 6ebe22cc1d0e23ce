// Stand-in for the adapter library's BaseBinderAdapter: only the binder look-up by view type that
// the app's listener classes call.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** Binders by view type, filled by subclasses. */
    protected final SparseArray<BaseItemBinder> binders = new SparseArray<>();

    /** The binder registered for viewType. */
    public BaseItemBinder getItemBinder(int viewType) {
        return binders.get(viewType);
    }
}
