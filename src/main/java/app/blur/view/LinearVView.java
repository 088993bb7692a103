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
 * Two vertical guide lines down the image; the band from the left of startLine to the right
 * of endLine stays sharp. Each line is a lineSize-wide strip that is dragged left or right; on
 * release the band blur is run again. After a touch the lines hide a while later.
 */
public class LinearVView extends FrameLayout {
    public View startLine, endLine;
    private float downX;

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
                    downX = event.getX();
                    resetTouch();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = v.getX() + event.getX() - downX;
                    // Each line stays inside the view and on its own side of the other one.
                    if (v == startLine) x = Math.min(x, endLine.getX() - v.getWidth());
                    else x = Math.max(x, startLine.getX() + startLine.getWidth());
                    v.setX(Math.max(0, Math.min(x, getWidth() - v.getWidth())));
                    break;
                case MotionEvent.ACTION_UP:
                    onTouched();
                    if (getParent() instanceof BlurView) ((BlurView) getParent()).applyLinearVBlur(0);
                    break;
            }
            return true;
        }
    };

    public LinearVView(Context context, int lineSize) {
        super(context);
        startLine = addLine(context, lineSize, -1.5f * lineSize);
        endLine = addLine(context, lineSize, 1.5f * lineSize);
    }

    // A strip around the horizontal centre, shifted by offset, with a white line through its middle.
    private View addLine(Context context, int lineSize, float offset) {
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        View line = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
            }
        };
        addView(line, new LayoutParams(lineSize, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        line.setTranslationX(offset);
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
