/*
 * Shows MyColorBean entries as colored text-view backgrounds. The constructor registers a
 * StkSingleSpanProvider built with 40, and Color3ItemProvider, which declares view type 1 and the
 * item_color3 layout. Binding depends on adapter position: position 0 gets the amoren drawable
 * instead of a color, and position 2 gets the white label and the icon_g2 icon. The selection
 * icon's visibility follows each bean's selected field.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import gzfy.ktmh.andy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Color3Adapter extends StkProviderMultiAdapter<MyColorBean> {
    public Color3Adapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(40));
        addItemProvider(new Color3ItemProvider());
    }

    public class Color3ItemProvider extends BaseItemProvider<MyColorBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color3;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // Position 0 never has its color string parsed, because it always uses the amoren
            // drawable. Every other position needs a string that Color.parseColor accepts, or
            // parseColor throws IllegalArgumentException.
            if (helper.getAdapterPosition() == 0) {
                helper.setBackgroundResource(R.id.tvColor3ItemColor, R.drawable.amoren);
            } else {
                helper.setBackgroundColor(R.id.tvColor3ItemColor, Color.parseColor(item.getColor()));
            }

            int resId;
            // In this adapter the white label and icon_g2 go to position 2, while Color2Adapter
            // uses position 1. Both branches reset the label's visibility because row views are
            // reused.
            if (helper.getAdapterPosition() == 2) {
                helper.getView(R.id.tvColor3ItemWhite).setVisibility(View.VISIBLE);
                resId = R.drawable.icon_g2;
            } else {
                helper.getView(R.id.tvColor3ItemWhite).setVisibility(View.GONE);
                resId = R.drawable.icon_g1;
            }
            helper.setImageResource(R.id.ivColor3ItemSel, resId);

            // The icon's visibility is re-read from the bean on every bind. Changing selected
            // therefore has no visible effect until the row is bound again.
            boolean isSel = item.selected;
            View vSel = helper.getView(R.id.ivColor3ItemSel);
            if (isSel) {
                vSel.setVisibility(View.VISIBLE);
            } else {
                vSel.setVisibility(View.GONE);
            }
        }
    }
}
