package com.Evtezo.AuroraPhotoEditor.utils;

import android.content.Context;

import com.example.iaplibrary.BillingConnector;

/**
 * The one purchase state, as the billing connector reports it. isAdFree, isPremium and isPurchased
 * all read it.
 */
public class AdUtils {

    public static boolean isPurchased(Context context) {
        return BillingConnector.isPurchased(context);
    }

    public static boolean isPremium(Context context) {
        return isPurchased(context);
    }

    public static boolean isAdFree(Context context) {
        return isPurchased(context);
    }
}
