/*
 * Pairs a bitmap with a text label through public fields and plain accessors; both stay null until
 * set.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import android.graphics.Bitmap;

public class ThumbnailData {
    public Bitmap thumbnail;
    public String label;

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public String getLabel() {
        return label;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
