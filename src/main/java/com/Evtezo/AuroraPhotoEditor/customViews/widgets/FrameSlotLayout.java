package com.Evtezo.AuroraPhotoEditor.customViews.widgets;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A collage slot holding one OverlayWidget. A grid slot also carries the handles of the guidelines
 * on its right and bottom edges, and keeps each centred along that edge whenever it is laid out
 * again, for example after a guideline moved.
 */
public class FrameSlotLayout extends FrameLayout {
    private ResizeHandle resizeView_right;
    private ResizeHandle resizeView_bottom;

    public FrameSlotLayout(Context context) {
        super(context);
    }

    public void setResizeView_right(ResizeHandle resizeView) {
        this.resizeView_right = resizeView;
    }

    public void setResizeView_bottom(ResizeHandle resizeView) {
        this.resizeView_bottom = resizeView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (resizeView_right != null)
            resizeView_right.setY(getY() + getHeight() / 2f - resizeView_right.getHeight() / 2f);
        if (resizeView_bottom != null)
            resizeView_bottom.setX(getX() + getWidth() / 2f - resizeView_bottom.getWidth() / 2f);
    }
}
