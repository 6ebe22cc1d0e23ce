/*
 * Maps a layout resource id to a new binding object for a view inflated from that layout. It
 * covers six layouts, and any other id ends in an exception.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityLookWorkBindingImpl;
import flc.ast.databinding.ActivityPaletteBindingImpl;
import flc.ast.databinding.DialogColorBindingImpl;
import flc.ast.databinding.FragmentMosaicBindingImpl;
import flc.ast.databinding.FragmentWorkBindingImpl;

import gzfy.ktmh.andy.R;

/**
 * The app's layout-to-binding map, which data binding generates in a real build.
 */
public class DataBinderMapperImpl {
    /**
     * Each call builds a fresh binding. For ActivityHomeBinding, the child views are looked up
     * under the view passed in, so it must be the root inflated from layoutId.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // The home layout is the only one whose binding class is built directly rather than
            // through an Impl subclass.
            case R.layout.activity_home:
                return new ActivityHomeBinding(component, view);
            case R.layout.activity_look_work:
                return new ActivityLookWorkBindingImpl(component, view);
            case R.layout.activity_palette:
                return new ActivityPaletteBindingImpl(component, view);
            case R.layout.dialog_color:
                return new DialogColorBindingImpl(component, view);
            case R.layout.fragment_mosaic:
                return new FragmentMosaicBindingImpl(component, view);
            case R.layout.fragment_work:
                return new FragmentWorkBindingImpl(component, view);
        }
        // The message names the layout through getResourceName, which itself throws
        // Resources.NotFoundException when layoutId is not a resource at all.
        throw new IllegalArgumentException("No binding for layout " + view.getContext().getResources().getResourceName(layoutId));
    }
}
