/*
 * Paints blur onto a copy of the sharp source wherever the finger moves while the brush is
 * enabled. The stroke paint samples a blurred bitmap through a BitmapShader, so each stroke copies
 * blurred pixels into `painted`. Touch coordinates are scaled from view pixels to bitmap pixels.
 * onDraw stretches `painted` over the whole view.
 */
package app.blur.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import app.blur.BitmapUtils;

/**
 * Shows the sharp source and, while the brush is enabled, paints the blurred source where the
 * finger goes, in a stroke brushSize wide (in bitmap pixels).
 */
public class BrushView extends View {
    /**
     * `source` stays sharp and is the input of every blur; `painted` is the mutable copy that
     * receives strokes; `blurred` feeds the brush shader.
     */
    private Bitmap source, blurred, painted;
    private Canvas paintCanvas;
    private Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float brushSize, blurAmount, lastX, lastY;
    private boolean brushEnabled;

    public BrushView(Context context, Bitmap bitmap, float brushSize, float blurAmount) {
        super(context);
        this.source = bitmap;
        this.brushSize = brushSize;
        // The copy must be mutable so that paintCanvas can draw into it.
        painted = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        paintCanvas = new Canvas(painted);
        brush.setStyle(Paint.Style.STROKE);
        // Round caps and joins make the short segments drawn on each move event meet without gaps
        // or corners.
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        setBlurAmount(blurAmount);
    }

    public float getBlurAmount() {
        return blurAmount;
    }

    public float getBrushSize() {
        return brushSize;
    }

    // Strokes already painted keep their blur; the next ones use the new amount.
    public void setBlurAmount(float blurAmount) {
        this.blurAmount = blurAmount;
        Bitmap old = blurred;
        // Because the blur is always computed from the sharp source, changing the amount never
        // blurs an already blurred image a second time.
        blurred = BitmapUtils.blurBitmap(source, getContext(), blurAmount, source.getDensity());
        brush.setShader(new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The old bitmap is recycled only after the shader has been switched to the new one, so
        // the brush never refers to a recycled bitmap.
        if (old != null) old.recycle();
    }

    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
    }

    public void enableBrush() {
        brushEnabled = true;
    }

    public void disableBrush() {
        brushEnabled = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checking for a zero width also keeps the scale below from dividing by zero before
        // layout.
        if (!brushEnabled || getWidth() == 0) return false;
        // Touches come in view pixels; the painted bitmap may be larger or smaller.
        float scale = (float) painted.getWidth() / getWidth();
        // Example: a bitmap 2160 px wide in a view 1080 px wide gives a scale of 2, so a touch at
        // (100, 50) paints at (200, 100); y uses the same width-based factor.
        float x = event.getX() * scale, y = event.getY() * scale;
        // Resetting the last point on ACTION_DOWN makes a new stroke start at the finger instead
        // of joining the end of the previous stroke.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        // The width is set on every event, so setBrushSize takes effect with the next segment; it
        // is in bitmap pixels and is not scaled.
        brush.setStrokeWidth(brushSize);
        paintCanvas.drawLine(lastX, lastY, x, y, brush);
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(painted, null, new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
    }
}
