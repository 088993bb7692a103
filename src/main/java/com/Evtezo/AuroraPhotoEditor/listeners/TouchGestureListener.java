/*
 * Routes every touch through onTouch: a two-finger move is handled there and reported once through
 * onTwoFingerScroll, and all other events go to a GestureDetector whose callbacks call the
 * abstract hooks. twoFingerReported is the only state; each first-finger down clears it, so the
 * next touch can report again.
 */
package com.Evtezo.AuroraPhotoEditor.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns touches on a view into gestures: a quick tap (flick), a double tap, a sideways swipe to
 * the next (leftwards) or previous (rightwards) panel, and a two-finger scroll, reported once per
 * touch.
 */
public abstract class TouchGestureListener implements View.OnTouchListener {

    private final GestureDetector detector;
    private boolean twoFingerReported;

    public TouchGestureListener(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the touch coming; returning false
                // would lose later taps and flings.
                return true;
            }

            // Fires only after the double-tap wait, so a double tap is never also a flick.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onFlick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                TouchGestureListener.this.onDoubleTap();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity (-900, 300) means next panel; (300, -900) is mostly vertical and
                // reports nothing.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                if (velocityX < 0) onNextPanel();
                else onPreviousPanel();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) twoFingerReported = false;
        if (event.getPointerCount() == 2 && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (!twoFingerReported) {
                twoFingerReported = true;
                onTwoFingerScroll();
            }
            return true;
        }
        return detector.onTouchEvent(event);
    }

    public abstract void onFlick();

    public abstract void onDoubleTap();

    public abstract void onNextPanel();

    public abstract void onPreviousPanel();

    public abstract void onTwoFingerScroll();
}
