package com.Evtezo.AuroraPhotoEditor.customViews.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar over a float range whose progress line is drawn from a start point to the thumb, so
 * a bar from -100 to 100 with start 0 fills from the centre. Only a drag reports changes;
 * setProgress moves the thumb silently.
 */
public class StartPointSeekBar extends View {

    private float min = 0, max = 1, start = 0, progress = 0;
    private int thumbColor = Color.WHITE;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

    /**
     * The start point is kept inside the range; the progress is pulled into it too.
     */
    public void setRange(float min, float max, float start) {
        this.min = min;
        this.max = max;
        this.start = clamp(start);
        this.progress = clamp(progress);
        invalidate();
    }

    public void setProgress(float value) {
        progress = clamp(value);
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float toX(float value) {
        float r = radius();
        return r + (value - min) / (max - min) * (getWidth() - 2 * r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 4);
        paint.setColor(Color.GRAY);
        canvas.drawLine(toX(min), y, toX(max), y, paint);
        paint.setColor(thumbColor);
        canvas.drawLine(toX(start), y, toX(progress), y, paint);
        canvas.drawCircle(toX(progress), y, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float r = radius();
        progress = clamp(min + (event.getX() - r) / (getWidth() - 2 * r) * (max - min));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress);
            if (event.getAction() == MotionEvent.ACTION_UP)
                listener.onValueSelected(this, progress);
        }
        return true;
    }

    public interface OnSeekChangeListener {
        /** Each drag step, with the value under the finger. */
        void onProgressChanged(StartPointSeekBar seekBar, float progress);

        /** The finger is lifted at this value. */
        void onValueSelected(StartPointSeekBar seekBar, float progress);
    }
}
