/*
 * Home screen that holds the pixel page and the works page in one container, switched by two tab
 * views, with a button that opens PaletteActivity. The base class asks this class for the layout,
 * the container id and the page-to-tab pairs.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import flc.ast.activity.PaletteActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MosaicFragment;
import flc.ast.fragment.WorkFragment;

import gzfy.ktmh.andy.R;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

/**
 * The start: the pixel page and the works page behind two tabs, and a button to the drawing screen.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flHomeContainer;
    }

    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        // List order sets page order, and MosaicFragment comes first; AppStartTest expects its
        // pixel view to be shown at start. New fragments are made on every call.
        return Arrays.asList(new FragmentViewBinder(new MosaicFragment(), mDataBinding.tvHomeMosaic),
                new FragmentViewBinder(new WorkFragment(), mDataBinding.tvHomeWork));
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.btnHomePalette.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // v is not checked, so any click routed here opens the drawing screen; this class
        // registers only btnHomePalette.
        startActivity(new Intent(this, PaletteActivity.class));
    }
}
