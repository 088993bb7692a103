/*
 * Moves the target view by the finger's travel since ACTION_DOWN. On ACTION_DOWN it stops the
 * overlay's pending hide. On ACTION_UP it restarts the hide timer and, when the target sits in a
 * BlurView, asks that BlurView to run the circular blur again.
 */
package app.blur.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.blur.view.BlurView;
import app.blur.view.OverlayView;

/**
 * Drags the target view with the finger. On release the circular blur is run again at the new
 * place.
 */
public class DragListener implements View.OnTouchListener {
    private View target;
    private float downX, downY;

    public DragListener(Context context, View target) {
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true below consumes ACTION_DOWN, which is what lets the MOVE and UP events of
        // the same gesture reach this listener.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (target instanceof OverlayView) ((OverlayView) target).releaseTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is the current touch position minus the one recorded on ACTION_DOWN,
                // both read from the event, added to the target's current position.
                target.setX(target.getX() + event.getX() - downX);
                target.setY(target.getY() + event.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
                // Restarting the hide timer before the blur means the overlay disappears 1.5 s
                // after release, whatever the blur does.
                if (target instanceof OverlayView) ((OverlayView) target).onTouched();
                if (target.getParent() instanceof BlurView)
                    ((BlurView) target.getParent()).applyCircularBlur(false);
                break;
        }
        return true;
    }
}
