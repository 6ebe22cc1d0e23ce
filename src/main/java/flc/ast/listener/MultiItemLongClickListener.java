/*
 * Handles long clicks for three row sources: a binder adapter (kind 0), a provider multi-adapter
 * (kind 1) and an easy-adapter (kind 2). onLongClick switches on the kind fixed by the
 * constructor, casts target and argument back, and returns whether the event was consumed. Kinds 1
 * and 2 delegate to static helpers on their adapter types, and kind 0 checks the row inline.
 */
package flc.ast.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiItemLongClickListener implements View.OnLongClickListener {
    /**
     * Set only by the constructors to 0, 1 or 2, and it must match the types stored in target and
     * argument.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.target;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.argument;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // A holder at -1 is detached. Otherwise the data index is the position minus
                // header rows, so position 5 with one header gives 4, and getOrNull rejects
                // indexes outside the data list.
                if (bindingAdapterPosition != -1) {
                    int dataIndex = bindingAdapterPosition - baseBinderAdapter.getHeaderLayoutCount();
                    baseBinderAdapter.getItemBinder(viewHolder.getItemViewType());
                    if (CollectionsKt.getOrNull(baseBinderAdapter.getData(), dataIndex) != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                    }
                }
                // Kind 0 always reports the long click as not consumed, whether or not the row was
                // valid.
                return false;
            case 1:
                return BaseProviderMultiAdapter.itemLongClick((BaseViewHolder) this.target, (BaseProviderMultiAdapter) this.argument, view);
            default:
                // Kind 2 reaches here, and the easy-adapter helper's result becomes the consumed
                // flag.
                return MultiItemTypeAdapter.itemLongClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.argument, view);
        }
    }

    public MultiItemLongClickListener(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.kind = 2;
        this.target = multiItemTypeAdapter;
        this.argument = viewHolder;
    }

    public MultiItemLongClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter) {
        this.kind = 0;
        this.target = baseViewHolder;
        this.argument = baseBinderAdapter;
    }

    public MultiItemLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.kind = 1;
        this.target = baseViewHolder;
        this.argument = baseProviderMultiAdapter;
    }
}
