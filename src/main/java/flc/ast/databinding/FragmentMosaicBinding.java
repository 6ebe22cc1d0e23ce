/*
 * Holds the 14 views of the pixel-drawing page as public final fields, set once by the constructor
 * from arguments a subclass passes in. Callers read the views directly through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stark.pixeldraw.lib.view.PixelDrawView;
import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the pixel-drawing page, in the order FragmentMosaicBindingImpl passes them.
 */
public abstract class FragmentMosaicBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  /**
   * Same name and type as the field in the drawing screen's binding, but this is a separate field
   * of a separate class.
   */
  @NonNull
  public final CircleRelativeLayout colorView;

  @NonNull
  public final ImageView ivMosaicAddImg;

  @NonNull
  public final ImageView ivMosaicBrush;

  @NonNull
  public final ImageView ivMosaicClear;

  @NonNull
  public final ImageView ivMosaicEraser;

  @NonNull
  public final ImageView ivMosaicLast;

  @NonNull
  public final ImageView ivMosaicNext;

  @NonNull
  public final ImageView ivMosaicPreview;

  @NonNull
  public final ImageView ivMosaicSave;

  /**
   * AppStartTest uses whether this view is shown to tell that the pixel page is the visible page.
   */
  @NonNull
  public final PixelDrawView pixelDrawView;

  @NonNull
  public final RelativeLayout rlMosaicColor;

  @NonNull
  public final SeekBar sbMosaicAlpha;

  @NonNull
  public final TextView tvMosaicSpec;

  /**
   * Arguments are positional, and the eight ImageViews in a row share one type, so a swapped pair
   * compiles yet binds the wrong view. Keep this order in step with the fields.
   */
  public FragmentMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, CircleRelativeLayout colorView, ImageView ivMosaicAddImg,
      ImageView ivMosaicBrush, ImageView ivMosaicClear, ImageView ivMosaicEraser,
      ImageView ivMosaicLast, ImageView ivMosaicNext, ImageView ivMosaicPreview,
      ImageView ivMosaicSave, PixelDrawView pixelDrawView, RelativeLayout rlMosaicColor,
      SeekBar sbMosaicAlpha, TextView tvMosaicSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.colorView = colorView;
    this.ivMosaicAddImg = ivMosaicAddImg;
    this.ivMosaicBrush = ivMosaicBrush;
    this.ivMosaicClear = ivMosaicClear;
    this.ivMosaicEraser = ivMosaicEraser;
    this.ivMosaicLast = ivMosaicLast;
    this.ivMosaicNext = ivMosaicNext;
    this.ivMosaicPreview = ivMosaicPreview;
    this.ivMosaicSave = ivMosaicSave;
    this.pixelDrawView = pixelDrawView;
    this.rlMosaicColor = rlMosaicColor;
    this.sbMosaicAlpha = sbMosaicAlpha;
    this.tvMosaicSpec = tvMosaicSpec;
  }
}
