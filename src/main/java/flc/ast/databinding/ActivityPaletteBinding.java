/*
 * Holds the 27 views of the drawing screen as public final fields, filled once by the constructor
 * from arguments a subclass supplies. PaletteActivityTest reaches the screen through these fields:
 * strokes through drawingView, stickers through stickerView, and panels and width bars through
 * their visibility.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the drawing screen, in the order ActivityPaletteBindingImpl passes them.
 */
public abstract class ActivityPaletteBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  /**
   * The round swatch of the pen colour; confirming in the colour dialog sets it together with the
   * pen.
   */
  @NonNull
  public final CircleRelativeLayout colorView;

  @NonNull
  public final EditText etPaletteFont;

  @NonNull
  public final ImageView ivPaletteBack;

  @NonNull
  public final ImageView ivPaletteBgColor;

  @NonNull
  public final ImageView ivPaletteBrush;

  @NonNull
  public final ImageView ivPaletteClear;

  @NonNull
  public final ImageView ivPaletteEraser;

  @NonNull
  public final ImageView ivPaletteFont;

  /**
   * Tapping it applies the text of etPaletteFont to textStickerView; an empty field only raises a
   * toast and leaves the earlier text in place.
   */
  @NonNull
  public final ImageView ivPaletteFontShow;

  @NonNull
  public final ImageView ivPaletteLast;

  @NonNull
  public final ImageView ivPaletteNext;

  @NonNull
  public final ImageView ivPaletteSave;

  @NonNull
  public final ImageView ivPaletteShape;

  /**
   * Each tap on a shape item adds one more sticker here, even when the same shape is tapped again.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * Holds the stroke list that undo, redo and clear change. Finger strokes reach it through the
   * sticker layers above it inside canvasLayout.
   */
  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final RelativeLayout rlPaletteBgView;

  @NonNull
  public final RelativeLayout rlPaletteColor;

  @NonNull
  public final RelativeLayout rlPaletteFontView;

  @NonNull
  public final RelativeLayout rlPaletteShapeView;

  /**
   * Takes the chosen background colour and is the area a saved work captures; the saved image's
   * width equals this view's width.
   */
  @NonNull
  public final RelativeLayout canvasLayout;

  @NonNull
  public final StkRecycleView rvPaletteBgColor;

  @NonNull
  public final StkRecycleView rvPaletteFontColor;

  @NonNull
  public final StkRecycleView rvPaletteShape;

  /**
   * Only one of sbPaletteBrush and sbPaletteEraser is visible at a time, and each keeps its own
   * width.
   */
  @NonNull
  public final SeekBar sbPaletteBrush;

  @NonNull
  public final SeekBar sbPaletteEraser;

  @NonNull
  public final TextStickerView textStickerView;

  /**
   * Arguments are positional, and runs of the same type (eleven ImageViews, five RelativeLayouts,
   * three StkRecycleViews, two SeekBars) mean a swapped pair still compiles but binds the wrong
   * view. Keep this order in step with the fields.
   */
  public ActivityPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, CircleRelativeLayout colorView, EditText etPaletteFont,
      ImageView ivPaletteBack, ImageView ivPaletteBgColor, ImageView ivPaletteBrush,
      ImageView ivPaletteClear, ImageView ivPaletteEraser, ImageView ivPaletteFont,
      ImageView ivPaletteFontShow, ImageView ivPaletteLast, ImageView ivPaletteNext,
      ImageView ivPaletteSave, ImageView ivPaletteShape, StickerView stickerView,
      DrawingView drawingView, RelativeLayout rlPaletteBgView, RelativeLayout rlPaletteColor,
      RelativeLayout rlPaletteFontView, RelativeLayout rlPaletteShapeView,
      RelativeLayout canvasLayout, StkRecycleView rvPaletteBgColor,
      StkRecycleView rvPaletteFontColor, StkRecycleView rvPaletteShape, SeekBar sbPaletteBrush,
      SeekBar sbPaletteEraser, TextStickerView textStickerView) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.colorView = colorView;
    this.etPaletteFont = etPaletteFont;
    this.ivPaletteBack = ivPaletteBack;
    this.ivPaletteBgColor = ivPaletteBgColor;
    this.ivPaletteBrush = ivPaletteBrush;
    this.ivPaletteClear = ivPaletteClear;
    this.ivPaletteEraser = ivPaletteEraser;
    this.ivPaletteFont = ivPaletteFont;
    this.ivPaletteFontShow = ivPaletteFontShow;
    this.ivPaletteLast = ivPaletteLast;
    this.ivPaletteNext = ivPaletteNext;
    this.ivPaletteSave = ivPaletteSave;
    this.ivPaletteShape = ivPaletteShape;
    this.stickerView = stickerView;
    this.drawingView = drawingView;
    this.rlPaletteBgView = rlPaletteBgView;
    this.rlPaletteColor = rlPaletteColor;
    this.rlPaletteFontView = rlPaletteFontView;
    this.rlPaletteShapeView = rlPaletteShapeView;
    this.canvasLayout = canvasLayout;
    this.rvPaletteBgColor = rvPaletteBgColor;
    this.rvPaletteFontColor = rvPaletteFontColor;
    this.rvPaletteShape = rvPaletteShape;
    this.sbPaletteBrush = sbPaletteBrush;
    this.sbPaletteEraser = sbPaletteEraser;
    this.textStickerView = textStickerView;
  }
}
