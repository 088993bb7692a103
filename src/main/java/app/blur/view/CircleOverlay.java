/*
 * Draws the circular-blur guide as a dashed white outer ring and a solid inner ring, both centred
 * at half the view's shorter side. BlurView calls the same two radius helpers to size its
 * CircleMask, so the mask matches what is drawn.
 */
package app.blur.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class CircleOverlay extends OverlayView {
    public float outerRadius;
    public float innerRadius;

    public CircleOverlay(Context context) {
        super(context);
    }

    public float innerRadiusOf(float outerRadius) {
        return outerRadius - (outerRadius / 4);
    }

    public float outerRadiusOf(float radius) {
        return radius - 5;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStrokeWidth(7.0f);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 1));

        Paint paint1 = new Paint();
        paint1.setColor(Color.WHITE);
        paint1.setStrokeWidth(7.0f);
        paint1.setAntiAlias(true);
        paint1.setStyle(Paint.Style.STROKE);

        int w = getWidth();
        int h = getHeight();
        // The shorter side keeps both rings inside the view; for example, 300x200 gives r 100, an
        // outer radius of 95 and an inner radius of 71.25.
        int r = w <= h ? w : h;
        r = r / 2;
        this.outerRadius = outerRadiusOf(r);
        this.innerRadius = innerRadiusOf(outerRadius);

        canvas.drawCircle(r, r, outerRadius, paint);
        canvas.drawCircle(r, r, innerRadius, paint1);
    }
}
