/*
 * Writes small JPEGs into AURORA on Robolectric's external storage with chosen modified times,
 * opens FolderActivity and waits for its grid to show the files. The first test follows the
 * newest-first order into the share screen and through a confirmed delete. The second holds every
 * AsyncTask in a list and runs each by hand, so a scroll can happen while the reload after a
 * delete is still queued.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.Evtezo.AuroraPhotoEditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {

    /**
     * An 8x8 JPEG at AURORA/name; setLastModified sets the time that decides its place in the
     * grid.
     */
    private static File image(String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "AURORA/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /** Runs the main looper until the file list task has filled the grid with count cells. */
    private static void awaitCells(GridView grid, int count) throws InterruptedException {
        // Up to 200 rounds of 10 ms real sleep plus 100 ms of looper time, about 2 s of wall
        // clock; the sleep gives the list task time to finish off the main thread. The loop ends
        // once the adapter count and the child count both equal count.
        for (int i = 0; i < 200 && (grid.getAdapter() == null || grid.getAdapter().getCount() != count
                || grid.getChildCount() != count); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A timeout shows up here as a wrong child count.
        assertEquals(count, grid.getChildCount());
    }

    @Test
    public void listsNewestFirstOpensTheShareScreenAndDeletesAfterAsking() throws Exception {
        File older = image("older.jpg", 1_000_000L);
        File newer = image("newer.jpg", 2_000_000L);
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class).setup().get();
        GridView grid = folder.findViewById(R.id.gridView1);
        awaitCells(grid, 2);

        // Cell 0 holds newer.jpg, the one with the later modified time.
        grid.getChildAt(0).findViewById(R.id.layout_item).performClick();
        Intent open = shadowOf(folder).getNextStartedActivity();
        assertEquals(ShareActivityNew.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), open.getStringExtra("savedImagePath"));

        grid.getChildAt(1).findViewById(R.id.delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yes).performClick();
        // Checked with no idle, so the file is gone within the Yes click itself.
        assertFalse(older.exists());
        awaitCells(grid, 1);
    }

    @Test
    public void scrollingWhileTheReloadAfterADeleteIsPendingLoadsNothingStale() throws Exception {
        // 1.jpg is the oldest and 8.jpg the newest.
        for (int i = 1; i <= 8; i++) image(i + ".jpg", i * 1_000_000L);
        List<Runnable> tasks = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // The first queued runnable is the initial list load.
        tasks.remove(0).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        GridView grid = folder.findViewById(R.id.gridView1);

        // Deletes cell 0, 8.jpg; the reload it queues does not run yet.
        grid.getChildAt(0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        grid.scrollListBy(400);   // the reload is still pending
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Runs the oldest queued task, the reload; seven files remain.
        tasks.remove(0).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(7, grid.getAdapter().getCount());
    }
}
