/*
 * Hosts the blur editor: an ImageView with the picture, a BrushView for brush mode, and circle,
 * horizontal and vertical overlays whose geometry drives masked blurs. The constructor caps the
 * source at 1024 px on its longer side and blurs it once into blurredSource. Each apply*Blur
 * method builds a mask from its overlay's current geometry and starts a BlurTask that pastes the
 * sharp source through the mask onto blurredSource; onBlurred then shows the result. setBlurMode
 * picks the visible overlay and the view that takes touches, and setBlurAmount re-blurs the
 * backdrop and reapplies the current mode.
 */
package app.blur.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.blur.BitmapUtils;
import app.blur.BlurTask;
import app.blur.mask.CircleMask;
import app.blur.mask.RectMask;
import app.blur.mask.StripMask;
import app.blur.touch.DragListener;

/**
 * Serves as the BlurCallback of every BlurTask it starts, so finished blurs arrive in onBlurred on
 * the main thread.
 */
public class BlurView extends FrameLayout implements BlurTask.BlurCallback {
    public BrushView brushView;
    public CircleOverlay circleView;
    public LinearHView linearHView;
    public LinearVView linearVView;
    /**
     * These are the caps used by limitSize, so sizeScaled never exceeds 1024 on either side.
     */
    public final int maxWidth = 1024;
    public final int maxHeight = 1024;
    public float brushSize;
    Context context;
    /**
     * brushSize and blurAmount are this view's own values; the getters report BrushView's values
     * instead while the brush is visible.
     */
    public float blurAmount;
    public BlurMode mode;
    public ImageView imageView;
    /**
     * sourceBitmap is the input, possibly scaled down; blurredSource is its full blur and serves
     * as the backdrop for every masked blur; blurResult is the copy that onBlurred last showed.
     */
    Bitmap sourceBitmap, blurredSource, blurResult;
    /**
     * The mask is reused between circular applies unless applyToAll asks for a new one, so a
     * resized circle keeps the old mask size while its position still updates.
     */
    CircleMask blurShape;
    public PointF pivot;
    Point sizeScaled, sizeOriginal;

    public BlurView(Context context, Point sizeOriginal, Bitmap bitmap, float brushSize, float blurAmount) {
        super(context);
        this.brushSize = 20;
        this.blurAmount = 14;
        this.mode = BlurMode.BRUSH;
        this.pivot = null;
        this.context = context;
        this.sourceBitmap = bitmap;
        this.blurAmount = blurAmount;
        this.brushSize = brushSize;

        // A null bitmap returns here and leaves every child view and size null, so the other
        // methods must not be called on such a view.
        if (bitmap == null) return;

        this.sizeOriginal = sizeOriginal;
        // limitSize may replace sourceBitmap with a scaled copy. The ImageView and the brush
        // still use the bitmap argument.
        this.sizeScaled = limitSize(new Point(bitmap.getWidth(), bitmap.getHeight()));
        // ImageView

        imageView = new ImageView(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setImageBitmap(bitmap);
        addView(imageView);
        imageView.setVisibility(VISIBLE);

        // BrushView
        brushView = new BrushView(context, bitmap, brushSize, blurAmount);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(brushView);

        // Mask Overlay
        int w = sizeScaled.x;
        int h = sizeScaled.y;
        // r is half the shorter scaled side and becomes the circle overlay's width and height; for
        // example, 800x600 gives 300.
        int r = w <= h ? w / 2 : h / 2;

        circleView = new CircleOverlay(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(r, r);
        lp.gravity = Gravity.CENTER;
        circleView.setLayoutParams(lp);
        addView(circleView);
        circleView.setOnTouchListener(new DragListener(context, circleView));
        // A pivot of (0, 0) makes scaling grow from the top-left corner, so getX() and getY() stay
        // at the circle's visible top-left, which applyCircularBlur uses as the mask offset.
        circleView.setPivotX(0);
        circleView.setPivotY(0);
        circleView.setVisibility(INVISIBLE);

        // Blur Behind All
        blurredSource = BitmapUtils.blurBitmap(sourceBitmap, getContext(), blurAmount, sourceBitmap.getDensity());

        // Linear H Overlay
        linearHView = new LinearHView(context, sizeScaled.y / 10);
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearHView.setLayoutParams(lp2);
        addView(linearHView);
        linearHView.setVisibility(INVISIBLE);


        // Linear V Overlay
        linearVView = new LinearVView(context, sizeScaled.x / 10);
        LayoutParams lp3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearVView.setLayoutParams(lp3);
        addView(linearVView);
        linearVView.setVisibility(INVISIBLE);
    }


    // ----------------------- UTIL -------------------------

    public void applyCircularBlur(boolean applyToAll) {
        circleView.invalidate();
        try {
            // The overlay's top-left in this view's coordinates is where the mask is cut from the
            // source and pasted back.
            PointF v = new PointF(circleView.getX(), circleView.getY());
            Point size = new Point();
            // The scale is multiplied in because view scaling leaves getWidth unchanged; for
            // example, width 300 at scale 1.5 gives 450.
            size.x = Math.round(circleView.getWidth() * circleView.getScaleX());
            size.y = Math.round(circleView.getHeight() * circleView.getScaleY());
            float r = size.x <= size.y ? size.x : size.y;
            r = r / 2;
            // The radii use the same formulas as CircleOverlay.onDraw; for a 450 px size, r is
            // 225, the outer radius 220 and the inner radius 165.
            float oR = circleView.outerRadiusOf(r);
            float iR = circleView.innerRadiusOf(oR);
            if (blurShape == null || applyToAll)
                blurShape = new CircleMask(size.x, size.y, oR, iR, sourceBitmap.getDensity());
            // blurBackground is false, so the task pastes onto the existing blurredSource instead
            // of blurring again.
            BlurTask mTask = new BlurTask(context, BlurView.this, blurShape, (int) blurAmount, sourceBitmap, blurredSource, v.x, v.y, circleView.getWidth(), false, sourceBitmap.getDensity());
            mTask.execute();
        } catch (Exception ignored) {

        }
    }

    public void applyLinearHBlur(int lineHeight) {
        try {
            // With lineHeight 0, the band runs from startLine's top to endLine's bottom; for
            // example, start at 100 and end at 300 with height 20 give 220.
            int height = lineHeight == 0 ? (int) (linearHView.endLine.getY() + linearHView.endLine.getHeight() - linearHView.startLine.getY()) : lineHeight;
            // The mask spans the whole blurred width, so only the band's vertical extent limits
            // the sharp area.
            RectMask amask = new RectMask(blurredSource.getWidth(), height, blurredSource.getDensity());
            BlurTask mTask = new BlurTask(context, BlurView.this, amask, (int) blurAmount, sourceBitmap, blurredSource, linearHView.startLine.getX(), linearHView.startLine.getY(), getWidth(), false, sourceBitmap.getDensity());
            mTask.execute();
        } catch (Exception ignored) {

        }
    }

    public float getBlurAmount() {
        // While the brush is visible, its own value is reported instead of this view's field.
        return brushView != null && brushView.getVisibility() == VISIBLE ? brushView.getBlurAmount() : blurAmount;
    }

    public BlurMode getBlurMode() {
        return mode;
    }

    public float getBrushSize() {
        return brushView != null && brushView.getVisibility() == VISIBLE ? brushView.getBrushSize() : brushSize;
    }

    public void applyLinearVBlur(int lineWidth) {
        try {
            // With lineWidth 0, the strip runs from startLine's left edge to endLine's right edge,
            // the vertical counterpart of applyLinearHBlur.
            int width = lineWidth == 0 ? (int) (linearVView.endLine.getX() + linearVView.endLine.getWidth() - linearVView.startLine.getX()) : lineWidth;
            StripMask slmask = new StripMask(width, blurredSource.getHeight(), linearVView.endLine.getWidth(), blurredSource.getDensity());
            BlurTask mTask = new BlurTask(context, BlurView.this, slmask, (int) blurAmount, sourceBitmap, blurredSource, linearVView.startLine.getX(), linearVView.startLine.getY(), getHeight(), false, sourceBitmap.getDensity());
            mTask.execute();
        } catch (Exception ignored) {

        }
    }

    public void setBlurAmount(float blurAmount) {
        this.blurAmount = blurAmount;
        if (brushView != null)
            brushView.setBlurAmount(blurAmount);
        // The old backdrop is recycled before a new one is made, while imageView shows blurResult
        // or sourceBitmap, which are separate bitmaps.
        if (blurredSource != null && !blurredSource.isRecycled()) {
            blurredSource.recycle();
        }
        blurredSource = BitmapUtils.blurBitmap(sourceBitmap, getContext(), blurAmount, sourceBitmap.getDensity());
        // BRUSH mode re-renders nothing here, because BrushView already got the new amount above.
        if (mode == BlurMode.CIRCULAR) {
            applyCircularBlur(false);
        } else if (mode == BlurMode.LINEAR_H) {
            applyLinearHBlur(0);
        } else if (mode == BlurMode.LINEAR_V) {
            applyLinearVBlur(0);
        }
    }

    public void setBlurMode(BlurMode mode) {
        // mode is set first because bindModeTouch and setOverlayVisible both switch on it.
        this.mode = mode;
        switch (mode) {
            case BRUSH:
                circleView.setVisibility(INVISIBLE);
                linearVView.setVisibility(INVISIBLE);
                linearHView.setVisibility(INVISIBLE);
                brushView.setVisibility(VISIBLE);
                brushView.enableBrush();
                brushView.invalidate();
                imageView.setOnTouchListener(null);
                linearHView.setOnTouchListener(null);
                linearVView.setOnTouchListener(null);
                linearHView.resetTouch();
                linearVView.resetTouch();
                circleView.releaseTouch();
                // Brush mode shows the sharp, possibly scaled, source and takes any blur result
                // out of view.
                imageView.setImageBitmap(sourceBitmap);
                break;
            case LINEAR_H:
                linearHView.setVisibility(VISIBLE);
                // bindModeTouch clears the other overlays' listeners and then makes the visible
                // overlay take touches.
                bindModeTouch();
                setOverlayVisible(true);
                brushView.setVisibility(INVISIBLE);
                linearVView.setVisibility(INVISIBLE);
                circleView.setVisibility(INVISIBLE);
                brushView.disableBrush();
                brushView.invalidate();
                // The sharp source stays on screen until the async blur finishes and onBlurred
                // swaps in its result.
                imageView.setImageBitmap(sourceBitmap);
                applyLinearHBlur(0);
                break;
            case LINEAR_V:
                linearVView.setVisibility(VISIBLE);
                bindModeTouch();
                setOverlayVisible(true);
                brushView.setVisibility(INVISIBLE);
                linearHView.setVisibility(INVISIBLE);
                circleView.setVisibility(INVISIBLE);
                brushView.disableBrush();
                brushView.invalidate();
                imageView.setImageBitmap(sourceBitmap);
                applyLinearVBlur(0);
                break;

            case CIRCULAR:
                circleView.setVisibility(VISIBLE);
                bindModeTouch();
                setOverlayVisible(true);
                brushView.setVisibility(INVISIBLE);
                linearHView.setVisibility(INVISIBLE);
                linearVView.setVisibility(INVISIBLE);
                brushView.disableBrush();
                brushView.invalidate();
                imageView.setImageBitmap(sourceBitmap);
                // Passing false keeps an existing circle mask instead of building a new one.
                applyCircularBlur(false);
                break;
        }

    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
        if (brushView != null)
            brushView.setBrushSize((int) brushSize);
    }

    public void setUpFrame(float ratio) {
        // wh is the original size fitted to the ratio, and layoutSize is the scaled size fitted to
        // the ratio. The view is laid out at layoutSize and scaled by their quotient, so it
        // appears at the original-based size while its content keeps the scaled resolution; for
        // example, an original of 2048x2048, a scaled size of 1024x1024 and ratio 1 give scale 2.
        Point wh = fitRatio(ratio, sizeOriginal);
        Point layoutSize = fitRatio(ratio, sizeScaled);
        int w = layoutSize.x;
        int h = layoutSize.y;
        // init layout
        if (getLayoutParams() == null) {
            // The new params match the parent's type so that centre gravity applies in FrameLayout
            // and LinearLayout parents.
            ViewGroup.LayoutParams lp;
            if (getParent() instanceof FrameLayout) {
                lp = new FrameLayout.LayoutParams(w, h);
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER;
            } else if (getParent() instanceof LinearLayout) {
                lp = new LinearLayout.LayoutParams(w, h);
                ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER;
            } else {
                lp = new ViewGroup.LayoutParams(w, h);
            }
            setLayoutParams(lp);
        } else {
            // Existing params are resized in place, and requestLayout below applies them.
            getLayoutParams().height = h;
            getLayoutParams().width = w;
        }
        // set size and trigger resize.
        float sX = (float) wh.x / (float) layoutSize.x;
        float sY = (float) wh.y / (float) layoutSize.y;
        setScaleX(sX);
        setScaleY(sY);
        requestLayout();
        invalidate();
    }


    /**
     * Returns the largest point with x/y equal to ratio that fits inside wh; the locals w and h
     * hold x and y. For example, ratio 1.5 and (1200, 1000) give (1200, 800).
     */
    public Point fitRatio(float ratio, Point wh) {
        int h = wh.y;
        int w = Math.round(h * ratio);
        // The height is tried first; if the width it implies is too wide, the width is capped and
        // the height recomputed. For example, ratio 2 and (1200, 1000) give w 2000, which exceeds
        // 1200, so the result is (1200, 600).
        if (w > wh.x) {
            w = wh.x;
            h = Math.round(w / ratio);
        }
        return new Point(w, h);
    }


    /**
     * When either side exceeds 1024, sourceBitmap becomes a copy scaled to fit 1024x1024.
     * Otherwise nothing changes.
     */
    public Point limitSize(Point wh) {
        int h = wh.y;
        int w = wh.x;
        if (w > maxWidth || h > maxHeight) {
            // For example, 2048x1536 gives a ratio of about 1.333, which fitRatio turns into
            // (1024, 768).
            float ratio = (float) w / (float) h;
            Point scaled = fitRatio(ratio, new Point(maxWidth, maxHeight));
            // Filtering smooths the downscale, and this method does not recycle the original
            // bitmap, which the ImageView and the brush still use.
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, scaled.x, scaled.y, true);
            return scaled;
        } else {
            return new Point(w, h);
        }
    }

    // ------------------ Interfaces -----------------------


    @Override
    public void onBlurred(Bitmap result) {
        try {
            // BlurTask passes null when the mask, the crop or memory fails, and then the current
            // image stays.
            if (result == null || result.isRecycled()) return;
            // Keeps a mutable copy and recycles the task's bitmap, so this view owns what
            // imageView shows. The previous blur result is recycled only once it is no longer
            // shown, so a failed copy leaves it in place.
            Bitmap previous = blurResult;
            blurResult = result.copy(result.getConfig(), true);
            result.recycle();
            imageView.setImageBitmap(blurResult);
            // blur result.
            if (previous != null && !previous.isRecycled()) {
                previous.recycle();
            }

        } catch (Exception | OutOfMemoryError ignored) {

        }
    }

    /**
     * Acts only on the current mode's overlay: for the line modes it toggles just the start and
     * end handles, and BRUSH changes nothing.
     */
    public void setOverlayVisible(boolean visibility) {
        switch (mode) {
            case LINEAR_H:
                if (visibility) {
                    linearHView.startLine.setVisibility(VISIBLE);
                    linearHView.endLine.setVisibility(VISIBLE);
                } else {
                    linearHView.startLine.setVisibility(INVISIBLE);
                    linearHView.endLine.setVisibility(INVISIBLE);
                }
                break;
            case LINEAR_V:
                if (visibility) {
                    linearVView.startLine.setVisibility(VISIBLE);
                    linearVView.endLine.setVisibility(VISIBLE);
                } else {
                    linearVView.startLine.setVisibility(INVISIBLE);
                    linearVView.endLine.setVisibility(INVISIBLE);
                }
                break;
            case CIRCULAR:
                if (visibility) {
                    circleView.setVisibility(VISIBLE);
                } else {
                    circleView.setVisibility(INVISIBLE);
                }
                break;
            default:
                break;
        }

    }

    /**
     * These are the modes setBlurMode switches between; BRUSH is the constructor's default.
     */
    public enum BlurMode {
        CIRCULAR, LINEAR_H, LINEAR_V, BRUSH
    }

    /**
     * Each case clears the other modes' listeners and touch state, then installs one listener that
     * shows the overlay again and forwards the touch to it. BRUSH falls to default because
     * setBlurMode clears those listeners itself.
     */
    public void bindModeTouch() {
        switch (mode) {
            case LINEAR_H:
                imageView.setOnTouchListener(null);
                linearVView.setOnTouchListener(null);
                linearVView.resetTouch();
                circleView.releaseTouch();
                this.linearHView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        setOverlayVisible(true);
                        linearHView.onTouched();
                        // Returning true consumes the event, so this listener receives the rest of
                        // the gesture.
                        return true;
                    }
                });
                break;

            case LINEAR_V:
                imageView.setOnTouchListener(null);
                linearHView.setOnTouchListener(null);
                circleView.releaseTouch();
                linearHView.resetTouch();
                this.linearVView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        setOverlayVisible(true);
                        linearVView.onTouched();
                        return true;
                    }
                });
                break;
            case CIRCULAR:
                linearHView.setOnTouchListener(null);
                linearVView.setOnTouchListener(null);
                linearHView.resetTouch();
                linearVView.resetTouch();
                // Circular mode listens on imageView, because circleView already has the
                // DragListener set in the constructor.
                imageView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        setOverlayVisible(true);
                        circleView.onTouched();
                        return true;
                    }
                });
                break;
            default:
                break;
        }

    }


}
