/*
 * Holds three views in final fields: a StkEvent1Container, an ImageView held as emptyView, and a
 * StkRecycleView. The constructor passes the binding arguments to ViewDataBinding and then stores
 * the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  /**
   * This field is filled from R.id.ivWorkNoData, so its name does not match the layout id.
   */
  @NonNull
  public final ImageView emptyView;

  /**
   * This field is filled from R.id.rvWorkList.
   */
  @NonNull
  public final StkRecycleView rvWork;

  /**
   * Argument order is container, emptyView, rvWork. FragmentWorkBindingImpl passes them from
   * slots 1, 3 and 2.
   */
  public FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView emptyView, StkRecycleView rvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyView = emptyView;
    this.rvWork = rvWork;
  }
}
