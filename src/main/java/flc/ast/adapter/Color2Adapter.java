/*
 * Shows MyColorBean entries as circular color swatches. The constructor registers two providers: a
 * StkSingleSpanProvider built with 40, and Color2ItemProvider, which declares view type 1 and the
 * item_color2 layout. For each row, convert fills the circle from the bean's color string. It
 * shows a white label and the icon_g2 selection icon only at adapter position 1, and it shows or
 * hides that icon from the bean's public selected field.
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
import stark.common.basic.view.CircleRelativeLayout;

public class Color2Adapter extends StkProviderMultiAdapter<MyColorBean> {
    public Color2Adapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(40));
        addItemProvider(new Color2ItemProvider());
    }

    public class Color2ItemProvider extends BaseItemProvider<MyColorBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            CircleRelativeLayout crColor2ItemBg = helper.getView(R.id.crColor2ItemBg);
            // getColor must return a string that Color.parseColor accepts, such as "#FF8800". Any
            // other string makes parseColor throw IllegalArgumentException, and the bind fails.
            crColor2ItemBg.setColor(Color.parseColor(item.getColor()));
            int resId;
            // Adapter position 1 shows the white label and uses icon_g2. Every other position
            // hides the label and uses icon_g1. Both branches set the visibility because
            // RecyclerView reuses row views, so a row must not keep the state of the item it
            // showed before.
            if (helper.getAdapterPosition() == 1) {
                helper.getView(R.id.tvColor2ItemWhite).setVisibility(View.VISIBLE);
                resId = R.drawable.icon_g2;
            } else {
                helper.getView(R.id.tvColor2ItemWhite).setVisibility(View.GONE);
                resId = R.drawable.icon_g1;
            }
            helper.setImageResource(R.id.ivColor2ItemSel, resId);

            // The icon follows the bean's public selected field. A caller that changes selected
            // must notify the adapter before the row is bound again and the icon changes.
            boolean isSel = item.selected;
            View vSel = helper.getView(R.id.ivColor2ItemSel);
            if (isSel) {
                vSel.setVisibility(View.VISIBLE);
            } else {
                vSel.setVisibility(View.GONE);
            }
        }
    }
}
