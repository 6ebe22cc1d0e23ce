package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Three views of the work page. All are non-null after construction.
 */
public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final StkRecycleView workList;

  /**
   * Argument order is container, noDataImage, workList. FragmentWorkBindingImpl passes them from
   * slots 1, 3 and 2.
   */
  public FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView noDataImage, StkRecycleView workList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noDataImage = noDataImage;
    this.workList = workList;
  }
}
