/*
 * Checks DrawingView's enable and disable, its erase mode and its undo and redo, by dragging
 * strokes across a 100 by 100 view and sampling pixels from a fresh render. Brush size and colour
 * are set through static methods on the class before any stroke. The drag and pixel helpers are
 * package-visible and are reused by StartPointSeekBarTest.
 */
package com.Evtezo.AuroraPhotoEditor.customViews.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingViewTest {

    /**
     * Sends one down, one move and one up, 10 ms apart, so each drag is a straight segment with a
     * single move at its end point.
     */
    static void drag(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    static int pixel(View view, int x, int y) {
        // Renders the whole view into a new ARGB bitmap on every call, so the sample reflects the
        // view's current state; undrawn pixels read as 0, which is Color.TRANSPARENT.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void undoAndRedoTakeBackAndReturnTheLastStroke() {
        DrawingView view = new DrawingView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 100, 100);
        DrawingView.setBrushSize(10);
        DrawingView.setPaintColor(Color.RED);

        // While drawing is disabled the drag leaves no mark, so the centre stays transparent.
        view.disableDrawing();
        drag(view, 10, 50, 90, 50);
        assertEquals(Color.TRANSPARENT, pixel(view, 50, 50));

        view.enableDrawing();
        // Three strokes in order: a red horizontal line, a red vertical line, and, after
        // setDrawMode(false), an erase over the left part of the horizontal line.
        drag(view, 10, 50, 90, 50);
        drag(view, 50, 10, 50, 90);
        view.setDrawMode(false);
        drag(view, 10, 50, 45, 50);
        assertEquals(Color.TRANSPARENT, pixel(view, 30, 50));

        // Each undo removes one stroke, newest first: the first brings back the erased red at
        // 30,50, and two more remove both lines.
        view.undo();
        assertEquals(Color.RED, pixel(view, 30, 50));
        view.undo();
        view.undo();
        assertEquals(Color.TRANSPARENT, pixel(view, 30, 50));
        // The first redo restores only the horizontal line, so 50,20 on the vertical line stays
        // empty until the second redo.
        view.redo();
        assertEquals(Color.RED, pixel(view, 30, 50));
        assertEquals(Color.TRANSPARENT, pixel(view, 50, 20));
        view.redo();
        assertEquals(Color.RED, pixel(view, 50, 20));
    }
}
