/*
 * Routes a click on a RecyclerView row to one of two adapter styles, chosen by which constructor
 * built the listener. The kind field is fixed at construction and selects the branch in onClick.
 * Kind 0 holds a binder adapter and its item binder. Kind 1 holds a provider multi-adapter and its
 * item provider, and hands the click to that adapter's static childClick. The three reference
 * fields are typed Object or base types, so each click casts them back to the concrete types the
 * constructor accepted.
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

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 selects the binder branch and 1 selects the childClick
     * branch in the default case.
     */
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                BaseQuickAdapter<?, ?> baseBinderAdapter = (BaseBinderAdapter) this.adapter;
                BaseItemBinder provider = (BaseItemBinder) this.provider;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(provider, "$provider");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // Position -1 means the holder is no longer bound to an adapter row. The data
                // index subtracts header rows, and getOrNull yields null when that index falls
                // outside the data list. Both outcomes of this test return without further action.
                if (!(bindingAdapterPosition == -1 || CollectionsKt.getOrNull(baseBinderAdapter.getData(), bindingAdapterPosition - baseBinderAdapter.getHeaderLayoutCount()) == null)) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here, so these casts depend on the
                // provider-adapter constructor having set the fields.
                BaseProviderMultiAdapter.childClick(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (BaseItemProvider) this.provider, view);
                return;
        }
    }

    public ItemClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter, BaseItemBinder provider) {
        this.kind = 0;
        this.viewHolder = baseViewHolder;
        this.adapter = baseBinderAdapter;
        this.provider = provider;
    }

    public ItemClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter, BaseItemProvider provider) {
        this.kind = 1;
        this.viewHolder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
        this.provider = provider;
    }
}
