package com.Evtezo.AuroraPhotoEditor.customViews.widgets;

import android.content.Context;
import android.view.View;

/**
 * The drag handle on a grid template's guideline. It shows its background; ResizeTouchHandler
 * moves it with the guideline, and the FrameSlotLayout it sits on keeps it centred on its edge.
 */
public class ResizeHandle extends View {

    public ResizeHandle(Context context) {
        super(context);
    }
}
