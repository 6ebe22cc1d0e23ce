/*
 * Handles long clicks on a RecyclerView row for two adapter styles, chosen by the kind the
 * constructor sets. Kind 0 validates the row's position and data, then reports the event as not
 * consumed. Kind 1 delegates to the provider multi-adapter's static childLongClick and returns its
 * answer. The holder, adapter and provider fields are fixed at construction and cast back to their
 * concrete types on every long click.
 */
package flc.ast.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                BaseQuickAdapter<?, ?> baseBinderAdapter = (BaseBinderAdapter) this.adapter;
                BaseItemBinder provider = (BaseItemBinder) this.provider;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(provider, "$provider");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // A holder at -1 is detached from the adapter. An index outside the data list
                // makes getOrNull return null; the index is the position minus header rows, so
                // position 3 with one header gives index 2. In either case false tells Android the
                // long click was not consumed.
                if (bindingAdapterPosition == -1 || CollectionsKt.getOrNull(baseBinderAdapter.getData(), bindingAdapterPosition - baseBinderAdapter.getHeaderLayoutCount()) == null) {
                    return false;
                }
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // Even for a valid row this branch returns false, so the event is still reported
                // as not consumed.
                return false;
            default:
                // The boolean from childLongClick decides whether Android treats the long click as
                // consumed.
                return BaseProviderMultiAdapter.childLongClick(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (BaseItemProvider) this.provider, view);
        }
    }

    public ItemLongClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter, BaseItemBinder provider) {
        this.kind = 0;
        this.viewHolder = baseViewHolder;
        this.adapter = baseBinderAdapter;
        this.provider = provider;
    }

    public ItemLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter, BaseItemProvider provider) {
        this.kind = 1;
        this.viewHolder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
        this.provider = provider;
    }
}
