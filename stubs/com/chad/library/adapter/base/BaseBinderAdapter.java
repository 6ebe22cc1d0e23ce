// Stand-in for the adapter library's BaseBinderAdapter: only the binder look-up by view type that
// the app's listener classes call.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import binder.ItemBinder;

public abstract class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** Binders by view type, filled by subclasses. */
    protected final SparseArray<ItemBinder> binders = new SparseArray<>();

    /** The binder registered for viewType. */
    public ItemBinder e(int viewType) {
        return binders.get(viewType);
    }
}
