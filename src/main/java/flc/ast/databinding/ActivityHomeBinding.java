/*
 * Binding for the home layout. The constructor finds four views under the root by id and keeps
 * them in final fields. There are no variables and nothing to bind, so the binding overrides are
 * empty or fixed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzfy.ktmh.andy.R;

/**
 * Views of the home screen: the page container, the two tabs and the drawing-screen button.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 4 feed the
     * fields in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.flHomeContainer, 1);
        sViewIds.put(R.id.tvHomeMosaic, 2);
        sViewIds.put(R.id.btnHomePalette, 3);
        sViewIds.put(R.id.tvHomeWork, 4);
    }

    @NonNull
    public final FrameLayout flHomeContainer;

    @NonNull
    public final TextView tvHomeMosaic;

    @NonNull
    public final Button btnHomePalette;

    @NonNull
    public final TextView tvHomeWork;

    public ActivityHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, which is the highest slot (4) plus one; slot 0 is never read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ActivityHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        flHomeContainer = (FrameLayout) bindings[1];
        tvHomeMosaic = (TextView) bindings[2];
        btnHomePalette = (Button) bindings[3];
        tvHomeWork = (TextView) bindings[4];
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
