/*
 * Checks the works page of HomeActivity, which lists the PNG images in the myWork folder under
 * StoragePathUtil's root path. Tests write images with work(), open the page with openWorks() and
 * act on list rows with tapChild(). They then check the list, the empty-state image, the
 * activities started and the files on disk. The controller is kept so that one test can destroy
 * the activity and check that the ACTION_MODE receiver has gone.
 */
package flc.ast.fragment;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.idleUntil;
import static flc.ast.TestSupport.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.HomeActivity;
import flc.ast.activity.LookWorkActivity;
import flc.ast.adapter.WorkAdapter;

import gzfy.ktmh.andy.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import util.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest {
    /**
     * Kept beyond setup so that aDestroyedWorksPageStopsListening can run the destroy step.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    /**
     * Writes a 4 x 4 PNG into myWork and sets its modification time, which decides the file's
     * place in the newest-first list.
     */
    private File work(String name, long modified) throws Exception {
        File file = writePng(new File(StoragePathUtil.getRootPath() + "/myWork", name),
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        file.setLastModified(modified);
        return file;
    }

    /**
     * Taps the works tab and runs idle() before looking the list up.
     */
    private RecyclerView openWorks() {
        home.findViewById(R.id.tvHomeWork).performClick();
        idle();
        return home.findViewById(R.id.rvWorkList);
    }

    private View empty() {
        return home.findViewById(R.id.ivWorkNoData);
    }

    /**
     * Taps view id inside the row at child index position, then runs idle() so the tap's effects
     * are in place before anything is asserted.
     */
    private void tapChild(RecyclerView list, int position, int id) {
        list.getChildAt(position).findViewById(id).performClick();
        idle();
    }

    @Test
    public void withoutWorksTheEmptyImageShows() {
        RecyclerView list = openWorks();
        // With no files, the list is hidden and the empty-state image is shown.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty().getVisibility());
    }

    @Test
    public void listsEveryWorkNewestFirstInTwoColumns() throws Exception {
        // Modification times of 1, 3 and 2 million ms order the list b, c, a.
        work("a.png", 1_000_000);
        work("b.png", 3_000_000);
        work("c.png", 2_000_000);
        RecyclerView list = openWorks();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty().getVisibility());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        WorkAdapter adapter = (WorkAdapter) list.getAdapter();
        assertEquals("b.png", adapter.getItem(0).getName());
        assertEquals("c.png", adapter.getItem(1).getName());
        assertEquals("a.png", adapter.getItem(2).getName());
    }

    @Test
    public void tappingAWorkShowsItAndBackClosesIt() throws Exception {
        work("a.png", 1_000_000);
        // Tapping a row's image starts LookWorkActivity. Built from that intent, it shows the
        // 4-pixel-wide image, and its back button finishes it.
        tapChild(openWorks(), 0, R.id.ivWorkItemImg);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(LookWorkActivity.class.getName(), started.getComponent().getClassName());
        LookWorkActivity look = Robolectric.buildActivity(LookWorkActivity.class, started).setup().get();
        assertEquals(4, ((ImageView) look.findViewById(R.id.imageViewTouch)).getDrawable().getIntrinsicWidth());
        look.findViewById(R.id.ivLookWorkBack).performClick();
        assertTrue(look.isFinishing());
    }

    @Test
    public void deleteAsksFirstThenReloadsTheList() throws Exception {
        work("a.png", 1_000_000);
        File newer = work("b.png", 2_000_000);
        RecyclerView list = openWorks();
        // Row 0 holds the newest file, b.png; closing the delete dialog must keep that file.
        tapChild(list, 0, R.id.ivWorkItemDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteClose).performClick();
        assertTrue(newer.exists());

        // Each pass confirms a delete on row 0. A progress dialog with the delete_ing message
        // stays up until the delete is done, then the folder holds left files, and the list is
        // shown only while one file remains. Pass 1 removes b.png and pass 2 removes a.png.
        for (int left = 1; left >= 0; left--) {
            tapChild(list, 0, R.id.ivWorkItemDelete);
            ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteRight).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertEquals(home.getString(R.string.delete_ing), shadowOf((ProgressDialog) progress).getMessage().toString());
            idleUntil(() -> !progress.isShowing());
            assertEquals(left, new File(StoragePathUtil.getRootPath() + "/myWork").list().length);
            assertEquals(left == 1, list.isShown());
        }
        assertFalse(newer.exists());
        // With both files gone, the empty-state image is shown.
        assertEquals(View.VISIBLE, empty().getVisibility());
    }

    @Test
    public void actionModeBroadcastReloadsTheList() throws Exception {
        RecyclerView list = openWorks();
        // The file is written after the page has loaded, so only the ACTION_MODE broadcast can
        // bring it into the list.
        work("a.png", 1_000_000);
        home.sendBroadcast(new Intent("ACTION_MODE"));
        idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aDestroyedWorksPageStopsListening() {
        openWorks();
        controller.destroy();
        // Once the activity is destroyed, no receiver for ACTION_MODE stays registered with the
        // application.
        assertTrue(shadowOf(home.getApplication()).getReceiversForIntent(new Intent("ACTION_MODE")).isEmpty());
    }
}
