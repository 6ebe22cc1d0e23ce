/*
 * Serves five unrelated click targets from one class, with kind chosen by the constructor used.
 * The targets are a binder-adapter row (0), a provider multi-adapter row (1), an easy-adapter row
 * (2), a tab in a tab home activity (3) and a permission re-request (4). Each click switches on
 * kind, casts target and argument back to the types that constructor accepted, and hands off to a
 * static helper on that type. Kind 0 is the exception and checks the row inline. Both fields are
 * typed Object, so the casts stay correct only while kind matches the constructor that filled
 * them.
 */
package flc.ast.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

public final class MultiItemClickListener implements View.OnClickListener {
    /**
     * Fixed per constructor as 0 binder, 1 provider, 2 easy-adapter, 3 tab and 4 permission. The
     * switch sends any value above 3 to the permission case. The target and argument fields hold
     * the constructor's two parameters in order.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.target;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.argument;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    // The data index: adapter position minus header rows. For example, position 4
                    // with two headers gives index 2.
                    int dataIndex = bindingAdapterPosition - baseBinderAdapter.getHeaderLayoutCount();
                    baseBinderAdapter.getItemBinder(viewHolder.getItemViewType());
                    // getOrNull handles an index below zero or past the end, such as a header or
                    // footer row whose position minus the header count falls outside the data.
                    // Only a real item reaches the get below.
                    if (CollectionsKt.getOrNull(baseBinderAdapter.getData(), dataIndex) != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        baseBinderAdapter.getData().get(dataIndex);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BaseProviderMultiAdapter.itemClick((BaseViewHolder) this.target, (BaseProviderMultiAdapter) this.argument, view);
                return;
            case 2:
                MultiItemTypeAdapter.itemClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.argument, view);
                return;
            case 3:
                BaseTabFragmentHomeActivity.selectTab((BaseTabFragmentHomeActivity) this.target, (BaseTabFragmentHomeActivity.FragmentViewBinder) this.argument, view);
                return;
            default:
                // Reached for kind 4: the activity, the ShouldRequest callback and the clicked
                // view are passed to the permission helper.
                StkPermissionHelper.requestAgain((Activity) this.target, (PermissionUtils.OnExplainListener.ShouldRequest) this.argument, view);
                return;
        }
    }

    public MultiItemClickListener(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.kind = 2;
        this.target = multiItemTypeAdapter;
        this.argument = viewHolder;
    }

    public MultiItemClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter) {
        this.kind = 0;
        this.target = baseViewHolder;
        this.argument = baseBinderAdapter;
    }

    public MultiItemClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.kind = 1;
        this.target = baseViewHolder;
        this.argument = baseProviderMultiAdapter;
    }

    /**
     * Kind 3: a click selects a tab through the activity's static selectTab, which also receives
     * the fragment binder.
     */
    public MultiItemClickListener(BaseTabFragmentHomeActivity baseTabFragmentHomeActivity, BaseTabFragmentHomeActivity.FragmentViewBinder fragmentViewBinder) {
        this.kind = 3;
        this.target = baseTabFragmentHomeActivity;
        this.argument = fragmentViewBinder;
    }

    /**
     * Pairs an activity with a ShouldRequest callback; kind 4 routes clicks to the default branch.
     */
    public MultiItemClickListener(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest callback) {
        this.kind = 4;
        this.target = activity;
        this.argument = callback;
    }
}
