/*
 * Starts each screen once under Robolectric and checks that it comes up. The home tabs switch
 * pages, the button opens the drawing screen, the colour button there shows a dialog, and the work
 * viewer shows a picture.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import flc.ast.activity.LookWorkActivity;
import flc.ast.activity.PaletteActivity;
import flc.ast.listener.MultiItemClickListener;

import gzfy.ktmh.andy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void homeShowsPagesAndOpensEveryScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.pixelDrawView).isShown());

        // The tabs switch pages through MultiItemClickListener kind 3.
        View workTab = home.findViewById(R.id.tvHomeWork);
        View mosaicTab = home.findViewById(R.id.tvHomeMosaic);
        // The cast throws ClassCastException if the tab's recorded click listener is of any other
        // type.
        assertEquals(3, ((MultiItemClickListener) shadowOf(workTab).getOnClickListener()).kind);
        workTab.performClick();
        // The no-data image is expected because nothing has been saved in this test's storage.
        assertTrue(home.findViewById(R.id.ivWorkNoData).isShown());
        assertFalse(home.findViewById(R.id.pixelDrawView).isShown());
        assertTrue(workTab.isSelected() && !mosaicTab.isSelected());
        mosaicTab.performClick();
        assertTrue(home.findViewById(R.id.pixelDrawView).isShown());
        assertFalse(home.findViewById(R.id.ivWorkNoData).isShown());

        home.findViewById(R.id.btnHomePalette).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PaletteActivity.class.getName(), started.getComponent().getClassName());
        // Building with the recorded intent starts the drawing screen just as the button would.
        PaletteActivity palette = Robolectric.buildActivity(PaletteActivity.class, started).setup().get();
        palette.findViewById(R.id.rlPaletteColor).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // imgPath must be set before build, because setup() runs initData, which decodes it; a 4
        // by 4 PNG in the cache is enough.
        LookWorkActivity.imgPath = TestSupport.writePng(new File(home.getCacheDir(), "work.png"),
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).getPath();
        LookWorkActivity look = Robolectric.buildActivity(LookWorkActivity.class).setup().get();
        // A null drawable would mean the file was not decoded.
        assertNotNull(((android.widget.ImageView) look.findViewById(R.id.imageViewTouch)).getDrawable());
    }
}
