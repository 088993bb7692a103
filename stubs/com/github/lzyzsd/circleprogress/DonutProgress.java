// Stand-in for DonutProgress of circleprogress (com.github.lzyzsd), which is not served: a ring that draws its
// progress (none is set by the app, so it shows the empty ring).
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress = 0;
    private float max = 100;

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 5;
        float l = getWidth() / 2f - r, t = getHeight() / 2f - r;
        paint.setColor(0x66FFFFFF);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(0xFFFF4081);
        canvas.drawArc(l, t, l + 2 * r, t + 2 * r, -90, 360 * progress / max, false, paint);
    }
}
