package app.blur.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two horizontal guide lines across the image; the band from the top of startLine to the bottom
 * of endLine stays sharp. Each line is a lineSize-high strip that is dragged up or down; on
 * release the band blur is run again. After a touch the lines hide a while later.
 */
public class LinearHView extends LinearView {

    public LinearHView(Context context, int lineSize) {
        super(context, lineSize);
    }

    @Override
    protected float coordOf(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected float positionOf(View v) {
        return v.getY();
    }

    @Override
    protected void setPosition(View v, float pos) {
        v.setY(pos);
    }

    @Override
    protected int sizeOf(View v) {
        return v.getHeight();
    }

    // A full-width strip around the vertical centre.
    @Override
    protected LayoutParams lineParams(int lineSize) {
        return new LayoutParams(LayoutParams.MATCH_PARENT, lineSize, Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void shift(View line, float offset) {
        line.setTranslationY(offset);
    }

    @Override
    protected void drawLine(Canvas canvas, int width, int height, Paint paint) {
        canvas.drawLine(0, height / 2f, width, height / 2f, paint);
    }

    @Override
    protected void applyBlur(BlurView blurView) {
        blurView.applyLinearHBlur(0);
    }
}
