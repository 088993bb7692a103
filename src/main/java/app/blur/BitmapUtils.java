package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Region;
import android.util.Log;

public class BitmapUtils {

    /**
     * Returns a new ARGB_8888 bitmap the size of input, blurred with the given radius, and leaves
     * input untouched. Three box passes each way come close to a Gaussian of that radius; plain
     * pixel arithmetic, as RenderScript (deprecated) does no work on every host.
     */
    public static Bitmap blurBitmap(Bitmap input, Context c, float radius, int density) {
        int w = input.getWidth(), h = input.getHeight();
        int[] pixels = new int[w * h];
        input.getPixels(pixels, 0, w, 0, 0, w, h);
        int box = Math.max(1, Math.round(radius * 0.4f));
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, w, h, box, 1, w);
            boxBlur(pixels, h, w, box, w, 1);
        }
        Bitmap outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        outputBitmap.setDensity(density);
        outputBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return outputBitmap;
    }

    // Averages each pixel with r neighbours either side along count lines of n pixels (pixels
    // step apart, lines stride apart), repeating the edge pixels beyond the ends.
    private static void boxBlur(int[] px, int n, int count, int r, int step, int stride) {
        int[] line = new int[n];
        int div = 2 * r + 1;
        for (int l = 0; l < count; l++) {
            for (int i = 0; i < n; i++) line[i] = px[l * stride + i * step];
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = line[Math.min(Math.max(i, 0), n - 1)];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < n; i++) {
                px[l * stride + i * step] = (a / div) << 24 | (red / div) << 16 | (g / div) << 8 | b / div;
                int in = line[Math.min(i + r + 1, n - 1)], out = line[Math.max(i - r, 0)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    /**
     * Cuts a mask-shaped piece out of source near (posX, posY). The mask is always recycled after
     * drawing, and source is recycled too when ensureMutable has to copy it. Returns null if the
     * mask was already recycled.
     */
    public static Bitmap cropWithMask(Bitmap source, Bitmap mask, int posX, int posY) {
        Bitmap mutable = ensureMutable(source);
        mutable.setHasAlpha(true);

        if (mask.getWidth() > source.getWidth() || mask.getHeight() > source.getHeight())
            mask = scaleToFit(mask, source.getWidth(), source.getHeight());

        // Clamping keeps the crop rectangle inside source. For example, posY -10 becomes 0; the
        // mask is then drawn 10 px up, where (posX, posY) lies in the crop.
        int top = (int) OffsetCalc.clampOffset(posY, source.getHeight(), mask.getHeight());
        int left = (int) OffsetCalc.clampOffset(posX, source.getWidth(), mask.getWidth());

        Log.e("TAG", "source Size: w" + source.getWidth() + " h:" + source.getHeight());

        Bitmap result = Bitmap.createBitmap(mutable, left, top, mask.getWidth(), mask.getHeight());

        Canvas c = new Canvas(result);

        Paint p = new Paint();
        // DST_IN keeps crop pixels only where the mask is opaque, weighted by the mask's alpha.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        if (!mask.isRecycled()) {
            int maskX = posX - left;
            int maskY = posY - top;
            c.drawBitmap(mask, maskX, maskY, p);
            // Crop pixels that the shifted mask does not cover are dropped as well.
            c.clipRect(maskX, maskY, maskX + mask.getWidth(), maskY + mask.getHeight(), Region.Op.DIFFERENCE);
            c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mask.recycle();
        } else {
            return null;
        }

        return result;
    }

    /**
     * Returns bitmap itself if it is mutable. Otherwise it returns a mutable ARGB_8888 copy and
     * recycles the original, so callers must not use the original afterwards.
     */
    public static Bitmap ensureMutable(Bitmap bitmap) {
        // Check if it`s possible for us to modify or change configuration.
        if (bitmap.isMutable())
            return bitmap;

        // If not, we have to make a copy and return that.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.recycle();
        return copy;
    }

    /**
     * Keeps the aspect ratio and sets the side that is longer relative to the target to the
     * target, so the result fits inside it, with integer division truncating. For example,
     * 400x200 scaled to 100x100 becomes 100x50, and 300x200 scaled to 300x100 becomes 150x100.
     */
    public static Bitmap scaleToFit(Bitmap source, int targetWidth, int targetHeight) {
        int w = source.getWidth(), h = source.getHeight();
        if ((long) w * targetHeight > (long) h * targetWidth) {
            h = (h * targetWidth) / w;
            w = targetWidth;
        } else {
            w = (w * targetHeight) / h;
            h = targetHeight;
        }
        return Bitmap.createScaledBitmap(source, w, h, false);
    }
}
