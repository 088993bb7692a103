// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads, play-services-ads 19.x), which no
// registry serves here. A banner that never receives an ad: it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
