/*
 * Runs a drawing screen: a drawing view with undo, redo and clear, one brush that switches between
 * pen and eraser with its own remembered width, a colour picker, shape and text stickers, and a
 * selectable background colour. The shape, text-colour and background panels are exclusive:
 * clearView closes all three before one is opened. Font and background lists each keep a single
 * selected entry by tracking the last selected position. Saving hides helper boxes, panels and
 * seek bars, then posts a SaveTask that captures canvasLayout. Leaving through back or the back
 * icon always goes through the back dialog.
 */
package flc.ast.activity;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.Color2Adapter;
import flc.ast.adapter.Color3Adapter;
import flc.ast.adapter.ShapeAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPaletteBinding;
import flc.ast.utils.ColorDialog;

import gzfy.ktmh.andy.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class PaletteActivity extends BaseAc<ActivityPaletteBinding> {

    /**
     * Widths last chosen on each seek bar, kept apart so that switching between pen and eraser
     * restores that tool's own size; 15 matches the seek bars' starting progress of 5 (5*2+5).
     */
    private int paintWidth = 15, eraserWidth = 15;
    private Dialog myBackDialog, myClearDialog;
    private ColorDialog myColorDialog;
    /**
     * The single brush set on drawingView; eraser mode, colour and size are all changed on this
     * object, and SaveCallback reads its eraser flag. It is left package-private for that reason.
     */
    PenBrush penBrush;

    //图形
    private ShapeAdapter shapeAdapter;
    /**
     * Open flags for the three panels; clearView resets all of them to false, so at most one is
     * true after any panel click.
     */
    private boolean isShape = false;

    //字体颜色
    private Color2Adapter fontAdapter;
    /**
     * Index of the currently selected entry in the font colour list; starts at 0 because the first
     * entry is built with selected set to true.
     */
    private int oldFontPos = 0;
    private boolean isFont = false;

    //背景颜色
    private Color3Adapter bgColorAdapter;
    private int oldColorPos = 0;
    private boolean isBg = false;

    @Override
    public int onCreate() {
        return R.layout.activity_palette;
    }

    @Override
    public void initView() {
        //统计使用
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        // The back icon does the same as the system back key: it only shows the back dialog and
        // never finishes directly.
        mDataBinding.ivPaletteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myBackDialog.show();
            }
        });

        //上一步
        mDataBinding.ivPaletteLast.setOnClickListener(this);
        //下一步
        mDataBinding.ivPaletteNext.setOnClickListener(this);
        //清空
        mDataBinding.ivPaletteClear.setOnClickListener(this);
        //保存
        mDataBinding.ivPaletteSave.setOnClickListener(this);
        //选择画笔
        mDataBinding.ivPaletteBrush.setOnClickListener(this);
        //选择橡皮擦
        mDataBinding.ivPaletteEraser.setOnClickListener(this);
        //取色器
        mDataBinding.rlPaletteColor.setOnClickListener(this);
        //添加形状
        mDataBinding.ivPaletteShape.setOnClickListener(this);
        //添加文字
        mDataBinding.ivPaletteFont.setOnClickListener(this);
        //修改背景色
        mDataBinding.ivPaletteBgColor.setOnClickListener(this);
        //显示文字
        mDataBinding.ivPaletteFontShow.setOnClickListener(this);
        //关闭图形面板
        mDataBinding.rlPaletteShapeView.setOnClickListener(this);
        //关闭字体颜色面板
        mDataBinding.rlPaletteFontView.setOnClickListener(this);
        //关闭背景颜色面板
        mDataBinding.rlPaletteBgView.setOnClickListener(this);

        //图形
        mDataBinding.rvPaletteShape.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The three adapters get this as item listener; onItemClickCallback tells them apart by
        // comparing the adapter reference.
        shapeAdapter = new ShapeAdapter();
        mDataBinding.rvPaletteShape.setAdapter(shapeAdapter);
        shapeAdapter.setOnItemClickListener(this);

        //字体颜色
        mDataBinding.rvPaletteFontColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new Color2Adapter();
        mDataBinding.rvPaletteFontColor.setAdapter(fontAdapter);
        fontAdapter.setOnItemClickListener(this);
        //背景色
        mDataBinding.rvPaletteBgColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bgColorAdapter = new Color3Adapter();
        mDataBinding.rvPaletteBgColor.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);

        // Both dialogs must be built here, before any click, because onBackPressed and the click
        // handlers call show and dismiss on them without a null check.
        clearDialog();
        backDialog();
    }

    @Override
    public void initData() {
        // initPen must run before the colour dialog is used, since the picked-colour callback
        // writes to penBrush.
        initPen();
        myColorDialog = new ColorDialog(mContext);
        myColorDialog.setListener(new ColorDialog.OnColorPickedListener() {
            @Override
            public void onColorPicked(String color) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the dialog must pass a valid colour string.
                penBrush.setColor(Color.parseColor(color));
                mDataBinding.colorView.setColor(Color.parseColor(color));
            }
        });

        //图形
        List<Integer> shapeList = new ArrayList<>();
        shapeList.add(R.drawable.xinzhuang1);
        shapeList.add(R.drawable.xinzhuang2);
        shapeList.add(R.drawable.xinzhuang3);
        shapeList.add(R.drawable.xinzhuang4);
        shapeList.add(R.drawable.xinzhuang5);
        shapeList.add(R.drawable.xinzhuang6);
        shapeList.add(R.drawable.xinzhuang7);
        shapeAdapter.setList(shapeList);

        //字体颜色
        List<MyColorBean> colorList = new ArrayList<>();
        // Only the first entry starts as selected, which keeps oldFontPos = 0 accurate; marking
        // another entry true here would leave two highlighted after the first click.
        colorList.add(new MyColorBean("#000000", true));
        colorList.add(new MyColorBean("#FFFFFF", false));
        colorList.add(new MyColorBean("#FF7272", false));
        colorList.add(new MyColorBean("#72BDFF", false));
        colorList.add(new MyColorBean("#A7AEFF", false));
        colorList.add(new MyColorBean("#FF9C72", false));
        colorList.add(new MyColorBean("#74EC78", false));
        colorList.add(new MyColorBean("#78B1CE", false));
        colorList.add(new MyColorBean("#B649E5", false));
        colorList.add(new MyColorBean("#3858DC", false));
        colorList.add(new MyColorBean("#5EBD46", false));
        colorList.add(new MyColorBean("#BF6767", false));
        fontAdapter.setList(colorList);
        // Sets the sticker text colour to the same value as the pre-selected first entry, so the
        // list and the sticker agree before any tap.
        mDataBinding.textStickerView.setTextColor(Color.parseColor("#000000"));

        //修改背景颜色
        List<MyColorBean> colorList1 = new ArrayList<>();
        // The first entry is pre-selected to match oldColorPos = 0; this list has one more entry
        // than the font list, so the same colour sits at a different index in each.
        colorList1.add(new MyColorBean("#FCFBF0", true));
        colorList1.add(new MyColorBean("#000000", false));
        colorList1.add(new MyColorBean("#FFFFFF", false));
        colorList1.add(new MyColorBean("#FF7272", false));
        colorList1.add(new MyColorBean("#72BDFF", false));
        colorList1.add(new MyColorBean("#A7AEFF", false));
        colorList1.add(new MyColorBean("#FF9C72", false));
        colorList1.add(new MyColorBean("#74EC78", false));
        colorList1.add(new MyColorBean("#78B1CE", false));
        colorList1.add(new MyColorBean("#B649E5", false));
        colorList1.add(new MyColorBean("#3858DC", false));
        colorList1.add(new MyColorBean("#5EBD46", false));
        colorList1.add(new MyColorBean("#BF6767", false));
        bgColorAdapter.setList(colorList1);
    }

    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(inflate);
        Window dialogWindow = myBackDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog takes 80% of the screen width, e.g. a 1080 px wide screen gives 864.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);

        ImageView ivDialogBackCancel = inflate.findViewById(R.id.ivDialogBackCancel);
        ImageView ivDialogBackSave = inflate.findViewById(R.id.ivDialogBackSave);
        ivDialogBackCancel.setOnClickListener(this);
        ivDialogBackSave.setOnClickListener(this);
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);

        ImageView ivDialogClearClose = inflate.findViewById(R.id.ivDialogClearClose);
        ImageView ivDialogClearRight = inflate.findViewById(R.id.ivDialogClearRight);
        ivDialogClearClose.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }

    /**
     * Replaces the default finish so the user must choose between leaving without saving and
     * saving first.
     */
    @Override
    public void onBackPressed() {
        myBackDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        switch (viewId) {
            // Cancel in the back dialog leaves without saving; the save button instead calls
            // saveImg(true), which finishes only once the save callback has run.
            case R.id.ivDialogBackCancel:
                myBackDialog.dismiss();
                finish();
                break;
            case R.id.ivDialogBackSave:
                myBackDialog.dismiss();
                saveImg(true);
                break;
            case R.id.ivDialogClearClose:
                myClearDialog.dismiss();
                break;
            // Confirming the clear dialog wipes the drawing view; the clear icon itself only opens
            // this dialog.
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                mDataBinding.drawingView.clear();
                break;
            case R.id.ivPaletteClear:
                myClearDialog.show();
                break;
            case R.id.ivPaletteSave:
                saveImg(false);
                break;
            case R.id.ivPaletteLast:
                // Undo and redo are guarded, so a tap with nothing to undo or redo does nothing.
                if (!mDataBinding.drawingView.canUndo()) {
                    return;
                }
                mDataBinding.drawingView.undo();
                break;
            case R.id.ivPaletteNext:
                if (!mDataBinding.drawingView.canRedo()) {
                    return;
                }
                mDataBinding.drawingView.redo();
                break;
            case R.id.ivPaletteBrush:
                clickBrush(true);
                break;
            case R.id.ivPaletteEraser:
                clickBrush(false);
                break;
            case R.id.rlPaletteColor:
                myColorDialog.show();
                break;

            //图形
            case R.id.ivPaletteShape:
                // The new state is read before clearView, because clearView sets isShape to false;
                // without this, every tap would open the panel instead of toggling it. E.g. open
                // panel: showShape = false, so it closes and the icon returns to xz1.
                boolean showShape = !isShape;
                clearView();
                isShape = showShape;
                mDataBinding.rlPaletteShapeView.setVisibility(isShape ? View.VISIBLE : View.GONE);
                mDataBinding.ivPaletteShape.setImageResource(isShape ? R.drawable.xz : R.drawable.xz1);
                break;
            // Tapping the panel's own area closes it and resets its icon, leaving the other panels
            // as they are.
            case R.id.rlPaletteShapeView:
                isShape = false;
                mDataBinding.rlPaletteShapeView.setVisibility(View.GONE);
                mDataBinding.ivPaletteShape.setImageResource(R.drawable.xz1);
                break;

            //字体
            case R.id.ivPaletteFont:
                boolean showFont = !isFont;
                clearView();
                isFont = showFont;
                mDataBinding.rlPaletteFontView.setVisibility(isFont ? View.VISIBLE : View.GONE);
                mDataBinding.ivPaletteFont.setImageResource(isFont ? R.drawable.wz : R.drawable.wz1);
                break;
            case R.id.rlPaletteFontView:
                isFont = false;
                mDataBinding.rlPaletteFontView.setVisibility(View.GONE);
                mDataBinding.ivPaletteFont.setImageResource(R.drawable.wz1);
                break;
            case R.id.ivPaletteFontShow:
                String s = mDataBinding.etPaletteFont.getText().toString();
                // Empty input shows a toast and leaves the text sticker unchanged.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(R.string.please_input_font);
                    return;
                }
                mDataBinding.textStickerView.setText(s);
                break;

            //背景
            case R.id.ivPaletteBgColor:
                boolean showBg = !isBg;
                clearView();
                isBg = showBg;
                mDataBinding.rlPaletteBgView.setVisibility(isBg ? View.VISIBLE : View.GONE);
                mDataBinding.ivPaletteBgColor.setImageResource(isBg ? R.drawable.beij : R.drawable.beij1);
                break;
            case R.id.rlPaletteBgView:
                isBg = false;
                mDataBinding.rlPaletteBgView.setVisibility(View.GONE);
                mDataBinding.ivPaletteBgColor.setImageResource(R.drawable.beij1);
                break;
        }
    }

    /**
     * Resets all three panel flags, hides every panel and restores every icon to its inactive
     * image; used before opening a panel and before saving.
     */
    private void clearView() {
        isShape = false;
        isFont = false;
        isBg = false;

        mDataBinding.rlPaletteShapeView.setVisibility(View.GONE);
        mDataBinding.rlPaletteFontView.setVisibility(View.GONE);
        mDataBinding.rlPaletteBgView.setVisibility(View.GONE);

        mDataBinding.ivPaletteShape.setImageResource(R.drawable.xz1);
        mDataBinding.ivPaletteFont.setImageResource(R.drawable.wz1);
        mDataBinding.ivPaletteBgColor.setImageResource(R.drawable.beij1);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each shape tap decodes the drawable id at that position into a new Bitmap and passes it
        // to addImage, so tapping the same shape twice adds it twice.
        if (adapter == shapeAdapter) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), shapeAdapter.getItem(position));
            mDataBinding.stickerView.addImage(bitmap);
        } else if (adapter == fontAdapter) {
            // Clears the old selection before setting the new one; if the same position is tapped
            // again it is cleared and then set again, so it stays selected. Both rows are notified
            // so only those two are redrawn.
            fontAdapter.getItem(oldFontPos).selected = false;
            fontAdapter.notifyItemChanged(oldFontPos);
            oldFontPos = position;
            fontAdapter.getItem(position).selected = true;
            fontAdapter.notifyItemChanged(position);
            mDataBinding.textStickerView.setTextColor(Color.parseColor(fontAdapter.getItem(position).getColor()));
        } else if (adapter == bgColorAdapter) {
            bgColorAdapter.getItem(oldColorPos).selected = false;
            bgColorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            bgColorAdapter.getItem(position).selected = true;
            bgColorAdapter.notifyItemChanged(position);
            mDataBinding.canvasLayout.setBackgroundColor(Color.parseColor(bgColorAdapter.getItem(position).getColor()));
        }
    }

    /**
     * Switches the icons, the visible seek bar, the eraser flag and the size together; e.g.
     * clickBrush(false) shows sbPaletteEraser, sets eraser mode and applies eraserWidth.
     */
    private void clickBrush(boolean isBrush) {
        mDataBinding.ivPaletteBrush.setImageResource(isBrush ? R.drawable.hb : R.drawable.hb1);
        mDataBinding.ivPaletteEraser.setImageResource(isBrush ? R.drawable.xp1 : R.drawable.xp);
        mDataBinding.sbPaletteBrush.setVisibility(isBrush ? View.VISIBLE : View.GONE);
        mDataBinding.sbPaletteEraser.setVisibility(isBrush ? View.GONE : View.VISIBLE);
        penBrush.setIsEraser(!isBrush);
        penBrush.setSize(isBrush ? paintWidth : eraserWidth);
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#000000"));
        // 15 equals the width the seek bars produce at their starting progress of 5, so the bar
        // and the brush start in step.
        penBrush.setSize(15);
        mDataBinding.drawingView.setBrush(penBrush);

        // Progress 0..50 maps to width progress*2+5, so widths run from 5 to 105 in steps of 2;
        // e.g. progress 20 gives 45.
        mDataBinding.sbPaletteBrush.setMax(50);
        mDataBinding.sbPaletteBrush.setProgress(5);
        mDataBinding.sbPaletteBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates the shared brush size at once as well as storing it, so the new width
                // applies to the next stroke.
                paintWidth = progress * 2 + 5;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbPaletteEraser.setMax(50);
        mDataBinding.sbPaletteEraser.setProgress(5);
        mDataBinding.sbPaletteEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                eraserWidth = progress * 2 + 5;
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * isFinish is passed on to SaveTask so the activity closes only after the save callback runs,
     * not before.
     */
    private void saveImg(boolean isFinish) {
        showDialog(getString(R.string.save_ing));
        // Helper boxes, panels and both seek bars are hidden before the capture is scheduled;
        // SaveCallback shows the matching seek bar again, but the helper boxes stay hidden.
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        mDataBinding.textStickerView.setShowHelpBox(false);
        clearView();
        mDataBinding.sbPaletteBrush.setVisibility(View.GONE);
        mDataBinding.sbPaletteEraser.setVisibility(View.GONE);
        // The capture is started 1000 ms later through a Handler, after the views above have been
        // hidden.
        new Handler().postDelayed(new SaveTask(this, isFinish), 1000);
    }
}
