// Stand-in for CGENativeLibrary of android-gpuimage-plus (org.wysaid), whose native GPU filter engine is not
// served: it applies the colour steps of the app's own rule strings (@adjust brightness / contrast / saturation /
// exposure, @blur lerp) with android.graphics and passes every other step over.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    // Kept for rules that name image files; none of the steps applied here loads one
    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
    }

    /**
     * Returns a new bitmap with the rule's steps applied, mixed with the source by intensity (0 = source,
     * 1 = full effect). An empty rule returns the source itself.
     */
    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        if (bmp == null || config == null || config.trim().isEmpty()) return bmp;
        Bitmap result = bmp.copy(Bitmap.Config.ARGB_8888, true);
        ColorMatrix matrix = new ColorMatrix();
        for (String step : config.split("@")) {
            String[] words = step.trim().split("\\s+");
            if (words.length < 3) continue;
            float v;
            try {
                v = Float.parseFloat(words[2]);
            } catch (NumberFormatException e) {
                continue;
            }
            if (words[0].equals("adjust")) {
                ColorMatrix m = new ColorMatrix();
                switch (words[1]) {
                    case "brightness": // -1..1, added to each channel
                        m.set(new float[]{1, 0, 0, 0, v * 255, 0, 1, 0, 0, v * 255, 0, 0, 1, 0, v * 255, 0, 0, 0, 1, 0});
                        break;
                    case "contrast": // 1 keeps the picture, scaled about mid grey
                        float o = 128 * (1 - v);
                        m.set(new float[]{v, 0, 0, 0, o, 0, v, 0, 0, o, 0, 0, v, 0, o, 0, 0, 0, 1, 0});
                        break;
                    case "saturation": // 1 keeps the picture, 0 is grey
                        m.setSaturation(v);
                        break;
                    case "exposure": // stops: each channel times 2^v
                        float s = (float) Math.pow(2, v);
                        m.setScale(s, s, s, 1);
                        break;
                    default:
                        continue;
                }
                matrix.postConcat(m);
            } else if (words[0].equals("blur") && words[1].equals("lerp")) {
                result = applyMatrix(result, matrix);
                matrix = new ColorMatrix();
                // level 0..1: shrink by up to 16 times and scale back with filtering
                int factor = 1 + Math.round(Math.max(0, Math.min(1, v)) * 15);
                if (factor > 1) {
                    Bitmap small = Bitmap.createScaledBitmap(result, Math.max(1, result.getWidth() / factor), Math.max(1, result.getHeight() / factor), true);
                    Bitmap blurred = Bitmap.createScaledBitmap(small, result.getWidth(), result.getHeight(), true);
                    result.recycle();
                    small.recycle();
                    result = blurred;
                }
            }
        }
        result = applyMatrix(result, matrix);
        if (intensity < 1f) {
            Bitmap mixed = bmp.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha(Math.round(Math.max(0, intensity) * 255));
            new Canvas(mixed).drawBitmap(result, 0, 0, paint);
            result.recycle();
            result = mixed;
        }
        return result;
    }

    private static Bitmap applyMatrix(Bitmap bmp, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bmp, 0, 0, paint);
        bmp.recycle();
        return out;
    }
}
