/*
 * Starts SplashActivity under Robolectric and checks its title, then advances the main looper
 * three simulated seconds and expects the splash to have started MainActivity and to be finishing.
 * homeAfterSplash builds MainActivity from that very intent, so the home tests see the screen as
 * the splash opened it.
 */
package com.Evtezo.AuroraPhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheSplashLayout() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView title = splash.findViewById(R.id.tv_splash_title);
        assertEquals(splash.getString(R.string.app_name), title.getText().toString());
    }

    private static MainActivity homeAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must hand over within these three seconds of looper time, or next is null and
        // the following assertion fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void splashMovesOnToTheHomeScreenWithItsSevenEntries() {
        MainActivity main = homeAfterSplash();
        int[] entries = {R.id.iv_edit, R.id.iv_collage, R.id.iv_magazine, R.id.iv_camera, R.id.iv_folder,
                R.id.tvGoPremium, R.id.tvPrivacyPolicy};
        for (int id : entries) {
            // isShown needs the view and every ancestor to be visible and attached, so a hidden
            // parent fails the entry too.
            assertTrue(main.findViewById(id).isShown());
        }
    }

    @Test
    public void backAtHomeAsksAndYesExits() {
        MainActivity main = homeAfterSplash();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.yes).performClick();
        // 300 ms lets a finish posted by the Yes handler run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(main.isFinishing());
    }
}
