/*
 * Shows a list of Integer drawable resource ids as images. The constructor registers a
 * StkSingleSpanProvider built with 40, and ShapeItemProvider, which declares view type 1 and the
 * item_shape layout. Glide loads each id into the row's image view.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzfy.ktmh.andy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShapeAdapter extends StkProviderMultiAdapter<Integer> {
    public ShapeAdapter() {
        addItemProvider(new StkSingleSpanProvider<Integer>(40));
        addItemProvider(new ShapeItemProvider());
    }

    public class ShapeItemProvider extends BaseItemProvider<Integer> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_shape;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Integer item) {
            // Glide's load(Integer) treats the value as a drawable resource id, so every item must
            // be a valid resource id. Calling into() on a reused view replaces the request that
            // view held before.
            Glide.with(getContext()).load(item).into(((ImageView) helper.getView(R.id.ivShapeItemImg)));
        }
    }
}
