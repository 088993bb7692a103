package app.blur.view;

import android.content.Context;
import android.view.View;

/**
 * An overlay drawn over the image while the user works with it. After a touch it hides itself a
 * while later, so the result shows unobstructed; a new touch brings it back (BlurView).
 */
public class OverlayView extends View {
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public OverlayView(Context context) {
        super(context);
    }

    public void onTouched() {
        removeCallbacks(hide);
        postDelayed(hide, 1500);
    }

    public void releaseTouch() {
        removeCallbacks(hide);
    }
}
