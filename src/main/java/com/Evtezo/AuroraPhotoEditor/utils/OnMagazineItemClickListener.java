package com.Evtezo.AuroraPhotoEditor.utils;

/**
 * Tap on a magazine template; the item is the template's position.
 */
public interface OnMagazineItemClickListener {

    void onItemClick(Object item);
}
