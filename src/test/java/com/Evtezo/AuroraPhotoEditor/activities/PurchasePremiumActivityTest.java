package com.Evtezo.AuroraPhotoEditor.activities;

import android.app.Activity;
import android.content.Intent;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.utils.AdUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchasePremiumActivityTest {

    @Test
    public void purchaseLeavesTheAppUnpaidAndAnswersNoPurchase() {
        Intent start = new Intent().putExtra("fromActivity", "NoDialog");
        PurchasePremiumActivity screen = Robolectric.buildActivity(PurchasePremiumActivity.class, start).setup().get();

        screen.findViewById(R.id.btn_purchase).performClick();

        assertFalse(AdUtils.isPremium(screen));
        assertNotEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(screen.isFinishing());
    }
}
