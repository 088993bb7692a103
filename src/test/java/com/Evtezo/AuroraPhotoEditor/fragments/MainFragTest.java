/*
 * Checks the save action of MainFrag. A 40x30 JPEG is written to the cache, and MainFrag is shown
 * in the home activity with that file's path under the key path. Its save icon is then clicked.
 * Robolectric records paths handed to the media scanner: exactly one must be scanned, it must sit
 * in a folder named AURORA, and its bytes must equal the source's, so the save copies the file
 * rather than re-encoding it.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainFragTest {

    @Test
    public void saveCopiesThePhotoIntoAuroraAndScansIt() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "taken.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // CameraFragTest.home supplies a started MainActivity.
        MainActivity activity = CameraFragTest.home();
        Bundle bundle = new Bundle();
        bundle.putString("path", photo.getPath());
        // The target fragment's class name becomes its tag, which is how it is looked up below;
        // CameraFrag's name is passed as the second argument.
        activity.showFragmentSlide(MainFrag.class.getName(), CameraFrag.class.getName(), bundle);
        shadowOf(Looper.getMainLooper()).idle();

        MainFrag main = (MainFrag) activity.getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
        main.getView().findViewById(R.id.ivSave).performClick();
        // idleFor also moves the clock on by one second, so work the save posts with a delay runs,
        // not only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Copied into a list so the single entry can be read by index.
        List<String> scanned = new ArrayList<>(ShadowMediaScannerConnection.getSavedPaths());
        assertEquals(1, scanned.size());
        File saved = new File(scanned.get(0));
        assertEquals("AURORA", saved.getParentFile().getName());
        // A byte-for-byte match rules out any decode and re-encode during the save.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(saved.toPath()));
    }
}
