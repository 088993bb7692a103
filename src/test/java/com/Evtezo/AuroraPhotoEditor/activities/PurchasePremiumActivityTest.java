/*
 * Checks, under Robolectric with native graphics, that pressing purchase on the premium screen
 * leaves the app free, whether the screen was opened from the home screen or from the single-photo
 * editor's watermark. purchaseFrom drives one round trip: it clicks the entry view, reads the
 * intent MainActivity started for a result, builds the premium screen from that intent, presses
 * purchase, and then feeds the screen's result code and intent back to MainActivity. The test
 * opens home first. It then picks one generated PNG through the editor entry, so the watermark
 * exists before the second round trip.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.utils.AdUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchasePremiumActivityTest {

    /**
     * Advances the paused main looper by 600 ms, so UI work posted or delayed by the previous step
     * runs before the next one; anything delayed longer stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    // Taps the view that opens the premium screen, taps purchase there and hands its answer back
    private static PurchasePremiumActivity purchaseFrom(MainActivity main, int viewId, String from) {
        main.findViewById(viewId).performClick();
        idle();
        // Robolectric returns null here if the click started nothing for a result, and the next
        // line would then fail with a NullPointerException.
        Intent start = shadowOf(main).getNextStartedActivityForResult().intent;
        // The fromActivity extra tells the premium screen which entry opened it; each caller
        // passes the value expected for its own entry.
        assertEquals(from, start.getStringExtra("fromActivity"));
        // The screen is built from the very intent MainActivity sent, so it sees the same extras.
        PurchasePremiumActivity screen = Robolectric.buildActivity(PurchasePremiumActivity.class, start).setup().get();
        screen.findViewById(R.id.btn_purchase).performClick();
        // In this environment purchase must not turn premium on: isPremium stays false, no
        // RESULT_OK is set, and the screen keeps running.
        assertFalse(AdUtils.isPremium(screen));
        assertNotEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(screen.isFinishing());
        // Whatever result the screen holds is returned under the original request, so
        // MainActivity's result handling runs as it would after a real return.
        shadowOf(main).receiveResult(start, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        return screen;
    }

    @Test
    public void purchaseFromHomeOrWatermarkLeavesTheAppFree() throws Exception {
        // Runs AsyncTask work on the calling thread, so loading finishes inside the test's own
        // steps.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granted before the activity is built, so the home entries used below are not held back
        // by permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        purchaseFrom(main, R.id.tvGoPremium, "NoDialog");
        // After the refused purchase, the home label still shows its go-premium text.
        assertEquals(main.getString(R.string.home_go_premium), ((TextView) main.findViewById(R.id.tvGoPremium)).getText().toString());

        // the single-photo editor keeps its watermark, which offers premium with an ad instead
        File photo = new File(main.getCacheDir(), "photo.png");
        // Writes a 30 by 20 PNG to the cache directory, for the picker answer below to point at.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.iv_edit).performClick();
        idle();
        // The editor entry opens a picker for a result; answering it with one file URI in a
        // ClipData opens the single-photo editor.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(photo)));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, picked);
        idle();
        // The watermark entry must send fromActivity "Watermark".
        PurchasePremiumActivity screen = purchaseFrom(main, R.id.rLayoutWatermark, "Watermark");
        // When opened from the watermark, the premium screen shows the watch-ad button, and the
        // editor's watermark is still visible after the refusal.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_watch_ad).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rLayoutWatermark).getVisibility());
    }
}
