/*
 * Loads an interstitial on first use and again after each showAd call, doing neither once the app
 * is purchased; showAd shows only an ad that has finished loading, so an early call shows nothing
 * but still asks for one.
 */
package com.Evtezo.AuroraPhotoEditor.utils;

import android.app.Activity;
import android.content.Context;

import com.Evtezo.AuroraPhotoEditor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial loading; showAd shows it when one has arrived and asks for the next.
 */
public class AdHelper {

    private static AdHelper instance;

    private final InterstitialAd interstitialAd;

    private AdHelper(Context context) {
        // The application context keeps the single instance from holding the first caller's
        // activity.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit));
        load(context);
    }

    public static AdHelper getInstance(Context context) {
        if (instance == null) instance = new AdHelper(context);
        return instance;
    }

    private void load(Context context) {
        if (!AdUtils.isAdFree(context)) interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showAd(Activity activity) {
        if (AdUtils.isAdFree(activity)) return;
        if (interstitialAd.isLoaded()) interstitialAd.show();
        load(activity);
    }
}
