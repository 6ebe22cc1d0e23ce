// Stand-in for the stark framework's fragment base: like BaseNoModelActivity, for a page of a
// BaseNoModelActivity, whose progress dialog it uses.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelFragment<T extends ViewDataBinding> extends Fragment implements ClickCallbacks {
    public T mDataBinding;
    public Context mContext;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        initView();
        initData();
        return mDataBinding.getRoot();
    }

    /** The layout of the page. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /** Which page this is, for the statistics service. */
    public int getPageType() {
        return 0;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showDialog(String message) {
        ((BaseNoModelActivity<?>) mActivity).showDialog(message);
    }

    public void dismissDialog() {
        ((BaseNoModelActivity<?>) mActivity).dismissDialog();
    }
}
