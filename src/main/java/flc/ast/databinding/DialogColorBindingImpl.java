/*
 * Builds DialogColorBinding for a layout whose root is a LinearLayout. sViewIds maps ten ids to
 * slots 1 to 10 of the array that mapBindings fills, and the private constructor casts each slot
 * to its field type. Slot 0, the root, becomes the rootLayout field. The constructor then clears
 * the root's tag, links the binding to the root, and requests a rebind. That rebind only clears
 * the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzfy.ktmh.andy.R;

public class DialogColorBindingImpl extends DialogColorBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // The ids are named differently from the parent's fields. For example, crDialogColorView
        // fills colorView, rvColorList fills colorList, and sbDialogColorRed fills redSeekBar.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.crDialogColorView, 1);
        sViewIds.put(R.id.etDialogColorText, 2);
        sViewIds.put(R.id.ivDialogColorRight, 3);
        sViewIds.put(R.id.sbDialogColorRed, 4);
        sViewIds.put(R.id.tvDialogColorRed, 5);
        sViewIds.put(R.id.sbDialogColorGreen, 6);
        sViewIds.put(R.id.tvDialogColorGreen, 7);
        sViewIds.put(R.id.sbDialogColorBlue, 8);
        sViewIds.put(R.id.tvDialogColorBlue, 9);
        sViewIds.put(R.id.rvColorList, 10);
    }

    public DialogColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot is 10, so mapBindings needs 11 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private DialogColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. The root LinearLayout from slot 0
        // goes in fourth place, and rvColorList from slot 10 goes fifth. A slot paired with the
        // wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.CircleRelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root is reached through rootLayout instead of a fresh cast. Its plain tag is cleared
        // before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings reports true until executeBindings runs.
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
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
            // No view takes a value from data, so executing the bindings only resets the flag to
            // 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
