// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, play-services-ads 19.x), which no
// registry serves here. Carries nothing: the stand-in never delivers an ad.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
