// Part of the stark framework stand-in: the click routing that its activity and fragment bases
// share. View taps go to onClickCallback, adapter item and child taps to onItemClickCallback.
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface ClickCallbacks extends View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    @Override
    default void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    default void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    default void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    default void onClickCallback(View v) {
    }

    default void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
