package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import gzfy.ktmh.andy.R;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

/**
 * ColorDialog's grid of recent colours: one round swatch per MyColorBean.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(40));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends ItemProvider<MyColorBean> {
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
            CircleRelativeLayout crColorItemBg = helper.getView(R.id.crColor2ItemBg);
            crColorItemBg.setColor(Color.parseColor(item.getColor()));
        }
    }
}
