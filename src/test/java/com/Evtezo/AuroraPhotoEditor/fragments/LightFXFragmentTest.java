/*
 * Checks that choosing a light effect changes the saved image. A blue 400x300 photo is opened in
 * SubActivity with LightFXFragment's action and arguments. The test taps the second row of the
 * first category page, presses compare twice and clicks done. The decoded result must keep the 4:3
 * shape, differ from blue at its centre and stay blue near the corner.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LightFXFragmentTest {

    @Test
    public void pickedOverlayChangesTheSavedImage() throws Exception {
        // A file name of its own keeps this input apart from the fit test's source.
        String source = FitFragmentTest.madePhoto("fx_src.png", Color.BLUE);
        String destination = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fx_out.png").getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .setAction(LightFXFragment.class.getName())
                .putExtras(LightFXFragment.createArgs(source, destination));
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LightFXFragment fx = (LightFXFragment) activity.getSupportFragmentManager().findFragmentByTag(LightFXFragment.class.getName());

        // First category tab, first effect after "None".
        Fragment firstCategory = fx.getChildFragmentManager().getFragments().get(0);
        // Row 1 is tapped because row 0 is None, which would leave the centre blue and fail the
        // check below.
        FitFragmentTest.tapRow(firstCategory.getView().findViewById(R.id.recyclerView), 1);

        FitFragmentTest.compareTwice(activity);
        activity.findViewById(R.id.iv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("PATH"));
        // 4/3 is about 1.333, the source's 400/300, so the effect must neither crop nor pad the
        // photo.
        assertEquals(4 / 3f, saved.getWidth() / (float) saved.getHeight(), 0.01f);
        // The overlay sits centred over the photo at half opacity.
        assertNotEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // This passes only while the overlay leaves pixel (2, 2) untouched, so the corner keeps
        // the source colour.
        assertEquals(Color.BLUE, saved.getPixel(2, 2));
    }
}
