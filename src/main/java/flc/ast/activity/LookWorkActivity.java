/*
 * Shows the picture at the static imgPath, decoded once in initData, with a back button that only
 * finishes.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLookWorkBinding;

import gzfy.ktmh.andy.R;

/**
 * Shows one saved work, zoomable. The caller sets imgPath before starting it.
 */
public class LookWorkActivity extends BaseAc<ActivityLookWorkBinding> {
    /**
     * Static and shared by every launch, so set it before starting: initData decodes it during
     * creation, and BitmapFactory gives null for a missing or undecodable file.
     */
    public static String imgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_look_work;
    }

    @Override
    public void initView() {
        mDataBinding.ivLookWorkBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.imageViewTouch.setImageBitmap(BitmapFactory.decodeFile(imgPath));
    }

    @Override
    public void onClickCallback(View view) {
        finish();
    }
}
