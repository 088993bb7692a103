// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads, play-services-ads 19.x),
// which no registry serves here. Only reached through an ad, which the stand-in never delivers.
package com.google.android.gms.ads;

public final class VideoController {

    public boolean hasVideoContent() {
        return false;
    }

    public int getPlaybackState() {
        return 0;
    }

    public void pause() {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
