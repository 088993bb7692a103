/*
 * Runs the grid collage in MainActivity with native graphics. Two white PNGs are handed back to
 * the collage's photo picker as ClipData. The text tool then adds a Hello sticker, and a rainbow
 * colour recolours it; the change is measured by counting pixels of that colour in a software
 * render of the StickerView. Next a pack sticker is added and deleted by tapping its corner, and
 * crop with nothing selected must leave the loader hidden. Each step is followed by idle, which
 * advances the main looper 600 ms so delayed UI work has run.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stickers on the grid collage: a text sticker recoloured from the text tools, a pack sticker, and
 * the delete handle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerToolsTest {

    /**
     * Advancing the clock, not just running due tasks, lets handlers posted with delays of up to
     * 600 ms run too.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * Draws the view into an ARGB bitmap of its current size and counts exact matches; a zero
     * width or height makes createBitmap throw IllegalArgumentException.
     */
    private static int pixelsOf(View view, int color) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(x, y) == color) count++;
        return count;
    }

    @Test
    public void textAndPackStickersLandOnTheStickerView() throws Exception {
        // AsyncTask work then runs inline on the calling thread, so background tasks finish within
        // the step that started them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These permissions are granted up front, so the app's permission checks find them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.iv_collage).performClick();
        idle();
        // ClipData starts with the first URI and addItem adds the second, the multi-select shape
        // of a picker result.
        ClipData photos = ClipData.newRawUri("", Uri.fromFile(new File(FitFragmentTest.madePhoto("s0.png", Color.WHITE))));
        photos.addItem(new ClipData.Item(Uri.fromFile(new File(FitFragmentTest.madePhoto("s1.png", Color.WHITE)))));
        // The collage click started the picker for a result; the shadow hands that intent over,
        // and receiveResult delivers the two photos back as if the user had chosen them.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
        idle();
        Fragment grid = activity.getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
        View root = grid.getView();
        StickerView stickerView = root.findViewById(R.id.sticker_view);

        click(root, R.id.cv_text);
        ((EditText) root.findViewById(R.id.textSelected)).setText("Hello");
        click(root, R.id.iv_text_done);
        assertEquals("Hello", ((TextSticker) stickerView.getCurrentSticker()).getText());
        // Index 2 of the rainbow array is taken as the expected colour, and the same index is
        // clicked in rvColors below, so the array and the adapter must share one order.
        int red = activity.getResources().getIntArray(R.array.rainbow)[2];
        // Before recolouring, no pixel of the view may have that exact colour.
        assertEquals(0, pixelsOf(stickerView, red));
        click(root, R.id.cv_text_color);
        RecyclerView colors = root.findViewById(R.id.rvColors);
        colors.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        // More than 20 matches are required, so a few stray pixels are not enough to pass.
        assertTrue(pixelsOf(stickerView, red) > 20);

        click(root, R.id.cv_sticker);
        StickerItemFragment pack = null;
        for (Fragment page : grid.getChildFragmentManager().getFragments())
            if (page instanceof StickerItemFragment && pack == null) pack = (StickerItemFragment) page;
        RecyclerView packGrid = pack.getView().findViewById(R.id.recyclerView);
        packGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Sticker sticker = stickerView.getCurrentSticker();
        // The tag sticker tells a pack sticker apart from the text sticker added earlier.
        assertEquals("sticker", sticker.getTag());
        // Choosing a sticker must hide the pack container.
        assertEquals(View.GONE, root.findViewById(R.id.cont_stickers).getVisibility());

        // the delete handle sits on the sticker's left top corner
        pixelsOf(stickerView, red);
        // a new sticker is centred at half the view's smaller side
        float scale = Math.min(stickerView.getWidth(), stickerView.getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        // Example: in a 1000x800 view with a 200x100 sticker, scale = 400 / 200 = 2, so the scaled
        // sticker is 400x200 and its left top corner is at ((1000 - 400) / 2, (800 - 200) / 2) =
        // (300, 300).
        float[] corner = {(stickerView.getWidth() - sticker.getWidth() * scale) / 2, (stickerView.getHeight() - sticker.getHeight() * scale) / 2};
        long t = SystemClock.uptimeMillis();
        // A down and an up at the corner, 50 ms apart, form a tap on the delete handle, after
        // which no sticker may be current.
        stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, corner[0], corner[1], 0));
        stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, corner[0], corner[1], 0));
        assertNull(stickerView.getCurrentSticker());

        // with no sticker selected, crop has nothing to crop and leaves no loader behind
        click(root, R.id.cv_crop);
        // The loader's resting state here is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.loading_indicator_view).getVisibility());
    }
}
