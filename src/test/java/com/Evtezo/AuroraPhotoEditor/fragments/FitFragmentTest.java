/*
 * Drives the fit screen end to end under Robolectric with native graphics. A solid blue 400x300
 * PNG is written to the cache, and SubActivity is launched with FitFragment's class name as the
 * action and the fragment's arguments. Rows in the ratio and background pages are then tapped
 * through the child fragments' lists. After compare is pressed twice and done is clicked, the test
 * decodes the file whose path comes back in the result intent and checks its shape and pixels. The
 * static helpers tapRow, madePhoto and compareTwice are package-visible, and the LightFX and
 * sticker tests reuse them.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FitFragmentTest {

    /** Taps the frame of one row of a page's or panel's list. */
    static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must already be on screen or this line throws NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The click goes to the view with id frame inside the row, not to itemView itself.
        row.findViewById(R.id.frame).performClick();
        // Runs the main-looper work posted by the click, so the fragment has reacted before the
        // caller inspects anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a 400x300 bitmap filled with one colour into the app cache and returns its path.
     * Later ratio assertions compare against this 4:3 shape. Reusing a name overwrites the earlier
     * file.
     */
    static String madePhoto(String name, int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so decoding this file gives back
            // exactly the given colour.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Holds and releases the compare button twice: each press shows the original, each release the result. */
    static void compareTwice(Activity activity) {
        View compare = activity.findViewById(R.id.ivCompare);
        for (int i = 0; i < 2; i++) {
            // Down and up share the down time t, with the up 10 ms later, so each pair is a short
            // press at (5, 5) in the button's coordinates.
            long t = SystemClock.uptimeMillis();
            compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            compare.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        }
    }

    /**
     * The colour filter of this background drawable is what the tint comparison below reads.
     */
    private static Drawable swatch(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.viewRectColor).getBackground();
    }

    @Test
    public void ratioAndGradientBackgroundReachTheSavedImage() throws Exception {
        String source = madePhoto("fit_src.png", Color.BLUE);
        String destination = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fit_out.png").getPath();
        // The class name set as the action is also used below as the tag to find the fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .setAction(FitFragment.class.getName())
                .putExtras(FitFragment.createArguments(source, destination));
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        // setup() brings the activity to resumed; idling then flushes whatever the fragment posted
        // while it was being created.
        shadowOf(Looper.getMainLooper()).idle();
        FitFragment fit = (FitFragment) activity.getSupportFragmentManager().findFragmentByTag(FitFragment.class.getName());

        // Ratio tab: "16:9" (index 3 of the ratio presets). Background tab: gradient, then its first item.
        for (Fragment page : fit.getChildFragmentManager().getFragments()) {
            // Matching by type finds the ratio page whatever its position among the child
            // fragments; each page's list has id recyclerView.
            if (page instanceof FitRatioFragment) tapRow(page.getView().findViewById(R.id.recyclerView), 3);
        }
        for (Fragment page : fit.getChildFragmentManager().getFragments()) {
            if (page instanceof FitCategoryFragment) tapRow(page.getView().findViewById(R.id.recyclerView), 3);
        }
        // Row 0 of rv_gradient must correspond to drawable g1, whose centre pixel is compared
        // against the saved image below.
        tapRow(fit.getView().findViewById(R.id.rv_gradient), 0);
        // Each colour swatch keeps its own tint (white, black, ...)
        RecyclerView colours = fit.getView().findViewById(R.id.rv_color);
        assertNotEquals(swatch(colours, 0).getColorFilter(), swatch(colours, 1).getColorFilter());

        // Comparing must leave the result in place, or the saved image would show the original.
        compareTwice(activity);
        activity.findViewById(R.id.iv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the written file's path under the key PATH.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("PATH"));
        // 16/9 is about 1.778, and the 0.01 tolerance allows for integer sizes: for example,
        // 711x400 gives 1.7775.
        assertEquals(16 / 9f, saved.getWidth() / (float) saved.getHeight(), 0.01f);
        // The 4:3 photo is fitted into the 16:9 canvas, so its left edge shows the gradient.
        Bitmap gradient = BitmapFactory.decodeResource(activity.getResources(), R.drawable.g1);
        int expected = gradient.getPixel(gradient.getWidth() / 2, gradient.getHeight() / 2);
        // x = 5 at mid-height lies in the band beside the fitted photo, which must take the same
        // colour as the centre of g1.
        assertEquals(expected, saved.getPixel(5, saved.getHeight() / 2));
        // The canvas centre falls inside the fitted photo, which must still be pure blue.
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertTrue(activity.isFinishing());
    }
}
