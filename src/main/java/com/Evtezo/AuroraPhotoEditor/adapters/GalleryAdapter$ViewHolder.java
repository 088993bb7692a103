package com.Evtezo.AuroraPhotoEditor.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder subclass whose only constructor is protected, takes no arguments, and
 * hands null to the superclass.
 */
public class GalleryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected GalleryAdapter$ViewHolder() {
        super(null);
    }
}
