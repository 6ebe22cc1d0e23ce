/*
 * Builds ActivityLookWorkBinding for a layout whose root is a LinearLayout. sViewIds maps each
 * view id to a slot in the array that mapBindings fills, and the private constructor casts those
 * slots to the parent's two fields. It then marks the binding dirty and schedules a rebind. There
 * are no variables or expressions, so executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzfy.ktmh.andy.R;

public class ActivityLookWorkBindingImpl extends ActivityLookWorkBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Slot 0 is kept for the root view, and the two ids take slots 1 and 2. That is why
        // mapBindings is asked for 3 slots.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.ivLookWorkBack, 1);
        sViewIds.put(R.id.imageViewTouch, 2);
    }

    public ActivityLookWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    /**
     * Slot numbers here must match sViewIds. The ImageViewTouch comes from slot 2 and the back
     * image from slot 1, following the parent's parameter order.
     */
    private ActivityLookWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast of slot 0 means the layout root must be a LinearLayout, or construction throws
        // ClassCastException. The root's plain tag is cleared, and setRootTag then links this
        // binding to the root view.
        setRootTag(root);
        // invalidateAll makes hasPendingBindings report true until the scheduled executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones start value. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is read under the same lock that invalidateAll and executeBindings use
            // to write it.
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
            // No views depend on data, so a rebind only resets the flags to 0, which clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
