package com.Evtezo.AuroraPhotoEditor.utils;

import android.content.Context;

/**
 * A screen's sound switch for the given audio stream: on after start(true) or setEnabled(true),
 * off after stop() or release().
 */
public class AudioPlayer {

    private final int streamType;
    private boolean enabled;

    public AudioPlayer(Context context, int streamType) {
        this.streamType = streamType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void start(boolean enabled) {
        setEnabled(enabled);
    }

    public void stop() {
        setEnabled(false);
    }

    public void release() {
        stop();
    }
}
