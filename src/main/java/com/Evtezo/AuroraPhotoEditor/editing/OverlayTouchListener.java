package com.Evtezo.AuroraPhotoEditor.editing;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it with two. A drag moves the view by the
 * finger's screen movement divided by the parent's scale, so it follows the finger inside a scaled
 * frame; a pinch scales it by the ratio of the finger distance to the distance at the pinch start.
 */
public class OverlayTouchListener implements View.OnTouchListener {
    private final EditState state = new EditState();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View parent = (View) view.getParent();
        float parentScale = parent != null ? parent.getScaleX() : 1f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state.lastX = event.getRawX();
                state.lastY = event.getRawY();
                state.dragging = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                state.dragging = false;
                // Local distances shrink as the view grows; times its scale they stay in parent units.
                state.startDistance = distance(event) * view.getScaleX();
                state.startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    if (state.startDistance > 0) {
                        float scale = state.startScale * distance(event) * view.getScaleX() / state.startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else if (!state.dragging) {
                    // The finger left after a pinch goes on dragging from where it is now.
                    state.lastX = event.getRawX();
                    state.lastY = event.getRawY();
                    state.dragging = true;
                } else {
                    view.setTranslationX(view.getTranslationX() + (event.getRawX() - state.lastX) / parentScale);
                    view.setTranslationY(view.getTranslationY() + (event.getRawY() - state.lastY) / parentScale);
                    state.lastX = event.getRawX();
                    state.lastY = event.getRawY();
                }
                break;
        }
        return true;
    }

    private float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
