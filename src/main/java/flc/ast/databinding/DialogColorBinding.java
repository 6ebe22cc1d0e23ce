/*
 * Holds eleven views in final fields. They are a CircleRelativeLayout swatch, an EditText, an
 * ImageView, the root LinearLayout, a StkRecycleView, red, green and blue SeekBars, and one
 * TextView for each color. The constructor passes the binding arguments to ViewDataBinding and
 * stores each view. DialogColorBindingImpl looks the views up and supplies them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogColorBinding extends ViewDataBinding {
  @NonNull
  public final CircleRelativeLayout colorView;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StkRecycleView colorList;

  @NonNull
  public final SeekBar redSeekBar;

  @NonNull
  public final SeekBar greenSeekBar;

  @NonNull
  public final SeekBar blueSeekBar;

  @NonNull
  public final TextView redText;

  @NonNull
  public final TextView greenText;

  @NonNull
  public final TextView blueText;

  /**
   * The parameter order is fixed. DialogColorBindingImpl passes slots 1, 2, 3, 0, 10, 4, 6, 8, 5,
   * 7 and 9 in that order, so any reordering here must be mirrored there.
   */
  public DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleRelativeLayout colorView, EditText textInput, ImageView rightIcon,
      LinearLayout rootLayout, StkRecycleView colorList, SeekBar redSeekBar, SeekBar greenSeekBar,
      SeekBar blueSeekBar, TextView redText, TextView greenText, TextView blueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.textInput = textInput;
    this.rightIcon = rightIcon;
    // rootLayout is the root view itself, taken from slot 0 rather than found through an id.
    this.rootLayout = rootLayout;
    this.colorList = colorList;
    this.redSeekBar = redSeekBar;
    this.greenSeekBar = greenSeekBar;
    this.blueSeekBar = blueSeekBar;
    this.redText = redText;
    this.greenText = greenText;
    this.blueText = blueText;
  }
}
