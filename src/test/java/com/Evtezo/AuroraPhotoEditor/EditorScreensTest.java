/*
 * Draws a 400x300 striped PNG into the cache before each test, opens one editor in SubActivity
 * with the editor's class name as the intent action, drives it with clicks and synthetic taps, and
 * advances the main looper after each step. done() reads back the saved image. The assertions
 * compare averaged red values or stripe contrast with the source photo, where white is 255 and
 * Color.GRAY is 136. Two tests check BlurTask and CircleMask directly, and one checks that three
 * editors can be shown inside MainActivity.
 */
package com.Evtezo.AuroraPhotoEditor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;
import com.Evtezo.AuroraPhotoEditor.fragments.AdjustFrag;
import com.Evtezo.AuroraPhotoEditor.fragments.BlendFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.BlurFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.FilterFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.FitFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.LightFXFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.blur.BlurTask;
import app.blur.mask.CircleMask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editors a collage slot opens in SubActivity, each with a made photo: the edit, then Done,
 * which answers RESULT_OK with the edited image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File source;

    @Before
    public void makePhoto() throws Exception {
        // AsyncTasks run at once, their results arrive when the main looper idles
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // 8 px white and grey stripes (grey at x 8-15): sharp everywhere
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // x / 8 alternates every 8 px: x 0-7 white (red 255), x 8-15 grey (red 136), so any pixel
        // and the one 8 px to its right differ by 119.
        for (int x = 0; x < 400; x++)
            for (int y = 0; y < 300; y++) photo.setPixel(x, y, (x / 8) % 2 == 0 ? Color.WHITE : Color.GRAY);
        // PNG is lossless, so the saved stripes keep these exact values.
        source = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private SubActivity open(Class<?> editor, Bundle args) {
        Intent intent = new Intent(context, SubActivity.class).setAction(editor.getName()).putExtras(args);
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * With extra null the edited file's path comes from the result Uri, otherwise from the string
     * extra of that name; a missing or unreadable file makes decodeFile return null, and the
     * caller's assertions then fail on it.
     */
    private Bitmap done(SubActivity activity, String extra) {
        activity.findViewById(R.id.iv_done).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        return BitmapFactory.decodeFile(extra == null ? result.getData().getPath() : result.getStringExtra(extra));
    }

    /**
     * A fresh empty .jpg per call, handed to the editor as the file to write.
     */
    private String destination() throws Exception {
        return File.createTempFile("edited", ".jpg", context.getCacheDir()).getPath();
    }

    /**
     * The coordinates are local to the view, since the events go straight to its
     * dispatchTouchEvent; a DOWN and an UP 50 ms apart at one point read as a tap.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    // Runs what is due, layout passes included
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Averages only the red channel over a size x size square from (x0, y0); the photo is grey, so
     * red stands for brightness. Example: luminance(original, 8, 0, 8) covers the grey stripe and
     * gives 136.
     */
    private static float luminance(Bitmap b, int x0, int y0, int size) {
        float sum = 0;
        for (int x = x0; x < x0 + size; x++)
            for (int y = y0; y < y0 + size; y++) sum += Color.red(b.getPixel(x, y));
        return sum / (size * size);
    }

    // Difference between neighbouring stripes: high where sharp, low where blurred
    private static int stripeContrast(Bitmap b, int x, int y) {
        int c = 0;
        for (int i = 0; i < 16; i++) c = Math.max(c, Math.abs(Color.red(b.getPixel(x + i, y)) - Color.red(b.getPixel(x + i + 8, y))));
        return c;
    }

    @Test
    public void adjustBrightnessBrightensThePhoto() throws Exception {
        SubActivity activity = open(AdjustFrag.class, AdjustFrag.createArguments(source.getPath(), destination()));
        StartPointSeekBar slider = activity.findViewById(R.id.sb_adjust);
        tap(slider, slider.getWidth() - 1, slider.getHeight() / 2f);   // brightness to the end
        Bitmap edited = done(activity, "PATH");
        Bitmap original = BitmapFactory.decodeFile(source.getPath());
        // The grey stripe starts at 136, so it must rise above 196.
        assertTrue(luminance(edited, 8, 0, 8) > luminance(original, 8, 0, 8) + 60);
    }

    @Test
    public void circleBlurKeepsTheCentreSharpAndBlursTheRest() throws Exception {
        SubActivity activity = open(BlurFragment.class, BlurFragment.createArguments(source.getPath(), destination()));
        activity.findViewById(R.id.tv_mode_circle).performClick();
        idle();
        Bitmap edited = done(activity, "PATH");
        // The width stays 400, so the editor returns the photo at full size.
        assertEquals(400, edited.getWidth());
        // (192, 150) reads x 192-215 across the centre of the 400x300 photo and must keep more
        // than 80 of the 119; (8, 10) near a corner must fall below 30.
        assertTrue(stripeContrast(edited, 192, 150) > 80);
        assertTrue(stripeContrast(edited, 8, 10) < 30);
    }

    @Test
    public void blurTaskCutsAWideMaskOutOfAFlatterImmutablePhoto() {
        // 150x50 is flatter than the 200x100 mask, and a decoded photo is immutable
        Bitmap photo = Bitmap.createBitmap(150, 50, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        // A one-element array lets the callback lambda hand back its result; idle() delivers it on
        // the main looper.
        Bitmap[] blurred = new Bitmap[1];
        new BlurTask(context, result -> blurred[0] = result, new CircleMask(200, 100, 50, 40, 160), 10,
                photo, Bitmap.createBitmap(150, 50, Bitmap.Config.ARGB_8888), 0, 0, 50, true, 160).execute();
        idle();
        // The result takes the photo's 150x50 size, not the mask's 200x100.
        assertEquals(150, blurred[0].getWidth());
        assertEquals(50, blurred[0].getHeight());
    }

    @Test
    public void filterPresetIsSavedAndReturned() throws Exception {
        Bundle args = new Bundle();
        args.putString("SELECTED_IMAGES", source.getPath());
        SubActivity activity = open(FilterFragment.class, args);
        RecyclerView thumbs = activity.findViewById(R.id.rvthumbView);
        View bright = thumbs.getChildAt(1);   // preset 1, "Bright"
        tap(thumbs, bright.getX() + bright.getWidth() / 2f, bright.getY() + bright.getHeight() / 2f);
        // A null extra: the saved file comes back as the result Uri.
        Bitmap edited = done(activity, null);
        // The grey stripe must rise from 136 to above 156.
        assertTrue(luminance(edited, 8, 0, 8) > luminance(BitmapFactory.decodeFile(source.getPath()), 8, 0, 8) + 20);
    }

    @Test
    public void filterSaveWithNoPictureFromTheViewFinishesWithoutAResult() {
        Bundle args = new Bundle();
        args.putString("SELECTED_IMAGES", source.getPath());
        Intent intent = new Intent(context, SubActivity.class).setAction(FilterFragment.class.getName()).putExtras(args);
        // Not yet laid out, so the photo has not reached the view that hands over the result
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).create().start().resume().get();
        ((FilterFragment) activity.getSupportFragmentManager().findFragmentByTag(FilterFragment.class.getName())).saveImage();
        idle();
        assertTrue(activity.isFinishing());
        // Finishing with RESULT_CANCELED is what is expected when no picture has reached the view.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void blendLightFxAndFitCloseInTheMainActivity() throws Exception {
        Class<?>[] editors = {BlendFragment.class, LightFXFragment.class, FitFragment.class};
        Bundle[] args = {BlendFragment.createArguments(source.getPath(), destination()),
                LightFXFragment.createArgs(source.getPath(), destination()), FitFragment.createArguments(source.getPath(), destination())};
        for (int i = 0; i < editors.length; i++) {
            // Each editor gets its own MainActivity, destroyed at the end of the round, so only
            // that editor's fragment is looked up by its tag; editors and args are paired by
            // index.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            main.get().showFragment(editors[i].getName(), null, args[i]);
            idle();
            assertTrue(main.get().getSupportFragmentManager().findFragmentByTag(editors[i].getName()).isVisible());
            main.destroy();
        }
    }

    @Test
    public void blendModeChangesThePhoto() throws Exception {
        SubActivity activity = open(BlendFragment.class, BlendFragment.createArguments(source.getPath(), destination()));
        Bitmap overlay = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        overlay.eraseColor(Color.rgb(96, 96, 96));
        File overlayFile = new File(context.getCacheDir(), "overlay.png");
        try (FileOutputStream out = new FileOutputStream(overlayFile)) {
            overlay.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The permissions are granted before the click so the button goes on to start the picker,
        // whose intent the next statement answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.btn_open_gallery).performClick();
        // the picker answers with the overlay photo
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(overlayFile)));
        idle();
        RecyclerView modes = activity.findViewById(R.id.rv_dbl_exposure);
        View darken = modes.getChildAt(2);
        // Taps the centre of mode cell 2. The check below expects a darken result, where each
        // channel takes the lower of photo and overlay: min(255, 96) = min(136, 96) = 96, read as
        // a 16x16 average at the centre within 12.
        tap(modes, darken.getX() + darken.getWidth() / 2f, darken.getY() + darken.getHeight() / 2f);
        Bitmap edited = done(activity, "PATH");
        // darkened by the grey overlay: both stripes come down to its grey
        assertEquals(96, luminance(edited, edited.getWidth() / 2, edited.getHeight() / 2, 16), 12);
    }

    @Test
    public void circleMaskIsOpaqueInsideAndTransparentOutside() {
        Bitmap mask = new CircleMask(100, 100, 45, 34, 160).createMask();
        // The checks fix full alpha at the centre and 30 px to its right, and none at 47 px or at
        // the corner (2, 2); values between 30 and 47 px are left unchecked.
        assertEquals(255, Color.alpha(mask.getPixel(50, 50)));
        assertEquals(255, Color.alpha(mask.getPixel(50 + 30, 50)));
        assertEquals(0, Color.alpha(mask.getPixel(50 + 47, 50)));
        assertEquals(0, Color.alpha(mask.getPixel(2, 2)));
    }
}
