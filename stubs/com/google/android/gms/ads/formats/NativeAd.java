// Stand-in for com.google.android.gms.ads.formats.NativeAd (Google Mobile Ads, play-services-ads 19.x),
// which no registry serves here. No instance is ever made: the stand-in delivers no ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
