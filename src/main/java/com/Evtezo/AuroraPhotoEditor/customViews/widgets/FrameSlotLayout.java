package com.Evtezo.AuroraPhotoEditor.customViews.widgets;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A collage slot holding one OverlayWidget. A grid slot also carries the handles of the guidelines
 * on its right and bottom edges, and keeps each centred along that edge whenever it is laid out
 * again, for example after a guideline moved.
 */
public class FrameSlotLayout extends FrameLayout {
    private ResizeHandle rightHandle;
    private ResizeHandle bottomHandle;

    public FrameSlotLayout(Context context) {
        super(context);
    }

    public void setRightHandle(ResizeHandle handle) {
        this.rightHandle = handle;
    }

    public void setBottomHandle(ResizeHandle handle) {
        this.bottomHandle = handle;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (rightHandle != null)
            rightHandle.setY(getY() + getHeight() / 2f - rightHandle.getHeight() / 2f);
        if (bottomHandle != null)
            bottomHandle.setX(getX() + getWidth() / 2f - bottomHandle.getWidth() / 2f);
    }
}
