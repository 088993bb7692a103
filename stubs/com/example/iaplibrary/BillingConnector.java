// Stand-in for com.example.iaplibrary.BillingConnector, the in-app billing wrapper the app was built
// with, which no registry serves. It answers unpaid: nothing is ever purchased and no purchase completes.
package com.example.iaplibrary;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class BillingConnector {

    private BillingConnector() {
    }

    public static BillingConnector with(Activity activity) {
        return new BillingConnector();
    }

    public BillingConnector setInAppSkus(List<String> skus) {
        return this;
    }

    public BillingConnector setSubscriptionSkus(List<String> skus) {
        return this;
    }

    public BillingConnector connect() {
        return this;
    }

    /**
     * Whether any of the registered products is owned; always false here.
     */
    public static boolean isPurchased(Context context) {
        return false;
    }
}
