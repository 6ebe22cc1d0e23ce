/*
 * Captures the drawing area and reports back to PaletteActivity when done. doBackground turns
 * canvasLayout into a bitmap, writes it as PNG both to the album and to a new file under /myWork,
 * then emits a value. accept then closes the progress dialog, shows the seek bar matching the
 * brush mode, shows a toast, sends an "ACTION_MODE" broadcast and finishes the activity if
 * finishAfter is set.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import util.BitmapSaveUtil;

import gzfy.ktmh.andy.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SaveCallback implements RxUtil.Callback<String> {
    public final SaveTask task;

    public SaveCallback(SaveTask task) {
        this.task = task;
    }

    @Override
    public void accept(String path) {
        task.activity.dismissDialog();
        // Only one seek bar is shown again, chosen by the brush's eraser flag, which matches the
        // choice clickBrush made before saving.
        if (task.activity.penBrush.isEraser()) {
            task.activity.mDataBinding.sbPaletteBrush.setVisibility(View.GONE);
            task.activity.mDataBinding.sbPaletteEraser.setVisibility(View.VISIBLE);
        } else {
            task.activity.mDataBinding.sbPaletteBrush.setVisibility(View.VISIBLE);
            task.activity.mDataBinding.sbPaletteEraser.setVisibility(View.GONE);
        }
        ToastUtils.showShort(R.string.save_to_work);
        task.activity.sendBroadcast(new Intent("ACTION_MODE"));
        if (task.finishAfter) {
            task.activity.finish();
        }
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {

        Bitmap bmpWithBackground = BitmapSaveUtil.viewToBitmap(task.activity.mDataBinding.canvasLayout);
        BitmapSaveUtil.saveToAlbum(bmpWithBackground, Bitmap.CompressFormat.PNG);
        // The same bitmap is written twice, once to the album and once to a new .png path under
        // /myWork; the emitted empty string is not read in accept.
        String file = FileUtil.generateFilePath("/myWork", ".png");
        BitmapSaveUtil.saveToFile(bmpWithBackground, file, Bitmap.CompressFormat.PNG);
        emitter.onNext("");

    }
}
