/*
 * Checks that the share screen shows the image named by its savedImagePath extra and that pressing
 * share sends that same file. A 40 by 30 JPEG is written under an AURORA folder on external
 * storage and the activity is built with its path. The test then reads back the displayed bitmap
 * and the ACTION_SEND intent wrapped inside the chooser.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.Evtezo.AuroraPhotoEditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityNewTest {

    @Test
    public void showsTheSavedImageAndSharesThatFile() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "AURORA/saved.jpg");
        // mkdirs creates the AURORA folder when it is missing; without it the FileOutputStream
        // below would throw.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent start = new Intent().putExtra("savedImagePath", file.getAbsolutePath());
        ShareActivityNew share = Robolectric.buildActivity(ShareActivityNew.class, start).setup().get();

        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imageVieww)).getDrawable()).getBitmap();
        // A width of 40 shows that the image view holds the bitmap decoded from the written file.
        assertEquals(40, shown.getWidth());

        share.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        // The started intent is a chooser, and the actual send intent travels in its EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the last path segment is compared, so any URI form that ends in the file's name
        // passes.
        assertEquals(file.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}
