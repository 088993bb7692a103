package app.blur.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two horizontal guide lines across the image; the band from the top of startLine to the bottom
 * of endLine stays sharp. Each line is a lineSize-high strip that is dragged up or down; on
 * release the band blur is run again. After a touch the lines hide a while later.
 */
public class LinearHView extends FrameLayout {
    public View startLine, endLine;
    private float downY;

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
                    downY = event.getY();
                    resetTouch();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float y = v.getY() + event.getY() - downY;
                    // Each line stays inside the view and on its own side of the other one.
                    if (v == startLine) y = Math.min(y, endLine.getY() - v.getHeight());
                    else y = Math.max(y, startLine.getY() + startLine.getHeight());
                    v.setY(Math.max(0, Math.min(y, getHeight() - v.getHeight())));
                    break;
                case MotionEvent.ACTION_UP:
                    onTouched();
                    if (getParent() instanceof BlurView) ((BlurView) getParent()).applyLinearHBlur(0);
                    break;
            }
            return true;
        }
    };

    public LinearHView(Context context, int lineSize) {
        super(context);
        startLine = addLine(context, lineSize, -1.5f * lineSize);
        endLine = addLine(context, lineSize, 1.5f * lineSize);
    }

    // A strip around the vertical centre, shifted by offset, with a white line through its middle.
    private View addLine(Context context, int lineSize, float offset) {
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        View line = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
            }
        };
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineSize, Gravity.CENTER_VERTICAL));
        line.setTranslationY(offset);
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
}
