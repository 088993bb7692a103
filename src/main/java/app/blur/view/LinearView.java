package app.blur.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two guide lines over the image; the band from the start of startLine to the end of endLine
 * stays sharp. Each line is a lineSize-thick strip that is dragged along one axis; on release the
 * band blur is run again. After a touch the lines hide a while later. LinearHView and LinearVView
 * give the axis.
 */
public abstract class LinearView extends FrameLayout {
    public View startLine, endLine;
    private float downPos;

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            startLine.setVisibility(INVISIBLE);
            endLine.setVisibility(INVISIBLE);
        }
    };

    private final OnTouchListener dragLine = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downPos = coordOf(event);
                    resetTouch();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float pos = positionOf(v) + coordOf(event) - downPos;
                    // Each line stays inside the view and on its own side of the other one.
                    if (v == startLine) pos = Math.min(pos, positionOf(endLine) - sizeOf(v));
                    else pos = Math.max(pos, positionOf(startLine) + sizeOf(startLine));
                    setPosition(v, Math.max(0, Math.min(pos, sizeOf(LinearView.this) - sizeOf(v))));
                    break;
                case MotionEvent.ACTION_UP:
                    onTouched();
                    if (getParent() instanceof BlurView) applyBlur((BlurView) getParent());
                    break;
            }
            return true;
        }
    };

    public LinearView(Context context, int lineSize) {
        super(context);
        startLine = addLine(context, lineSize, -1.5f * lineSize);
        endLine = addLine(context, lineSize, 1.5f * lineSize);
    }

    // A strip around the centre, shifted by offset along the axis, with a white line through its middle.
    private View addLine(Context context, int lineSize, float offset) {
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        View line = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawLine(canvas, getWidth(), getHeight(), paint);
            }
        };
        addView(line, lineParams(lineSize));
        shift(line, offset);
        line.setOnTouchListener(dragLine);
        return line;
    }

    public void onTouched() {
        removeCallbacks(hide);
        postDelayed(hide, 1500);
    }

    public void resetTouch() {
        removeCallbacks(hide);
    }

    // The event's coordinate along the axis.
    protected abstract float coordOf(MotionEvent event);

    // A view's position along the axis.
    protected abstract float positionOf(View v);

    protected abstract void setPosition(View v, float pos);

    // A view's size along the axis.
    protected abstract int sizeOf(View v);

    // Layout of a line strip lineSize thick, centred across the axis.
    protected abstract LayoutParams lineParams(int lineSize);

    // Moves a line from the centre by offset along the axis.
    protected abstract void shift(View line, float offset);

    // Draws the line through the middle of a strip of the given size.
    protected abstract void drawLine(Canvas canvas, int width, int height, Paint paint);

    // Runs the band blur of this axis on blurView.
    protected abstract void applyBlur(BlurView blurView);
}
