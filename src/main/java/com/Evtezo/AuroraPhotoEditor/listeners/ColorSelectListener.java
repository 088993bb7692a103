package com.Evtezo.AuroraPhotoEditor.listeners;

/**
 * Called by the list adapters with the chosen value (a position, a colour, a resource id, a font
 * path or a sticker, depending on the list).
 */
public interface ColorSelectListener {

    void onItemSelected(Object item);
}
