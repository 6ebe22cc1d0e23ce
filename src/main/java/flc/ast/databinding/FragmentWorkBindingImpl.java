/*
 * Builds FragmentWorkBinding for a layout whose root is a LinearLayout. sViewIds maps the three
 * ids to slots in the array that mapBindings fills, and the private constructor casts those slots
 * into the parent's fields. It then clears the root's tag, attaches the binding, and requests a
 * rebind. There are no variables, so that rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzfy.ktmh.andy.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // The list id takes slot 2 and the no-data image takes slot 3, while slot 0 is kept for
        // the root. The slot numbers have to stay in step with the casts in the private
        // constructor.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.container, 1);
        sViewIds.put(R.id.rvWorkList, 2);
        sViewIds.put(R.id.ivWorkNoData, 3);
    }

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot is 3, so the array needs 4 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Just before this, slot 0 is cast to LinearLayout, so the root must be one or the cast
        // throws. Its plain tag is cleared, and setRootTag then attaches this binding to the root.
        setRootTag(root);
        // invalidateAll sets the dirty bit and schedules executeBindings.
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
            // Any nonzero flag, including the all-ones start value, counts as pending.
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
            // No view is bound to data, so the rebind just resets the flag to 0 under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
