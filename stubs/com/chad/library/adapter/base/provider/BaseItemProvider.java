// Stand-in for the adapter library's item provider: one view type of a provider multi adapter.
package com.chad.library.adapter.base.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    /** The view type this provider handles. */
    public abstract int getItemViewType();

    /** The layout inflated for each holder of this type. */
    public abstract int getLayoutId();

    /** Binds item to the holder's views. */
    public abstract void convert(@NonNull BaseViewHolder helper, T item);
}
