// Stand-in for com.google.android.gms.ads.VideoOptions (Google Mobile Ads, play-services-ads 19.x), which
// no registry serves here.
package com.google.android.gms.ads;

public final class VideoOptions {

    public boolean getClickToExpandRequested() {
        return false;
    }

    public boolean getCustomControlsRequested() {
        return false;
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
