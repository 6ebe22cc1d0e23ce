/*
 * Builds FragmentMosaicBinding by finding 14 views of the layout. They include a
 * StkEvent1Container, a spec TextView, several ImageView buttons, a PixelDrawView, a SeekBar, and
 * a RelativeLayout that holds a CircleRelativeLayout. sViewIds maps each id to a slot in the
 * 15-element array that mapBindings fills, and the private constructor casts each slot in the
 * parent's parameter order. The root is cast to LinearLayout, its tag is cleared, and a rebind is
 * scheduled. That rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzfy.ktmh.andy.R;

public class FragmentMosaicBindingImpl extends FragmentMosaicBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Slots 1 to 14 are used without gaps, and slot 0 holds the root. A new view needs the
        // next slot, a larger count in mapBindings, and a new argument in the super call.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.container, 1);
        sViewIds.put(R.id.tvMosaicSpec, 2);
        sViewIds.put(R.id.ivMosaicLast, 3);
        sViewIds.put(R.id.ivMosaicNext, 4);
        sViewIds.put(R.id.ivMosaicClear, 5);
        sViewIds.put(R.id.ivMosaicSave, 6);
        sViewIds.put(R.id.pixelDrawView, 7);
        sViewIds.put(R.id.sbMosaicTran, 8);
        sViewIds.put(R.id.ivMosaicAddImg, 9);
        sViewIds.put(R.id.ivMosaicBrush, 10);
        sViewIds.put(R.id.ivMosaicEraser, 11);
        sViewIds.put(R.id.rlMosaicColor, 12);
        sViewIds.put(R.id.crMosaicColor, 13);
        sViewIds.put(R.id.ivMosaicPreview, 14);
    }

    public FragmentMosaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot (14) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewIds));
    }
    private FragmentMosaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. For example, slot 13
        // (crMosaicColor) comes second and slot 2 (tvMosaicSpec) comes last, while slot 7 is the
        // PixelDrawView. A slot paired with the wrong type throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.CircleRelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.stark.pixeldraw.lib.view.PixelDrawView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Just before this, slot 0 is cast to LinearLayout, so the layout root must be one. Its
        // plain tag is cleared, and setRootTag links this binding to the root view.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value. The check
            // runs under the lock that the writers also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
