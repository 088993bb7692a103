package com.Evtezo.AuroraPhotoEditor.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmap and file work shared by the editors.
 */
public class ImageEditor {

    private static ImageEditor instance;

    private ImageEditor() {
    }

    public static ImageEditor getInstance() {
        if (instance == null) instance = new ImageEditor();
        return instance;
    }

    /**
     * A readable file path for the Uri: a file Uri gives its own path, other content is copied to a
     * new file with the extension in the app's cache. Null when the Uri cannot be read.
     */
    public String getPathFromUri(Context context, Uri uri, String extension) {
        if (uri == null) return null;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            File file = File.createTempFile("picked_", extension, context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * Null when the file cannot be decoded.
     */
    public Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes at the largest power-of-two reduction that still covers reqWidth x reqHeight.
     */
    public Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public Bitmap rotateBitmap(Bitmap source, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public Bitmap flipHorizontally(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public Bitmap flipVertically(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.preScale(1f, -1f);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public Bitmap resizeBitmap(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    /**
     * The view as drawn at its laid-out size.
     */
    public Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap to the path; returns the path, or null when writing failed.
     */
    public String saveBitmap(Bitmap bitmap, String path) {
        return FileUtils.writeBitmap(new File(path), bitmap) ? path : null;
    }

    public String saveBitmap(File file, Bitmap bitmap) {
        return saveBitmap(bitmap, file.getPath());
    }

    /**
     * A new file with the extension in the folder (relative to external storage, made if missing).
     */
    public File createFile(Context context, String folder, String extension) {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + extension);
    }

    public void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * The overlay scaled to the original's size, keeping its ratio: it covers the whole frame, or
     * with fitInside it lies wholly inside it. Centred on a transparent bitmap of the original's
     * size.
     */
    public Bitmap blendWithOriginal(Bitmap original, Bitmap overlay, boolean fitInside) {
        int w = original.getWidth(), h = original.getHeight();
        float sx = (float) w / overlay.getWidth(), sy = (float) h / overlay.getHeight();
        float scale = fitInside ? Math.min(sx, sy) : Math.max(sx, sy);
        float dw = overlay.getWidth() * scale, dh = overlay.getHeight() * scale;
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(overlay, null, new RectF((w - dw) / 2, (h - dh) / 2, (w + dw) / 2, (h + dh) / 2), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * A new bitmap: the base with the overlay drawn over it at its size in the given mode, with
     * alpha (0 to 1).
     */
    public Bitmap applyBlendMode(Bitmap base, Bitmap overlay, PorterDuff.Mode mode, float alpha) {
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(alpha * 255));
        paint.setXfermode(new PorterDuffXfermode(mode));
        new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }
}
