package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

public class BitmapUtils {

    /**
     * Returns a new ARGB_8888 bitmap the size of input, blurred with the given radius, and leaves
     * input untouched. A RenderScript context is created and destroyed on every call.
     */
    public static Bitmap blurBitmap(Bitmap input, Context c, float radius, int density) {
        Bitmap outputBitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        outputBitmap.setDensity(density);
        RenderScript rs = RenderScript.create(c);
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, input);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.setInput(tmpIn);
        scriptIntrinsicBlur.forEach(tmpOut);
        // forEach writes only into the allocation, so copyTo is what moves the blurred pixels into
        // outputBitmap.
        tmpOut.copyTo(outputBitmap);
        rs.destroy();
        return outputBitmap;
    }

    /**
     * Cuts a mask-shaped piece out of source near (posX, posY). The mask is always recycled after
     * drawing, and source is recycled too when ensureMutable has to copy it. Returns null if the
     * mask was already recycled.
     */
    public static Bitmap cropWithMask(Bitmap source, Bitmap mask, int posX, int posY) {
        // These are read before the mask may be shrunk, so the crop keeps the mask's original
        // size.
        int w = mask.getWidth();
        int h = mask.getHeight();

        Bitmap mutable = ensureMutable(source);
        mutable.setHasAlpha(true);

        if (mask.getWidth() > source.getWidth() || mask.getHeight() > source.getHeight())
            mask = scaleToFit(mask, source.getWidth(), source.getHeight());

        // Clamping keeps the crop rectangle inside source. For example, posY -10 becomes 0.
        int top = (int) OffsetCalc.clampOffset(posY, source.getHeight(), mask.getHeight());
        int left = (int) OffsetCalc.clampOffset(posX, source.getWidth(), mask.getWidth());

        Log.e("TAG", "source Size: w" + source.getWidth() + " h:" + source.getHeight());

        Bitmap result = Bitmap.createBitmap(mutable, left, top, w, h);

        Canvas c = new Canvas(result);
        Rect clipBounds = c.getClipBounds();
        // Negative positions shift the clip and the mask back by the same amount, so the part of
        // the mask lying outside source is dropped.
        int dx = posX < 0 ? posX : 0, dy = posY < 0 ? posY : 0;
        clipBounds.inset(dx, dy);
        c.clipRect(clipBounds);

        Paint p = new Paint();
        // DST_IN keeps crop pixels only where the mask is opaque, weighted by the mask's alpha.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        if (!mask.isRecycled()) {
            int maskX = posX >= 0 ? 0 : posX;
            int maskY = posY >= 0 ? 0 : posY;
            c.drawBitmap(mask, maskX, maskY, p);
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
        Bitmap bitmapY = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.recycle();
        return bitmapY;
    }

    /**
     * Keeps the aspect ratio and sets the longer side to the target, with integer division
     * truncating. For example, 400x200 scaled to width 100 becomes 100x50.
     */
    public static Bitmap scaleToFit(Bitmap source, int targetWidth, int targetHeight) {
        int w = source.getWidth(), h = source.getHeight();
        if (w > h) {
            h = (h * targetWidth) / w;
            w = targetWidth;
        } else {
            w = (w * targetHeight) / h;
            h = targetHeight;
        }
        return Bitmap.createScaledBitmap(source, w, h, false);
    }
}
