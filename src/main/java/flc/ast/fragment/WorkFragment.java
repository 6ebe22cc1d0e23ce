/*
 * Shows saved works as files from the "/myWork" folder under the storage root, in a two-column
 * grid ordered by WorkFileSorter. Tapping an image sets LookWorkActivity's static imgPath and
 * opens that screen. The delete icon stores the file's path in selPath, asks for confirmation,
 * deletes the file off the main thread, and then posts a ReloadWorkRunnable 500 ms later. A
 * receiver registered in initData and unregistered in onDestroyView also reloads the list whenever
 * MosaicFragment broadcasts "ACTION_MODE" after saving.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.FileOpsUtil;
import util.StoragePathUtil;
import util.WorkFileSorter;

import flc.ast.activity.LookWorkActivity;
import flc.ast.adapter.WorkAdapter;
import flc.ast.databinding.FragmentWorkBinding;

import gzfy.ktmh.andy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class WorkFragment extends BaseNoModelFragment<FragmentWorkBinding> {
    private WorkAdapter workAdapter;

    /**
     * Path of the work whose delete icon was tapped last. deleteWork reads it once the user
     * confirms.
     */
    private String selPath = "";
    private Dialog myDeleteDialog;

    /**
     * Runs on the main thread from initData and the receiver. With no files, the grid is hidden
     * and the empty view is shown instead of updating the adapter.
     */
    final void getData() {
        File[] files = FileOpsUtil.listFiles(StoragePathUtil.getRootPath() + "/myWork");
        List<File> fileList = FileOpsUtil.sort(files, new WorkFileSorter(), false);
        if (fileList.size() > 0) {
            workAdapter.setList(fileList);
            mDataBinding.rvWork.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvWork.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d1 = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Eighty percent of the screen width. Both the close and confirm icons go to
        // onClickCallback.
        params.width = (int) (d1.widthPixels * 0.8);
        window.setAttributes(params);
        ImageView ivDialogDeleteClose = inflate.findViewById(R.id.ivDialogDeleteClose);
        ImageView ivDialogDeleteRight = inflate.findViewById(R.id.ivDialogDeleteRight);
        ivDialogDeleteClose.setOnClickListener(this);
        ivDialogDeleteRight.setOnClickListener(this);
    }

    /**
     * The file is deleted off the main thread. After that, a ReloadWorkRunnable for this fragment
     * is posted 500 ms later.
     */
    private void deleteWork() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                FileOpsUtil.delete(selPath);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new ReloadWorkRunnable(WorkFragment.this), 500L);
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        registerBroadcastReceiver();
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.rvWork.setLayoutManager(new GridLayoutManager(mContext, 2));
        workAdapter = new WorkAdapter();
        mDataBinding.rvWork.setAdapter(workAdapter);
        // Only these two child views raise child-click events. The fragment handles both item and
        // child clicks in onItemClickCallback.
        workAdapter.addChildClickViewIds(R.id.ivWorkItemImg, R.id.ivWorkItemDelete);
        workAdapter.setOnItemClickListener(this);
        workAdapter.setOnItemChildClickListener(this);
        deleteDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDialogDeleteClose:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                // The dialog closes before deletion starts, and deleteWork shows its own progress
                // dialog.
                deleteWork();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_work;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dispatches on the clicked view's id, so only the image and the delete icon act. The
        // position indexes the adapter's current list.
        switch (view.getId()) {
            case R.id.ivWorkItemDelete:
                selPath = workAdapter.getItem(position).getPath();
                myDeleteDialog.show();
                break;
            case R.id.ivWorkItemImg:
                // The path is passed through a static field rather than the Intent, so it must be
                // set before startActivity.
                LookWorkActivity.imgPath = workAdapter.getItem(position).getPath();
                startActivity(LookWorkActivity.class);
                break;
        }
    }

    public void registerBroadcastReceiver() {
        // This action string matches the one MosaicFragment sends after a save.
        IntentFilter intentFilter = new IntentFilter("ACTION_MODE");
        mContext.registerReceiver(mBr, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData, which runs each time the view is created.
        mContext.unregisterReceiver(mBr);
    }

    // reloads the work list when an "ACTION_MODE" broadcast arrives
    private BroadcastReceiver mBr = new BroadcastReceiver() {
        // Receivers registered with registerReceiver run onReceive on the main thread, so getData
        // can update views directly.
        @Override
        public void onReceive(Context context, Intent intent) {
            getData();
        }
    };
}
