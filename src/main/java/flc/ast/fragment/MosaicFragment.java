/*
 * Runs a pixel-art drawing screen on a square grid of cells whose side length is held in selSpec.
 * Picking a size rebuilds the grid with transparent cells. Drawing color comes from the color
 * dialog, with opacity from the alpha slider. Importing a picture converts it into cells at the
 * current size on a background thread. Saving hides the grid lines and color numbers and, 500 ms
 * later, renders and writes a PNG to the album and to "/myWork". It then restores the display and
 * sends the "ACTION_MODE" broadcast that WorkFragment listens for to reload its list.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.pixeldraw.lib.util.PixelDrawUtil;
import com.stark.pixeldraw.lib.view.PixelCell;
import com.stark.pixeldraw.lib.view.PixelDrawMode;
import com.stark.pixeldraw.lib.view.PixelDrawRetInfo;

import util.BitmapSaveUtil;

import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentMosaicBinding;
import flc.ast.utils.ColorDialog;

import gzfy.ktmh.andy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class MosaicFragment extends BaseNoModelFragment<FragmentMosaicBinding> {

    /**
     * Cells per grid side. setSpec updates it, and onActivityResult reads it as both the width and
     * height of an imported picture's grid.
     */
    private int selSpec = 16;
    private ColorDialog myColorDialog;
    private Dialog mySpecDialog, myClearDialog;
    /**
     * True while grid lines and color numbers are hidden. saveImg resets it to false because
     * saving ends with them shown again.
     */
    private boolean isPreview = false;
    /**
     * Filled by setSpec with spec * spec transparent cells, which are handed straight to the draw
     * view.
     */
    private PixelCell[] pixelDatas;
    private int pixelCountOneRow;
    /**
     * Held as "#RRGGBB". setColor applies the transparency bar's opacity to it.
     */
    private String selColor = "";

    private void clearDialog() {
        // The dialog is built once in initView and then shown or dismissed as needed. Its close
        // and confirm icons are routed to onClickCallback.
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d1 = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Eighty percent of the screen width; for example, 1080 px gives 864 px.
        params.width = (int) (d1.widthPixels * 0.8);
        window.setAttributes(params);
        ImageView ivDialogClearClose = inflate.findViewById(R.id.ivDialogClearClose);
        ImageView ivDialogClearRight = inflate.findViewById(R.id.ivDialogClearRight);
        ivDialogClearClose.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }

    /**
     * Returns a new array in which each element is the cell's own copy(). The view therefore gets
     * cells that are not shared with the converter's result. A null array gives null, and a null
     * element would throw.
     */
    private PixelCell[] copyPixelCells(PixelCell[] pixelCells) {
        if (pixelCells == null) return null;
        int len = pixelCells.length;
        PixelCell[] retCells = new PixelCell[len];
        for (int i = 0; i < len; i++) {
            retCells[i] = pixelCells[i].copy();
        }
        return retCells;
    }

    private void saveImg() {
        // Runs doBackground off the main thread and then accept with the emitted value. The empty
        // string only signals that the writes have finished.
        RxUtil.create(new RxUtil.Callback<String>() {

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Captured after onClickCallback has turned off grid lines and color numbers, so
                // they are off when the bitmap is taken.
                Bitmap bitmap = mDataBinding.pixelDrawView.getDrawRetBitmap();
                // The same bitmap is written twice: once to the album and once to a new generated
                // file under "/myWork", which WorkFragment lists.
                BitmapSaveUtil.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                //保存到作品
                String workPath = FileUtil.generateFilePath("/myWork", ".png");
                BitmapSaveUtil.saveToFile(bitmap, workPath, Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // Closes the "saving" dialog opened in onClickCallback, then undoes that handler's
                // display changes.
                dismissDialog();
                isPreview = false;
                mDataBinding.ivMosaicPreview.setImageResource(R.drawable.xsyl1);
                mDataBinding.pixelDrawView.setShowGridLine(true);
                mDataBinding.pixelDrawView.setShowColorNum(true);

                ToastUtils.showShort(R.string.save_to_work);
                // WorkFragment's receiver reloads its list on this action.
                mContext.sendBroadcast(new Intent("ACTION_MODE"));
            }
        });
    }

    /**
     * Opacity comes from a SeekBar capped at 90, so progress + 10 is a percentage between 10 and
     * 100. For example, progress 40 gives 50 %, which is alpha 127.
     */
    private void setColor(int progress) {
        int alpha = (progress + 10) * 255 / 100;
        // The mask keeps only the RGB bits, dropping the alpha that parseColor adds (0xFF for
        // "#RRGGBB"). The alpha is then replaced by the slider's value; for example, progress 90
        // gives 0xFF000000 | rgb.
        mDataBinding.pixelDrawView.setCurCellColor((alpha << 24) | (Color.parseColor(selColor) & 0xFFFFFF));
    }

    /**
     * Replaces the whole drawing with an empty grid, so changing size discards the current cells.
     * For example, spec 32 shows "32x32" and creates 1024 cells. It calls mySpecDialog.dismiss(),
     * so specDialog must already have built the dialog.
     */
    private void setSpec(int spec) {
        selSpec = spec;
        mDataBinding.tvMosaicSpec.setText(spec + "x" + spec);
        mySpecDialog.dismiss();
        pixelDatas = new PixelCell[spec * spec];
        for (int i = 0; i < pixelDatas.length; i++) {
            pixelDatas[i] = new PixelCell(Color.TRANSPARENT, Color.TRANSPARENT);
        }
        pixelCountOneRow = spec;
        mDataBinding.pixelDrawView.setPixelDatas(pixelDatas, spec);
    }

    private void specDialog() {
        // A full-width dialog anchored to the bottom. Each of the seven size options and cancel is
        // handled in onClickCallback.
        mySpecDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_spec, null);
        mySpecDialog.setContentView(inflate);
        Window window = mySpecDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d1 = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = d1.widthPixels;
        window.setAttributes(params);
        TextView tvDialogSpec16 = inflate.findViewById(R.id.tvDialogSpec16);
        TextView tvDialogSpec24 = inflate.findViewById(R.id.tvDialogSpec24);
        TextView tvDialogSpec32 = inflate.findViewById(R.id.tvDialogSpec32);
        TextView tvDialogSpec48 = inflate.findViewById(R.id.tvDialogSpec48);
        TextView tvDialogSpec64 = inflate.findViewById(R.id.tvDialogSpec64);
        TextView tvDialogSpec96 = inflate.findViewById(R.id.tvDialogSpec96);
        TextView tvDialogSpec128 = inflate.findViewById(R.id.tvDialogSpec128);
        TextView tvDialogSpecCancel = inflate.findViewById(R.id.tvDialogSpecCancel);
        tvDialogSpec16.setOnClickListener(this);
        tvDialogSpec24.setOnClickListener(this);
        tvDialogSpec32.setOnClickListener(this);
        tvDialogSpec48.setOnClickListener(this);
        tvDialogSpec64.setOnClickListener(this);
        tvDialogSpec96.setOnClickListener(this);
        tvDialogSpec128.setOnClickListener(this);
        tvDialogSpecCancel.setOnClickListener(this);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {
        // Starts with the default 16 x 16 grid and black. This depends on mySpecDialog from
        // initView, since setSpec dismisses it.
        setSpec(selSpec);
        selColor = "#000000";
        mDataBinding.pixelDrawView.setCurCellColor(Color.parseColor(selColor));
        myColorDialog = new ColorDialog(mContext);
        // The picked hex string replaces selColor, and the slider is reset to its top before the
        // color is applied.
        myColorDialog.setListener(new ColorDialog.OnColorPickedListener() {
            @Override
            public void onColorPicked(String hexColor) {
                selColor = hexColor;
                // A newly picked color starts at the slider maximum, so it is applied exactly as
                // picked, at full opacity.
                int colorProgress = 90;
                mDataBinding.sbMosaicAlpha.setProgress(colorProgress);
                setColor(colorProgress);
                mDataBinding.pixelDrawView.setCurCellColor(Color.parseColor(selColor));
                // Also updates the swatch that shows the current color.
                mDataBinding.colorView.setColor(Color.parseColor(selColor));
            }
        });

        // 90 is the highest progress for which setColor's progress + 10 stays at 100 % or below.
        int max = 90;
        mDataBinding.sbMosaicAlpha.setMax(max);
        mDataBinding.sbMosaicAlpha.setProgress(max);
        setColor(max);
        // Only onStopTrackingTouch applies the opacity, so the brush color changes when the thumb
        // is released, not while dragging.
        mDataBinding.sbMosaicAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setColor(seekBar.getProgress());
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.tvMosaicSpec.setOnClickListener(this);
        mDataBinding.ivMosaicLast.setOnClickListener(this);
        mDataBinding.ivMosaicNext.setOnClickListener(this);
        mDataBinding.ivMosaicClear.setOnClickListener(this);
        mDataBinding.ivMosaicSave.setOnClickListener(this);
        mDataBinding.ivMosaicAddImg.setOnClickListener(this);
        mDataBinding.ivMosaicBrush.setOnClickListener(this);
        mDataBinding.ivMosaicEraser.setOnClickListener(this);
        mDataBinding.rlMosaicColor.setOnClickListener(this);
        mDataBinding.ivMosaicPreview.setOnClickListener(this);

        specDialog();
        clearDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used when ivMosaicAddImg opens SelPictureActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // The picker returns its file path under the "PICTURE_PATH" extra. A missing or empty
            // path ends here without showing the progress dialog.
            String picturePath = data.getStringExtra("PICTURE_PATH");
            if (picturePath == null || TextUtils.isEmpty(picturePath)) return;
            showDialog(getString(R.string.handling));

            RxUtil.create(new RxUtil.Callback<PixelDrawRetInfo>() {
                @Override
                public void doBackground(ObservableEmitter<PixelDrawRetInfo> emitter) {
                    float xOffset = 1.f;
                    float yOffset = 1.f;
                    float rotateDegree = 0.f;
                    // Decoding happens on the background thread, so large files do not block the
                    // UI.
                    Bitmap bitmap = !StringUtils.isSpace(picturePath) ? BitmapFactory.decodeFile(picturePath) : null;
                    // The picture is sampled into a selSpec x selSpec grid using the size chosen
                    // at the time of import, with no rotation.
                    PixelCell[] pixelCells = PixelDrawUtil.getPixelCell(bitmap, selSpec, selSpec, xOffset, yOffset, rotateDegree);
                    PixelDrawRetInfo retInfo = new PixelDrawRetInfo();
                    retInfo.pixelCells = pixelCells;
                    retInfo.pixelCountOneRow = selSpec;
                    emitter.onNext(retInfo);
                }

                @Override
                public void accept(PixelDrawRetInfo retInfo) {
                    dismissDialog();
                    if (retInfo != null) {
                        // The row count stored in retInfo is selSpec, so the view keeps the same
                        // side length as the chosen size.
                        mDataBinding.pixelDrawView.setPixelDatas(copyPixelCells(retInfo.pixelCells), retInfo.pixelCountOneRow);
                    }
                }
            });
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlMosaicColor:
                myColorDialog.show();
                break;
            case R.id.tvMosaicSpec:
                mySpecDialog.show();
                break;
            case R.id.tvDialogSpec16:
                setSpec(16);
                break;
            case R.id.tvDialogSpec24:
                setSpec(24);
                break;
            case R.id.tvDialogSpec32:
                setSpec(32);
                break;
            case R.id.tvDialogSpec48:
                setSpec(48);
                break;
            case R.id.tvDialogSpec64:
                setSpec(64);
                break;
            case R.id.tvDialogSpec96:
                setSpec(96);
                break;
            case R.id.tvDialogSpec128:
                setSpec(128);
                break;
            case R.id.tvDialogSpecCancel:
                mySpecDialog.dismiss();
                break;
            case R.id.ivMosaicSave:
                // The grid lines and color numbers are switched off first. saveImg then runs 500
                // ms later, giving the view time to redraw without them before the bitmap is
                // taken. saveImg turns them back on when it finishes.
                showDialog(getString(R.string.save_ing));
                mDataBinding.pixelDrawView.setShowGridLine(false);
                mDataBinding.pixelDrawView.setShowColorNum(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveImg();
                    }
                }, 500L);
                break;
            case R.id.ivMosaicPreview:
                // Preview mode hides grid lines and color numbers. The icon drawable tracks the
                // state.
                isPreview = !isPreview;
                mDataBinding.ivMosaicPreview.setImageResource(isPreview ? R.drawable.xsyl : R.drawable.xsyl1);
                mDataBinding.pixelDrawView.setShowGridLine(!isPreview);
                mDataBinding.pixelDrawView.setShowColorNum(!isPreview);
                break;
            case R.id.ivMosaicBrush:
                // Brush and eraser swap their icon pairs so that only the active tool shows as
                // selected.
                mDataBinding.ivMosaicBrush.setImageResource(R.drawable.xshb);
                mDataBinding.ivMosaicEraser.setImageResource(R.drawable.xsxp1);
                mDataBinding.pixelDrawView.setPixelDrawMode(PixelDrawMode.PEN);
                break;
            case R.id.ivMosaicEraser:
                mDataBinding.ivMosaicBrush.setImageResource(R.drawable.xshb1);
                mDataBinding.ivMosaicEraser.setImageResource(R.drawable.xsxp);
                mDataBinding.pixelDrawView.setPixelDrawMode(PixelDrawMode.ERASE);
                break;
            case R.id.ivMosaicLast:
                // Undo and redo are skipped when the view reports nothing to undo or redo.
                if (!mDataBinding.pixelDrawView.canUndo()) {
                    return;
                }
                mDataBinding.pixelDrawView.undo();
                break;
            case R.id.ivMosaicNext:
                if (!mDataBinding.pixelDrawView.canRedo()) {
                    return;
                }
                mDataBinding.pixelDrawView.redo();
                break;
            case R.id.ivMosaicClear:
                myClearDialog.show();
                break;
            case R.id.ivDialogClearClose:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                // Clearing happens only on the confirm icon. The close icon just dismisses the
                // dialog.
                myClearDialog.dismiss();
                mDataBinding.pixelDrawView.clear();
                break;
            case R.id.ivMosaicAddImg:
                Intent intent = new Intent(mContext, SelPictureActivity.class);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mosaic;
    }
}
