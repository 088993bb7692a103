/*
 * Runs MainActivity, then the SubActivity its magazine entry opens, with no ad ever loading, and
 * checks that every banner and native panel stays hidden or empty and that showAds opens nothing.
 * Each idle() advances the main looper two simulated seconds, long enough by the test's own
 * account for each ad request to fail.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.Evtezo.AuroraPhotoEditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void noAdArrivesSoBannersAndNativePanelsStayHiddenAndNoInterstitialShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();   // the exit dialog asks for its own native ad
        Dialog exit = ShadowDialog.getLatestDialog();
        idle();   // every ad load has failed by now
        assertEquals(View.GONE, main.findViewById(R.id.rLayoutNativeAd).getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adlayoutt)).getChildCount());
        assertEquals(0, ((ViewGroup) exit.findViewById(R.id.adlayout)).getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        // Cancel closes the exit dialog so the magazine click below reaches the home screen.
        exit.findViewById(R.id.cancel).performClick();

        main.findViewById(R.id.iv_magazine).performClick();
        idle();
        // The intent MainActivity started for a result is used to build the SubActivity it would
        // open.
        Intent templates = shadowOf(main).getNextStartedActivityForResult().intent;
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, templates).setup().get();
        idle();
        assertEquals(View.GONE, sub.findViewById(R.id.adView).getVisibility());

        // Earlier starts are cleared, so a non-null next activity could only come from showAds.
        shadowOf(sub).clearNextStartedActivities();
        sub.showAds();   // no interstitial has loaded: nothing opens and the screen stays
        assertNull(shadowOf(sub).getNextStartedActivity());
        assertFalse(sub.isFinishing());
    }
}
