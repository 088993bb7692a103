/*
 * Checks that getPathFromUri copies a content URI's stream into a file. The shadow content
 * resolver serves a fixed byte array for the URI, and the returned path must end with the
 * requested .jpg suffix and hold exactly those bytes.
 */
package com.Evtezo.AuroraPhotoEditor.utils;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorTest {

    @Test
    public void pickedContentUriIsCopiedToAReadableJpg() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // These bytes are compared verbatim below, so the copy must not decode or re-encode them.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));

        // The third argument is the suffix the created file's name must end with.
        String path = ImageEditor.getInstance().getPathFromUri(context, picked, ".jpg");

        assertTrue(path.endsWith(".jpg"));
        // Reading the file back by its returned path shows the copy is complete and can be read.
        assertArrayEquals(image, Files.readAllBytes(new File(path).toPath()));
    }
}
