// Stand-in for EasyAdapter's MultiItemTypeAdapter: only its item click listener and the static
// tap helpers the app's listener classes call.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Long tap: the listener's answer, false when there is none. */
    public static boolean itemLongClick(MultiItemTypeAdapter adapter, ViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        return position != -1 && adapter.onItemClickListener != null
                && adapter.onItemClickListener.onItemLongClick(v, holder, position);
    }

    /** Tap: reports the holder's position to the listener. */
    public static void itemClick(MultiItemTypeAdapter adapter, ViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position != -1 && adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(v, holder, position);
        }
    }
}
