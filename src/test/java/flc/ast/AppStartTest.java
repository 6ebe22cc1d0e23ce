package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import flc.ast.activity.LookWorkActivity;
import flc.ast.activity.PaletteActivity;
import flc.ast.fragment.MosaicFragment;
import flc.ast.fragment.WorkFragment;

import gzfy.ktmh.andy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void homeShowsPagesAndOpensEveryScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.pixelDrawView).isShown());

        home.findViewById(R.id.tvHomeWork).performClick();
        assertTrue(home.findViewById(R.id.rvWorkList).isShown() || home.findViewById(R.id.ivWorkNoData).isShown());
        assertTrue(!home.findViewById(R.id.pixelDrawView).isShown());

        home.findViewById(R.id.btnHomePalette).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PaletteActivity.class.getName(), started.getComponent().getClassName());
        PaletteActivity palette = Robolectric.buildActivity(PaletteActivity.class, started).setup().get();
        palette.findViewById(R.id.rlPaletteColor).performClick();
        Dialog colorDialog = ShadowDialog.getLatestDialog();
        assertTrue(colorDialog.isShowing());

        File png = new File(home.getCacheDir(), "work.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LookWorkActivity.imgPath = png.getPath();
        LookWorkActivity look = Robolectric.buildActivity(LookWorkActivity.class).setup().get();
        assertNotNull(((android.widget.ImageView) look.findViewById(R.id.imageViewTouch)).getDrawable());
    }
}
