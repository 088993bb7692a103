package com.Evtezo.AuroraPhotoEditor.models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera's focus frame layer over the preview. Nothing draws a focus point on it.
 */
public class FocusView extends View {

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
