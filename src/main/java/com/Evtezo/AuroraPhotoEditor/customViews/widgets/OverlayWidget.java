package com.Evtezo.AuroraPhotoEditor.customViews.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.Evtezo.AuroraPhotoEditor.models.Option;

/**
 * The photo of one collage slot. It is clipped to its shape: shape 1 is the custom path (given in
 * its own width x height and stretched to the view), any other shape is the view's rectangle with
 * corners rounded by radius. With the border enabled, the clip's edge is outlined borderSize wide
 * in borderColor (the inner half shows). With image controls enabled, one finger pans and two
 * fingers zoom the photo inside the slot, a tap clicks and a long press goes to the custom
 * long-click listener.
 */
public class OverlayWidget extends ImageView {

    public interface OnCustomLongClickListener {
        void onLongClick(View view);
    }

    private static final int SHAPE_PATH = 1;

    private int shape;
    private Option.PathEntry customPathData = new Option.PathEntry(new Path(), 0, 0);
    private float radius;
    // Kept with the slot's look only, so that a replacing view copies it.
    private float overlap;
    private boolean borderEnabled;
    private float borderSize;
    private int borderColor;
    private boolean imageControls;
    private OnCustomLongClickListener customLongClickListener;

    private final Path clip = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public OverlayWidget(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Matrix matrix = editableMatrix();
                matrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (customLongClickListener != null) customLongClickListener.onLongClick(OverlayWidget.this);
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Matrix matrix = editableMatrix();
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * The matrix the photo is drawn with now; the first pan or zoom switches to MATRIX from it,
     * so the photo does not jump.
     */
    private Matrix editableMatrix() {
        Matrix matrix = new Matrix(getImageMatrix());
        if (getScaleType() != ScaleType.MATRIX) setScaleType(ScaleType.MATRIX);
        return matrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!imageControls) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        if (shape == SHAPE_PATH && customPathData.getWidth() > 0 && customPathData.getHeight() > 0) {
            Matrix toView = new Matrix();
            toView.setScale(getWidth() / customPathData.getWidth(), getHeight() / customPathData.getHeight());
            customPathData.getPath().transform(toView, clip);
        } else {
            clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        if (borderEnabled) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderSize);
            canvas.drawPath(clip, borderPaint);
        }
        canvas.restore();
    }

    public void enableImageControls() {
        imageControls = true;
    }

    public void disableImageControls() {
        imageControls = false;
    }

    public void setOnCustomLongClickListener(OnCustomLongClickListener listener) {
        this.customLongClickListener = listener;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    public Option.PathEntry getCustomPathData() {
        return customPathData;
    }

    public void setCustomPath(Path path, float width, float height) {
        this.customPathData = new Option.PathEntry(path, width, height);
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public float getOverlap() {
        return overlap;
    }

    public void setOverlap(float overlap) {
        this.overlap = overlap;
    }

    public boolean getBorderEnabled() {
        return borderEnabled;
    }

    public void setBorderEnabled(boolean borderEnabled) {
        this.borderEnabled = borderEnabled;
    }

    public float getBorderSize() {
        return borderSize;
    }

    public void setBorderSize(float borderSize) {
        this.borderSize = borderSize;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }
}
