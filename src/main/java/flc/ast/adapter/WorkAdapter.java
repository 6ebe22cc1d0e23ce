/*
 * Shows a list of File objects as image thumbnails. The constructor registers a
 * StkSingleSpanProvider built with 240, and WorkItemProvider, which declares view type 1 and the
 * item_work layout. Each bind hands the file's path to Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzfy.ktmh.andy.R;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WorkAdapter extends StkProviderMultiAdapter<File> {
    public WorkAdapter() {
        addItemProvider(new StkSingleSpanProvider<File>(240));
        addItemProvider(new WorkItemProvider());
    }

    public class WorkItemProvider extends BaseItemProvider<File> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_work;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, File item) {
            // Only the path string reaches Glide, which decodes the image off the main thread. A
            // path that cannot be decoded fails inside Glide's request, not in convert.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivWorkItemImg));
        }
    }
}
