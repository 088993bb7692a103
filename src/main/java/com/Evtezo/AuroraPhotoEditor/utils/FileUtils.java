package com.Evtezo.AuroraPhotoEditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's folders on external storage: AURORA for saved images, AURORA/.temp for work files.
 * Folder names are relative to the external storage root, where FolderActivity reads them.
 */
public class FileUtils {

    public static void initialize(Context context) {
        new File(Environment.getExternalStorageDirectory(), "AURORA/.temp").mkdirs();
    }

    /**
     * A new, empty .jpg file in the folder (made if missing), or null when it cannot be made.
     */
    public static File createTempImageFile(Context context, String folder) {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try {
            return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the bitmap as JPEG, or as PNG when the file name ends in .png. Returns false on failure.
     */
    public static boolean writeBitmap(File file, Bitmap bitmap) {
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
