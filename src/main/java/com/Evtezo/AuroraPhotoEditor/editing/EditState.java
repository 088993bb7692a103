package com.Evtezo.AuroraPhotoEditor.editing;

/**
 * State of one touch gesture on an overlay: the last finger position of a drag and whether one
 * runs, and the finger distance and view scale at the start of a pinch.
 */
public class EditState {
    public float lastX, lastY;
    public boolean dragging;
    public float startDistance;
    public float startScale = 1f;
}
