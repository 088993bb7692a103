// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, play-services-ads 19.x), which no
// registry serves here. The stand-in only ever reports failed loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
