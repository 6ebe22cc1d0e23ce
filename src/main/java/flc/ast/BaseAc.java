package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: the layout from onCreate(), initView() then initData(), and the
 * click callbacks, as BaseNoModelActivity gives them.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {
}
