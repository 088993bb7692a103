// Stand-in for com.xiaopo.flying.sticker.StickerIconEvent (StickerView library), which no registry
// serves: what a corner icon does with the touch that starts on it.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
