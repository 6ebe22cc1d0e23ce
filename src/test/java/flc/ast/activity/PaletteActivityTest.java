/*
 * Drives the drawing screen with taps and finger drags under Robolectric and checks the results on
 * its views: stroke widths and eraser mode, undo and redo, clearing, the colour dialog, shapes,
 * text, background colour, saving and leaving. Each test gets a freshly built activity. idle()
 * runs pending main-looper tasks after taps, and idleUntil waits for saves, which finish later.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.clickForDialog;
import static flc.ast.TestSupport.drag;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import flc.ast.HomeActivity;
import flc.ast.adapter.Color2Adapter;
import flc.ast.adapter.Color3Adapter;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPaletteBinding;
import flc.ast.databinding.DialogColorBinding;
import flc.ast.utils.ColorDialog;

import gzfy.ktmh.andy.R;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.view.CircleRelativeLayout;
import util.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
public class PaletteActivityTest {
    private PaletteActivity activity;
    private ActivityPaletteBinding b;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(PaletteActivity.class).setup().get();
        // Lets work posted during creation run before any test touches the views.
        idle();
        b = activity.mDataBinding;
    }

    /** A finger stroke on the canvas, through the sticker layers above the drawing view. */
    private void stroke() {
        // One down event at (20,20), one move and an up event at (60,60), so each call adds
        // exactly one stroke.
        drag(b.canvasLayout, 20, 20, 60, 60);
    }

    private List<DrawingView.Stroke> strokes() {
        return b.drawingView.getStrokes();
    }

    private File[] works() {
        // listFiles gives null while myWork does not exist, and that becomes an empty array so the
        // count checks also work before any save.
        File[] files = new File(StoragePathUtil.getRootPath(), "myWork").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void drawsWithThePenWidthOfTheBrushBar() {
        stroke();
        b.sbPaletteBrush.setProgress(20);
        stroke();
        // The first stroke keeps width 15 after the bar moves to 20 and the next stroke gets 45,
        // so a width change only affects later strokes.
        assertEquals(2, strokes().size());
        assertEquals(Color.BLACK, strokes().get(0).color);
        assertEquals(15f, strokes().get(0).size, 0);
        assertEquals(45f, strokes().get(1).size, 0);
        assertFalse(strokes().get(1).eraser);
    }

    @Test
    public void eraserErasesAndEachModeKeepsItsWidth() {
        b.sbPaletteBrush.setProgress(20);
        click(activity, R.id.ivPaletteEraser);
        // Switching to the eraser swaps which width bar is shown.
        assertEquals(View.VISIBLE, b.sbPaletteEraser.getVisibility());
        assertEquals(View.GONE, b.sbPaletteBrush.getVisibility());
        stroke();
        b.sbPaletteEraser.setProgress(0);
        stroke();
        click(activity, R.id.ivPaletteBrush);
        stroke();
        assertTrue(strokes().get(0).eraser);
        // The eraser starts at 15 even though the brush bar was at 20, and its bar at 0 gives 5.
        // Back on the brush, 45 returns, so each mode keeps its own width.
        assertEquals(15f, strokes().get(0).size, 0);
        assertEquals(5f, strokes().get(1).size, 0);
        assertFalse(strokes().get(2).eraser);
        assertEquals(45f, strokes().get(2).size, 0);
    }

    @Test
    public void undoAndRedoStepThroughStrokes() {
        click(activity, R.id.ivPaletteLast);
        click(activity, R.id.ivPaletteNext);
        // Undo and redo with no strokes must do nothing.
        assertEquals(0, strokes().size());
        stroke();
        stroke();
        click(activity, R.id.ivPaletteLast);
        assertEquals(1, strokes().size());
        click(activity, R.id.ivPaletteNext);
        // The second redo has nothing left to redo, so the count stays at 2.
        click(activity, R.id.ivPaletteNext);
        assertEquals(2, strokes().size());
    }

    @Test
    public void clearAsksFirst() {
        stroke();
        Dialog dialog = clickForDialog(activity, R.id.ivPaletteClear);
        dialog.findViewById(R.id.ivDialogClearClose).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog keeps the stroke; only the confirm button clears.
        assertEquals(1, strokes().size());
        clickForDialog(activity, R.id.ivPaletteClear).findViewById(R.id.ivDialogClearRight).performClick();
        assertEquals(0, strokes().size());
    }

    @Test
    public void colourDialogSetsThePenColourAndRemembersIt() {
        Dialog dialog = clickForDialog(activity, R.id.rlPaletteColor);
        EditText hex = dialog.findViewById(R.id.etDialogColorText);
        CircleRelativeLayout preview = dialog.findViewById(R.id.crDialogColorView);
        ((SeekBar) dialog.findViewById(R.id.sbDialogColorGreen)).setProgress(128);
        assertEquals("128", ((TextView) dialog.findViewById(R.id.tvDialogColorGreen)).getText().toString());
        // ff8000 after moving only green shows the dialog starts at red 255 and blue 0. Green 128
        // is 0x80, and the text is in lower case.
        assertEquals("ff8000", hex.getText().toString());
        assertEquals(Color.rgb(255, 128, 0), preview.getColor());
        ((SeekBar) dialog.findViewById(R.id.sbDialogColorRed)).setProgress(16);
        ((SeekBar) dialog.findViewById(R.id.sbDialogColorBlue)).setProgress(32);
        assertEquals("16", ((TextView) dialog.findViewById(R.id.tvDialogColorRed)).getText().toString());
        assertEquals("32", ((TextView) dialog.findViewById(R.id.tvDialogColorBlue)).getText().toString());
        // Red 16 is 0x10 and blue 32 is 0x20, so with green at 0x80 the text reads 108020.
        assertEquals("108020", hex.getText().toString());
        // The binding's red and blue names hold the red and blue views.
        DialogColorBinding names = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_color, null, false);
        // Checks that the binding fields named for red and blue hold the red and blue views rather
        // than each other's.
        assertEquals(R.id.sbDialogColorRed, names.redSeekBar.getId());
        assertEquals(R.id.tvDialogColorBlue, names.blueText.getId());
        hex.setText("00ff00");
        // Typing hex moves the preview too, so both the text and the bars drive it.
        assertEquals(Color.GREEN, preview.getColor());

        RecyclerView recent = dialog.findViewById(R.id.rvColorList);
        // Lets the recent list lay out its children before one is tapped.
        idle();
        recent.getChildAt(1).performClick();
        // A recent colour fills the text in upper case without the #, unlike the lower case the
        // bars produce.
        assertEquals("72BDFF", hex.getText().toString());
        assertEquals(Color.parseColor("#72BDFF"), preview.getColor());
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        assertFalse(dialog.isShowing());
        // Confirming sets both the pen colour and the swatch on the screen.
        assertEquals(Color.parseColor("#72BDFF"), activity.penBrush.getColor());
        assertEquals(Color.parseColor("#72BDFF"), b.colorView.getColor());

        // A new dialog, as after a restart, lists the confirmed colour first.
        new ColorDialog(activity).show();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvColorList);
        ColorAdapter adapter = (ColorAdapter) list.getAdapter();
        assertEquals("#72BDFF", adapter.getItem(0).getColor());
        // Ten entries are expected once the confirmed colour is at the front.
        assertEquals(10, adapter.getItemCount());
    }

    @Test
    public void colourDialogRejectsEmptyAndShortInput() {
        Dialog dialog = clickForDialog(activity, R.id.rlPaletteColor);
        EditText hex = dialog.findViewById(R.id.etDialogColorText);
        hex.setText("");
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        assertEquals(activity.getString(R.string.please_input_color), toast());
        hex.setText("12345");
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        // An empty text and a five-digit text each get their own toast, and neither one closes the
        // dialog.
        assertEquals(activity.getString(R.string.color_mast_6_num), toast());
        assertTrue(dialog.isShowing());
        // The pen stays at its starting black after both rejected inputs.
        assertEquals(Color.BLACK, activity.penBrush.getColor());
    }

    @Test
    public void shapePanelTogglesAndEachTapAddsASticker() {
        click(activity, R.id.ivPaletteShape);
        assertEquals(View.VISIBLE, b.rlPaletteShapeView.getVisibility());
        click(activity, R.id.ivPaletteShape);
        assertEquals(View.GONE, b.rlPaletteShapeView.getVisibility());
        click(activity, R.id.ivPaletteShape);
        // Tapping the open panel itself closes it.
        click(activity, R.id.rlPaletteShapeView);
        assertEquals(View.GONE, b.rlPaletteShapeView.getVisibility());
        click(activity, R.id.ivPaletteShape);
        click(activity, R.id.ivPaletteBgColor);
        // Opening the background panel closes the shape panel, so these two never show together.
        assertEquals(View.GONE, b.rlPaletteShapeView.getVisibility());
        assertEquals(View.VISIBLE, b.rlPaletteBgView.getVisibility());

        click(activity, R.id.ivPaletteShape);
        b.rvPaletteShape.getChildAt(2).performClick();
        b.rvPaletteShape.getChildAt(2).performClick();
        // Tapping the same shape twice adds two stickers; shapes do not toggle.
        assertEquals(2, b.stickerView.getStickers().size());
    }

    @Test
    public void fontPanelSetsTheTextAndItsColour() {
        click(activity, R.id.ivPaletteFont);
        click(activity, R.id.ivPaletteFontShow);
        // With an empty field, the show button only raises a toast.
        assertEquals(activity.getString(R.string.please_input_font), toast());
        b.etPaletteFont.setText("Hello");
        click(activity, R.id.ivPaletteFontShow);
        assertEquals("Hello", b.textStickerView.getText());
        b.etPaletteFont.setText("");
        click(activity, R.id.ivPaletteFontShow);
        // An empty field leaves the previous text in place.
        assertEquals("Hello", b.textStickerView.getText());

        b.rvPaletteFontColor.getChildAt(2).performClick();
        // Runs pending main-looper tasks before the colour and the selection marks are read.
        idle();
        assertEquals(Color.parseColor("#FF7272"), b.textStickerView.getTextColor());
        Color2Adapter adapter = (Color2Adapter) b.rvPaletteFontColor.getAdapter();
        assertFalse(adapter.getItem(0).selected);
        assertEquals(View.GONE, b.rvPaletteFontColor.getChildAt(0).findViewById(R.id.ivColor2ItemSel).getVisibility());
        // The mark moves in both the data and the views: item 0 is no longer selected, and item 2
        // is.
        assertEquals(View.VISIBLE, b.rvPaletteFontColor.getChildAt(2).findViewById(R.id.ivColor2ItemSel).getVisibility());
    }

    @Test
    public void backgroundColourColoursTheCanvasAndKeepsOneMark() {
        click(activity, R.id.ivPaletteBgColor);
        b.rvPaletteBgColor.getChildAt(3).performClick();
        // Item 3 here and item 2 of the font list are both #FF7272, so the two lists are not in
        // the same order.
        assertEquals(Color.parseColor("#FF7272"), ((ColorDrawable) b.canvasLayout.getBackground()).getColor());
        Color3Adapter adapter = (Color3Adapter) b.rvPaletteBgColor.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Exactly one item is selected after the tap.
            assertEquals(i == 3, adapter.getItem(i).selected);
        }
    }

    @Test
    public void saveWritesTheCanvasAndTheWorksPageShowsIt() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeWork).performClick();
        idle();
        // The works page is opened before saving and starts empty, so the test can see it update
        // without another tab click.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivWorkNoData).getVisibility());

        stroke();
        click(activity, R.id.ivPaletteShape);
        click(activity, R.id.ivPaletteSave);
        assertEquals(View.GONE, b.rlPaletteShapeView.getVisibility());
        assertEquals(View.GONE, b.sbPaletteBrush.getVisibility());
        // While the save runs, the shape panel, the brush bar and the sticker helper are hidden.
        assertFalse(b.stickerView.isShowHelpToolFlag());
        // The save finishes later, so the test waits for its toast.
        idleUntil(() -> activity.getString(R.string.save_to_work).equals(toast()));

        assertEquals(1, works().length);
        // The file holds the canvas at its laid-out width.
        assertEquals(b.canvasLayout.getWidth(), BitmapFactory.decodeFile(works()[0].getPath()).getWidth());
        // One MediaStore insert shows that a copy also goes to the album.
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        // The brush bar comes back once the save is done.
        assertEquals(View.VISIBLE, b.sbPaletteBrush.getVisibility());
        idle();
        RecyclerView list = home.findViewById(R.id.rvWorkList);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The works page, already open, now lists the one new work.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void backLeavesWithoutSaving() {
        // Cancel in the back dialog finishes at once and writes nothing.
        clickForDialog(activity, R.id.ivPaletteBack).findViewById(R.id.ivDialogBackCancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, works().length);
    }

    @Test
    public void systemBackCanSaveThenClose() throws Exception {
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogBackSave).performClick();
        assertFalse(activity.isFinishing());
        // System back shows the same dialog; choosing save keeps the activity open until the save
        // finishes, and then it closes by itself.
        idleUntil(activity::isFinishing);
        assertEquals(1, works().length);
    }
}
