// Stand-in for the stark framework's StkSingleSpanProvider: a blank full-width row of a fixed
// height in dp, under its own view type, so it never draws the adapter's data items.
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int heightDp;

    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return Integer.MIN_VALUE;
    }

    /** No layout: the adapter gives this type a plain view. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        float density = helper.itemView.getResources().getDisplayMetrics().density;
        helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(heightDp * density)));
    }
}
