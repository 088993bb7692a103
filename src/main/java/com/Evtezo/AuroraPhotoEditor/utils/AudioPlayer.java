package com.Evtezo.AuroraPhotoEditor.utils;

import android.content.Context;

/**
 * A screen's sound switch for the given audio stream. The app plays no sound, so it keeps no state.
 */
public class AudioPlayer {

    public AudioPlayer(Context context, int streamType) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void start(boolean enabled) {
    }

    public void stop() {
    }

    public void release() {
    }
}
