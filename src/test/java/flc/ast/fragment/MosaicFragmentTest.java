/*
 * Drives the mosaic editor of HomeActivity under Robolectric and checks its grid view
 * (pixelDrawView) after taps on the editor's buttons and dialogs. Each test starts from an
 * activity set up fresh in start(). It paints through touchCentre() and reads results back with
 * painted(), which counts black cells, and with icon(), which reports which drawable a button
 * shows. Later tests follow the save path into the works list, and the picture-pick path through
 * SelPictureActivity back into the grid.
 */
package flc.ast.fragment;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.clickForDialog;
import static flc.ast.TestSupport.drag;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.toast;
import static flc.ast.TestSupport.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.pixeldraw.lib.view.PixelCell;
import com.stark.pixeldraw.lib.view.PixelDrawMode;
import com.stark.pixeldraw.lib.view.PixelDrawView;

import flc.ast.HomeActivity;
import flc.ast.activity.SelPictureActivity;

import gzfy.ktmh.andy.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.view.CircleRelativeLayout;
import util.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
public class MosaicFragmentTest {
    /**
     * Set up anew before every test, so no paint, mode or colour carries over from one test to the
     * next.
     */
    private HomeActivity home;
    /**
     * The editor's grid, looked up only after the activity is set up and idle() has run.
     */
    private PixelDrawView pixels;

    @Before
    public void start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        pixels = home.findViewById(R.id.pixelDrawView);
    }

    /**
     * A single drag at the view's centre; the tests expect it to blacken exactly one cell in pen
     * mode and to clear that cell in erase mode.
     */
    private void touchCentre() {
        drag(pixels, pixels.getWidth() / 2f, pixels.getHeight() / 2f);
    }

    /**
     * Counts cells whose colour is exactly Color.BLACK, the colour the pen is expected to paint
     * with before any colour is picked; a cell of any other colour, translucent black included, is
     * not counted.
     */
    private int painted() {
        int count = 0;
        for (PixelCell cell : pixels.getPixelDatas()) {
            count += cell.color == Color.BLACK ? 1 : 0;
        }
        return count;
    }

    /**
     * Returns the resource id that the ImageView's current drawable was created from, so a test
     * can tell which icon state a button shows without comparing bitmaps.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sizeDialogGivesABlankGridOrKeepsItOnCancel() {
        touchCentre();
        // Cancelling the size dialog must leave the painted cell in place.
        clickForDialog(home, R.id.tvMosaicSpec).findViewById(R.id.tvDialogSpecCancel).performClick();
        assertEquals(1, painted());
        // Choosing 48 rebuilds the grid with 48 * 48 = 2304 cells, none of them painted, and the
        // size label then reads 48x48.
        clickForDialog(home, R.id.tvMosaicSpec).findViewById(R.id.tvDialogSpec48).performClick();
        assertEquals(48 * 48, pixels.getPixelDatas().length);
        assertEquals(0, painted());
        assertEquals("48x48", ((TextView) home.findViewById(R.id.tvMosaicSpec)).getText().toString());
    }

    @Test
    public void penPaintsAndEraserClears() {
        touchCentre();
        assertEquals(1, painted());
        // The eraser switches the mode and the icons: the eraser gets its selected drawable and
        // the brush its unselected one.
        click(home, R.id.ivMosaicEraser);
        assertEquals(PixelDrawMode.ERASE, pixels.getPixelDrawMode());
        assertEquals(R.drawable.xsxp, icon(R.id.ivMosaicEraser));
        assertEquals(R.drawable.xshb1, icon(R.id.ivMosaicBrush));
        // This hits the same central cell painted earlier, so the count drops back to 0.
        touchCentre();
        assertEquals(0, painted());
        click(home, R.id.ivMosaicBrush);
        assertEquals(PixelDrawMode.PEN, pixels.getPixelDrawMode());
        assertEquals(R.drawable.xshb, icon(R.id.ivMosaicBrush));
    }

    @Test
    public void undoRedoAndClearAfterAsking() {
        // Undo and redo come first with an empty history; they must leave the grid untouched and
        // must not throw.
        click(home, R.id.ivMosaicLast);
        click(home, R.id.ivMosaicNext);
        touchCentre();
        // Undoing the one stroke clears it. The first redo restores it, and the second finds
        // nothing left to redo, so the count stays 1.
        click(home, R.id.ivMosaicLast);
        assertEquals(0, painted());
        click(home, R.id.ivMosaicNext);
        click(home, R.id.ivMosaicNext);
        assertEquals(1, painted());
        // Closing the clear dialog keeps the cell; only confirming it empties the grid.
        clickForDialog(home, R.id.ivMosaicClear).findViewById(R.id.ivDialogClearClose).performClick();
        assertEquals(1, painted());
        clickForDialog(home, R.id.ivMosaicClear).findViewById(R.id.ivDialogClearRight).performClick();
        assertEquals(0, painted());
    }

    @Test
    public void pickedColourAndTransparencyBar() {
        // The colour dialog takes a hex string without a leading #; confirming it applies the
        // colour to both the pen and the colour swatch.
        Dialog dialog = clickForDialog(home, R.id.rlMosaicColor);
        ((EditText) dialog.findViewById(R.id.etDialogColorText)).setText("3858dc");
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        assertEquals(Color.parseColor("#3858dc"), pixels.getCurCellColor());
        assertEquals(Color.parseColor("#3858dc"), ((CircleRelativeLayout) home.findViewById(R.id.crMosaicColor)).getColor());

        // The bar's value is applied only when the touch is released, so the test calls the
        // listener's onStopTrackingTouch by hand after setProgress. At progress 40 the test
        // expects alpha 127, while the low 24 RGB bits stay 0x3858DC.
        SeekBar bar = home.findViewById(R.id.sbMosaicTran);
        bar.setProgress(40);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(127, Color.alpha(pixels.getCurCellColor()));
        assertEquals(0x3858DC, pixels.getCurCellColor() & 0xFFFFFF);
    }

    @Test
    public void previewHidesGridLinesAndNumbers() {
        // Preview turns off both the grid lines and the colour numbers and swaps the icon; a
        // second tap turns both back on and restores the icon.
        click(home, R.id.ivMosaicPreview);
        assertFalse(pixels.isShowGridLine());
        assertFalse(pixels.isShowColorNum());
        assertEquals(R.drawable.xsyl, icon(R.id.ivMosaicPreview));
        click(home, R.id.ivMosaicPreview);
        assertTrue(pixels.isShowGridLine() && pixels.isShowColorNum());
        assertEquals(R.drawable.xsyl1, icon(R.id.ivMosaicPreview));
    }

    @Test
    public void saveWritesTheCellsLeavesPreviewAndTheWorksPageShowsIt() throws Exception {
        // Visiting the works page and then returning to the mosaic tab lets the last assertion
        // check that the works list picks up the saved file.
        click(home, R.id.tvHomeWork);
        click(home, R.id.tvHomeMosaic);
        touchCentre();
        // Saving with preview on checks that saving leaves preview mode, which restores the grid
        // lines and the icon asserted below.
        click(home, R.id.ivMosaicPreview);
        click(home, R.id.ivMosaicSave);
        // The test waits for the success toast before it reads the saved file.
        idleUntil(() -> home.getString(R.string.save_to_work).equals(toast()));

        File[] works = new File(StoragePathUtil.getRootPath(), "myWork").listFiles();
        Bitmap saved = BitmapFactory.decodeFile(works[0].getPath());
        // Finds the index of the one black cell so that it can be located in the saved image.
        int cell = 0;
        while (pixels.getPixelDatas()[cell].color != Color.BLACK) {
            cell++;
        }
        // The default grid of 16 x 16 cells is saved at 32 px per cell, 512 px wide. A cell's
        // centre is at column cell % 16 and row cell / 16, each times 32 plus 16; for cell 17 that
        // gives (48, 48). Unpainted cells are saved transparent, as the corner pixel shows.
        assertEquals(512, saved.getWidth());
        assertEquals(Color.BLACK, saved.getPixel(cell % 16 * 32 + 16, cell / 16 * 32 + 16));
        assertEquals(Color.TRANSPARENT, saved.getPixel(0, 0));
        // Saving inserts exactly one row through the content resolver.
        assertEquals(1, shadowOf(home.getContentResolver()).getInsertStatements().size());
        assertTrue(pixels.isShowGridLine());
        assertEquals(R.drawable.xsyl1, icon(R.id.ivMosaicPreview));
        // After idle() the works list shows the saved image as its single item.
        idle();
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvWorkList)).getAdapter().getItemCount());
    }

    @Test
    public void pickedPictureIsSampledIntoTheGrid() throws Exception {
        // Adding an image starts SelPictureActivity for a result; a cancelled result must not open
        // any dialog.
        click(home, R.id.ivMosaicAddImg);
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SelPictureActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(null, ShadowDialog.getLatestDialog());

        // A 32 x 32 picture with a red left half and a blue right half, sampled into the 16 x 16
        // grid, gives a red cell 0 and a blue cell 15 (the last cell of the top row), and the grid
        // keeps its 256 cells.
        Bitmap picture = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                picture.setPixel(x, y, x < 16 ? Color.RED : Color.BLUE);
            }
        }
        File file = writePng(new File(home.getCacheDir(), "picture.png"), picture);
        // The picked file's path comes back in the PICTURE_PATH extra; the test waits until cell 0
        // has turned red before checking the rest.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("PICTURE_PATH", file.getPath()));
        idleUntil(() -> pixels.getPixelDatas()[0].color == Color.RED);
        assertEquals(Color.BLUE, pixels.getPixelDatas()[15].color);
        assertEquals(256, pixels.getPixelDatas().length);
    }

    @Test
    public void selPictureReturnsAReadableCopyOfThePick() throws Exception {
        // Built on its own, SelPictureActivity at once starts an ACTION_GET_CONTENT request for a
        // result.
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        Intent pick = shadowOf(sel).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = writePng(new File(sel.getCacheDir(), "in.png"), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Returning a file URI makes it finish with RESULT_OK and a PICTURE_PATH whose file has
        // the same length as the picked one.
        shadowOf(sel).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(sel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        String path = shadowOf(sel).getResultIntent().getStringExtra("PICTURE_PATH");
        assertEquals(file.length(), new File(path).length());
    }
}
