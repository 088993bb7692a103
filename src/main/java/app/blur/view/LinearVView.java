package app.blur.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two vertical guide lines down the image; the band from the left of startLine to the right
 * of endLine stays sharp. Each line is a lineSize-wide strip that is dragged left or right; on
 * release the band blur is run again. After a touch the lines hide a while later.
 */
public class LinearVView extends LinearView {

    public LinearVView(Context context, int lineSize) {
        super(context, lineSize);
    }

    @Override
    protected float coordOf(MotionEvent event) {
        return event.getX();
    }

    @Override
    protected float positionOf(View v) {
        return v.getX();
    }

    @Override
    protected void setPosition(View v, float pos) {
        v.setX(pos);
    }

    @Override
    protected int sizeOf(View v) {
        return v.getWidth();
    }

    // A full-height strip around the horizontal centre.
    @Override
    protected LayoutParams lineParams(int lineSize) {
        return new LayoutParams(lineSize, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void shift(View line, float offset) {
        line.setTranslationX(offset);
    }

    @Override
    protected void drawLine(Canvas canvas, int width, int height, Paint paint) {
        canvas.drawLine(width / 2f, 0, width / 2f, height, paint);
    }

    @Override
    protected void applyBlur(BlurView blurView) {
        blurView.applyLinearVBlur(0);
    }
}
