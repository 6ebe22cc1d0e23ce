/*
 * Builds ActivityPaletteBinding by finding 27 views of the layout. They include a
 * StkEvent1Container, toolbar ImageViews, a DrawingView, two SeekBars, a StickerView and a
 * TextStickerView, three StkRecycleView lists, and several RelativeLayout panels. sViewIds maps
 * each id to a slot in the 28-element array that mapBindings fills, with slot 0 holding the root.
 * The private constructor casts each slot to its field type in the parent's argument order, then
 * requests a rebind. There are no variables, so the dirty flag only records that a rebind is
 * pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzfy.ktmh.andy.R;

public class ActivityPaletteBindingImpl extends ActivityPaletteBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Slots run from 1 to 27 with no gaps, which is why mapBindings is called with 28. Adding
        // a view needs a new slot here, a larger count, and a matching argument in the super call.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.container, 1);
        sViewIds.put(R.id.ivPaletteBack, 2);
        sViewIds.put(R.id.ivPaletteLast, 3);
        sViewIds.put(R.id.ivPaletteNext, 4);
        sViewIds.put(R.id.ivPaletteClear, 5);
        sViewIds.put(R.id.ivPaletteSave, 6);
        sViewIds.put(R.id.rlPaletteView, 7);
        sViewIds.put(R.id.myDrawingView, 8);
        sViewIds.put(R.id.sbPaletteBrush, 9);
        sViewIds.put(R.id.sbPaletteEraser, 10);
        sViewIds.put(R.id.ivStickerView, 11);
        sViewIds.put(R.id.txtStickerView, 12);
        sViewIds.put(R.id.rlPaletteShapeView, 13);
        sViewIds.put(R.id.rvShapeList, 14);
        sViewIds.put(R.id.rlPaletteFontView, 15);
        sViewIds.put(R.id.etPaletteFont, 16);
        sViewIds.put(R.id.ivPaletteFontShow, 17);
        sViewIds.put(R.id.rvFontColorList, 18);
        sViewIds.put(R.id.rlPaletteBgView, 19);
        sViewIds.put(R.id.rvBgColorList, 20);
        sViewIds.put(R.id.ivPaletteBrush, 21);
        sViewIds.put(R.id.ivPaletteEraser, 22);
        sViewIds.put(R.id.rlPaletteColor, 23);
        sViewIds.put(R.id.crPaletteColor, 24);
        sViewIds.put(R.id.ivPaletteShape, 25);
        sViewIds.put(R.id.ivPaletteFont, 26);
        sViewIds.put(R.id.ivPaletteBgColor, 27);
    }

    public ActivityPaletteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument to mapBindings (28) must be at least the highest slot plus one.
        // Otherwise a slot in sViewIds falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewIds));
    }
    private ActivityPaletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 24 (crPaletteColor) comes second and slot 12 (txtStickerView) comes last. Pairing a
        // slot with the wrong type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.CircleRelativeLayout) bindings[24]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (com.stark.imgedit.view.StickerView) bindings[11]
            , (com.vilyever.drawingview.DrawingView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[20]
            , (stark.common.basic.view.container.StkRecycleView) bindings[18]
            , (stark.common.basic.view.container.StkRecycleView) bindings[14]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (com.stark.imgedit.view.TextStickerView) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Just before this, slot 0 is cast to LinearLayout, so the layout root must be one. Its
        // plain tag is cleared, and setRootTag then links this binding to the root.
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings through requestRebind.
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
            // Any nonzero value, including the all-ones value set at construction, counts as
            // pending.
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
        // There are no observable fields, so a change is never reported and never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is all the rebind does, because no view takes a
            // value from a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
