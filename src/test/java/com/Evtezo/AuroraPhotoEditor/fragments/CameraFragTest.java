/*
 * Drives the camera screen opened from home through four cases: a timed capture, a plain capture,
 * a swipe across the preview, and a camera that accepts no flash mode and returns no picture. home
 * grants the needed permissions and builds MainActivity. openCamera taps the camera entry and
 * advances the looper one second before looking up CameraFrag by its class-name tag. Touches go
 * straight to the views with y fixed at 500. A capture is judged by which fragment is shown
 * afterwards and by the file whose path MainFrag receives in its arguments.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.filters.FilterPresets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.wysaid.view.CameraGLSurfaceView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraFragTest {

    // Home's camera entry, with the permissions granted, then the camera's first second
    static CameraFrag openCamera(MainActivity activity) {
        activity.findViewById(R.id.iv_camera).performClick();
        // One second lets the fragment transaction and any camera setup posted after the click
        // run; if they have not run, the lookup returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (CameraFrag) activity.getSupportFragmentManager().findFragmentByTag(CameraFrag.class.getName());
    }

    static MainActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permissions are granted before the activity is built, so they already hold from its
        // first lifecycle step.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void touch(View view, int action, float x, long down, long time) {
        // Every event carries the same down time as its gesture's down, so the events read as one
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, 500, 0));
    }

    // A bound click, then the idle that lets bound views take clicks again
    private static void click(CameraFrag camera, int id) {
        camera.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapCapture(CameraFrag camera) {
        // A tap at x 10 made of a raw down and an up 10 ms apart, dispatched to the capture view
        // as touches.
        View capture = camera.getView().findViewById(R.id.ivCapture);
        long t = SystemClock.uptimeMillis();
        touch(capture, MotionEvent.ACTION_DOWN, 10, t, t);
        touch(capture, MotionEvent.ACTION_UP, 10, t, t + 10);
    }

    @Test
    public void theOneSecondTabCapturesOnlyAfterItsCountdown() {
        MainActivity activity = home();
        CameraFrag camera = openCamera(activity);
        // Chooses the one-second timer before capturing.
        camera.getView().findViewById(R.id.time1sec).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapCapture(camera);
        // At 900 ms the countdown is still running: no MainFrag exists yet, and the timer's
        // progress bar shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName()));
        assertEquals(View.VISIBLE, camera.getView().findViewById(R.id.progressBarForTimer).getVisibility());

        // 600 ms more, 1.5 s in all, passes the countdown; MainFrag is then shown with an existing
        // file at its path argument.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MainFrag main = (MainFrag) activity.getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
        assertTrue(main.isVisible());
        assertTrue(new File(main.getArguments().getString("path")).isFile());
    }

    @Test
    public void captureSavesJpegUnderTempAndOpensMainFrag() throws Exception {
        MainActivity activity = home();
        CameraFrag camera = openCamera(activity);
        tapCapture(camera);
        // Without a timer, one second is enough for the picture to be saved and MainFrag opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        MainFrag main = (MainFrag) activity.getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
        assertTrue(main.isVisible());
        File photo = new File(main.getArguments().getString("path"));
        // The capture is written into a folder named .Temp.
        assertEquals(".Temp", photo.getParentFile().getName());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so the type and size come back without
        // decoding any pixels.
        options.inJustDecodeBounds = true;
        byte[] jpeg = Files.readAllBytes(photo.toPath());
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        assertEquals("image/jpeg", options.outMimeType);
        // The saved JPEG must be 2048 pixels wide.
        assertEquals(2048, options.outWidth);
    }

    @Test
    public void swipeLeftOnThePreviewSelectsTheNextFilter() {
        CameraFrag camera = openCamera(home());
        View preview = camera.getView().findViewById(R.id.cameraGLSurfaceView);
        long t = SystemClock.uptimeMillis();
        // A leftward swipe from x 900 to x 300 within 40 ms.
        touch(preview, MotionEvent.ACTION_DOWN, 900, t, t);
        touch(preview, MotionEvent.ACTION_MOVE, 600, t, t + 20);
        touch(preview, MotionEvent.ACTION_UP, 300, t, t + 40);

        TextView name = camera.getView().findViewById(R.id.filtername);
        // After one swipe left, the name of the filter at index 2 in FilterPresets.filters must be
        // shown and visible.
        assertEquals(FilterPresets.filters[2].name, name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
    }

    @Test
    public void aCameraWithoutFlashModesOrPictureLeavesTheScreenUsable() {
        CameraFrag camera = openCamera(home());
        // A back camera that takes none of the flash modes, and gives no picture on the front side
        camera.mCameraView = new CameraGLSurfaceView(camera.getActivity(), null) {
            @Override
            public boolean setFlashLightMode(String mode) {
                return false;
            }

            @Override
            public void takePicture(TakePictureCallback callback, Camera.ShutterCallback shutter, String rule, float value, boolean mirror) {
                callback.takePictureOK(null);
            }
        };
        // With every flash mode refused, the flash tap leaves flashMode at "off".
        click(camera, R.id.ivFlash);
        assertEquals("off", camera.flashMode);

        // Switches cameras, then sets flipFront directly so that the capture takes its front-side
        // path.
        click(camera, R.id.ivSwitchCamera);
        camera.flipFront = true;   // the "isFlipFront" setting
        tapCapture(camera);
        // The capture button is enabled again after a null picture, so another capture can be
        // taken.
        assertTrue(camera.getView().findViewById(R.id.ivCapture).isEnabled());
    }
}
