package com.Evtezo.AuroraPhotoEditor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

/**
 * Size fitting. The fit functions all give the largest w x h with w / h = ratio inside the box;
 * callers know them under several names.
 */
public class BitmapUtils {

    public static Point fitWithin(float ratio, Point box) {
        if ((float) box.x / box.y > ratio) return new Point(Math.round(box.y * ratio), box.y);
        return new Point(box.x, Math.round(box.x / ratio));
    }

    public static Point fitToRatio(float ratio, Point box) {
        return fitWithin(ratio, box);
    }

    public static Point fitAspectRatio(float ratio, Point box) {
        return fitWithin(ratio, box);
    }

    public static Point scalePoint(float ratio, Point box) {
        return fitWithin(ratio, box);
    }

    /**
     * The size, scaled to fit inside maxWidth x maxHeight with its ratio kept.
     */
    public static Point getScaledSize(Point size, int maxWidth, int maxHeight) {
        return fitWithin((float) size.x / size.y, new Point(maxWidth, maxHeight));
    }

    /**
     * The drawable drawn at the given size.
     */
    public static Bitmap scaleDrawable(Drawable drawable, Point size) {
        Bitmap bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size.x, size.y);
        drawable.draw(canvas);
        return bitmap;
    }
}
