// Stand-in for com.xiaopo.flying.sticker.Sticker (StickerView library, a fork), which no registry
// serves: a sticker placed on a StickerView by a matrix, with the fork's tag/path string and alpha.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    public static class Position {
        public static final int CENTER = 1;
    }

    final Matrix matrix = new Matrix();
    boolean flippedHorizontally;
    protected int alpha = 255;
    private String tag;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker in its own coordinates, 0..width by 0..height. */
    protected abstract void drawContent(Canvas canvas);

    public abstract Drawable getDrawable();

    public int getAlpha() {
        return alpha;
    }

    /** The file the sticker was made from, or "sticker" for a pack sticker. */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flippedHorizontally) canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        drawContent(canvas);
        canvas.restore();
    }

    /** The four corners on the view: left top, right top, left bottom, right bottom. */
    float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    float[] getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
