// Stand-in for EasyAdapter's ViewHolder.
package com.lxj.easyadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike EasyAdapter's ViewHolder, this stub has no view look-up or setter helpers.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
