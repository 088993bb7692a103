/*
 * Builds one masked-blur composite off the main thread. The constructor asks the MaskSource for a
 * mask right away. doInBackground cuts the sharp source through that mask at the clamped offsets
 * and draws the cut onto a copy of the backdrop. The backdrop is either a fresh blur of the source
 * or the result bitmap passed in. onPostExecute hands the composite to the callback, and a null or
 * recycled mask or crop, or an OutOfMemoryError, yields null instead.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import app.blur.mask.MaskSource;

public class BlurTask extends AsyncTask<Void, Integer, Bitmap> {
    private Context context;

    private int radius, density;
    private boolean blurBackground;
    private float offsetX, offsetY;
    private Bitmap source, mask;
    public Bitmap result;
    private MaskSource maskSource;
    private BlurCallback callback;

    public BlurTask(Context context, BlurCallback callback, MaskSource maskSource, int radius,
                    Bitmap src, Bitmap result, float offsetX, float offsetY, int screenHeight,
                    boolean blurBackground, int density) {
        this.context = context;
        this.result = result;
        this.callback = callback;
        this.radius = radius;
        this.source = src;
        this.maskSource = maskSource;
        // The mask is built on the constructing thread, and cropWithMask recycles it, so each task
        // needs its own mask.
        this.mask = maskSource.createMask();
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.blurBackground = blurBackground;
        this.density = density;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        if (mask == null || mask.isRecycled()) {
            return null;
        }
        try {
            // cropWithMask would recycle an immutable source, which the background blur below
            // still reads, so the mutable copy is made here and kept.
            source = BitmapUtils.ensureMutable(source);
            Bitmap croppedBitmap = BitmapUtils.cropWithMask(source, mask, (int) offsetX, (int) offsetY);
            if (croppedBitmap == null || croppedBitmap.isRecycled()) {
                return null;
            }

            // With blurBackground false, the result bitmap given to the constructor is used as the
            // backdrop as it is.
            result = blurBackground ? BitmapUtils.blurBitmap(source, context, radius, density) : result;

            Bitmap lopped = Bitmap.createBitmap(result);
            Canvas comboImage = new Canvas(lopped);
            Paint paint = new Paint();
            // The crop was taken at the offsets clamped into source, so it goes back there.
            comboImage.drawBitmap(croppedBitmap, OffsetCalc.clampOffset((int) offsetX, source.getWidth(), croppedBitmap.getWidth()),
                    OffsetCalc.clampOffset((int) offsetY, source.getHeight(), croppedBitmap.getHeight()), paint);
            // The crop is already drawn into lopped, so its memory is freed at once.
            croppedBitmap.recycle();
            return lopped;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        try {
            // This runs on the main thread, and a null composite is still passed on, so callbacks
            // must check for it.
            if (callback != null)
                callback.onBlurred(result);
        } catch (OutOfMemoryError ignored) {

        }
    }

    public interface BlurCallback {
        void onBlurred(Bitmap result);
    }
}
