/*
 * Holds two views in final fields: a zoomable ImageViewTouch and the ImageView ivLookWorkBack. The
 * constructor passes the binding arguments on to ViewDataBinding and stores both views.
 * ActivityLookWorkBindingImpl finds the views and supplies them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityLookWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivLookWorkBack;

  public ActivityLookWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewTouch imageViewTouch, ImageView ivLookWorkBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTouch = imageViewTouch;
    this.ivLookWorkBack = ivLookWorkBack;
  }
}
