/*
 * Checks that taps on rows built by the provider-based adapter go through the flc.ast.listener
 * classes. Whole-row taps go through MultiItemClickListener and MultiItemLongClickListener, and
 * taps on child views go through ItemClickListener and ItemLongClickListener. It uses the
 * background colour list of PaletteActivity and the works list of HomeActivity.
 */
package flc.ast.listener;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.HomeActivity;
import flc.ast.activity.LookWorkActivity;
import flc.ast.activity.PaletteActivity;

import gzfy.ktmh.andy.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
public class ClickPlumbingTest {

    @Test
    public void adapterItemAndChildTapsGoThroughTheListenerClasses() throws Exception {
        PaletteActivity palette = Robolectric.buildActivity(PaletteActivity.class).setup().get();
        // Opening the background colour picker fills rvBgColorList; child 1 is the row checked
        // below.
        palette.findViewById(R.id.ivPaletteBgColor).performClick();
        idle();
        View item = ((RecyclerView) palette.findViewById(R.id.rvBgColorList)).getChildAt(1);
        assertEquals(1, ((MultiItemClickListener) shadowOf(item).getOnClickListener()).kind);
        assertEquals(1, ((MultiItemLongClickListener) shadowOf(item).getOnLongClickListener()).kind);
        // The adapter's itemLongClick returns false, so a long tap is not consumed, while a tap on
        // row 1 sets the palette background to black.
        assertFalse(item.performLongClick());
        item.performClick();
        assertEquals(Color.BLACK, ((ColorDrawable) palette.findViewById(R.id.rlPaletteView).getBackground()).getColor());

        // One work file makes the works list show a row whose image is registered as a child click
        // view.
        writePng(new File(StoragePathUtil.getRootPath() + "/myWork/a.png"), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeWork).performClick();
        idle();
        View image = ((RecyclerView) home.findViewById(R.id.rvWorkList)).getChildAt(0).findViewById(R.id.ivWorkItemImg);
        assertEquals(1, ((ItemClickListener) shadowOf(image).getOnClickListener()).kind);
        assertEquals(1, ((ItemLongClickListener) shadowOf(image).getOnLongClickListener()).kind);
        // The child's long tap is likewise not consumed, while its tap reaches the child click
        // listener, which opens LookWorkActivity.
        assertFalse(image.performLongClick());
        image.performClick();
        assertEquals(LookWorkActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
