// Stand-in for the adapter library's BaseProviderMultiAdapter: each view type is drawn by an
// BaseItemProvider; item and child clicks go through the app's flc.ast.listener classes.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.listener.ItemClickListener;
import flc.ast.listener.ItemLongClickListener;
import flc.ast.listener.MultiItemClickListener;
import flc.ast.listener.MultiItemLongClickListener;
import flc.ast.listener.SparseIntArrayProvider;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private SparseIntArray layouts;
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    /** The view type of the item at position; it picks the provider. */
    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        providers.put(provider.getItemViewType(), provider);
        getLayouts().put(provider.getItemViewType(), provider.getLayoutId());
    }

    private SparseIntArray getLayouts() {
        if (layouts == null) {
            layouts = (SparseIntArray) SparseIntArrayProvider.instance.invoke();
        }
        return layouts;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = getLayouts().get(viewType);
        // A provider without a layout (id 0) gets a plain view that it sizes itself.
        View view = layoutId == 0 ? new View(parent.getContext())
                : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        BaseItemProvider<T> provider = providers.get(viewType);
        view.setOnClickListener(new MultiItemClickListener(holder, this));
        view.setOnLongClickListener(new MultiItemLongClickListener(holder, this));
        for (int id : getChildClickViewIds()) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(new ItemClickListener(holder, this, provider));
                child.setOnLongClickListener(new ItemLongClickListener(holder, this, provider));
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        providers.get(holder.getItemViewType()).convert(holder, getItem(position));
    }

    /** Item tap: reports the data position to the item click listener. */
    public static void itemClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View v) {
        int position = holder.getBindingAdapterPosition();
        OnItemClickListener listener = adapter.getOnItemClickListener();
        if (position != -1 && listener != null) {
            listener.onItemClick(adapter, v, position - adapter.getHeaderLayoutCount());
        }
    }

    /** Child view tap: reports the data position to the child click listener. */
    public static void childClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, BaseItemProvider provider, View v) {
        int position = holder.getBindingAdapterPosition();
        OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
        if (position != -1 && listener != null) {
            listener.onItemChildClick(adapter, v, position - adapter.getHeaderLayoutCount());
        }
    }

    // Long taps: this adapter offers no long-click listener, so a long tap is never consumed.

    public static boolean itemLongClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View v) {
        return false;
    }

    public static boolean childLongClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, BaseItemProvider provider, View v) {
        return false;
    }
}
