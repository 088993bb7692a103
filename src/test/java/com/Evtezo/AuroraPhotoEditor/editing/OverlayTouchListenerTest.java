/*
 * Checks that OverlayTouchListener moves a view inside a parent drawn at half width, scales it
 * with a two-finger pinch, and keeps dragging after one finger lifts without a jump. Events are
 * built by hand so each pointer's id and position are set explicitly. The listener is called
 * directly rather than through touch dispatch, so only the listener's own handling is under test.
 */
package com.Evtezo.AuroraPhotoEditor.editing;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OverlayTouchListenerTest {

    /**
     * Takes x,y pairs: pointer i gets id i and the i-th pair. The count is half the number of
     * floats, so an odd trailing value is ignored.
     */
    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0, meta state 0, and precision 1 on both axes; only the action
        // and the positions matter to the listener.
        return MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragFollowsTheFingerInsideAScaledFrameAndPinchScales() {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        frame.setScaleX(0.5f);
        View overlay = new View(RuntimeEnvironment.getApplication());
        frame.addView(overlay);
        OverlayTouchListener listener = new OverlayTouchListener();

        // The down fixes the start point, and the move of 10 right and 20 down is what gets
        // translated.
        listener.onTouch(overlay, event(MotionEvent.ACTION_DOWN, 100, 100));
        listener.onTouch(overlay, event(MotionEvent.ACTION_MOVE, 110, 120));
        // 10 and 20 screen pixels are 20 and 40 in a frame drawn at half size.
        assertEquals(20f, overlay.getTranslationX(), 0.01f);
        assertEquals(40f, overlay.getTranslationY(), 0.01f);

        // A second pointer goes down at index 1, 100 px from the first; the move widens the gap to
        // 200, so the scale becomes 200 / 100 = 2 on both axes.
        listener.onTouch(overlay, event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        listener.onTouch(overlay, event(MotionEvent.ACTION_MOVE, 100, 100, 300, 100));
        assertEquals(2f, overlay.getScaleX(), 0.01f);
        assertEquals(2f, overlay.getScaleY(), 0.01f);
        // The remaining finger drags on from where it is, without a jump.
        listener.onTouch(overlay, event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 100));
        // Translation X was 20 before the pinch. The move to 50,50 must add nothing, and the next
        // 5 screen pixels add 10 in the half-width frame, giving 30.
        listener.onTouch(overlay, event(MotionEvent.ACTION_MOVE, 50, 50));
        listener.onTouch(overlay, event(MotionEvent.ACTION_MOVE, 55, 50));
        assertEquals(30f, overlay.getTranslationX(), 0.01f);
    }
}
