/*
 * Finds the app's launcher activity through the package manager and builds it with Robolectric. It
 * then advances the main looper one simulated second at a time, and whenever the front activity
 * has started another with a named component, that one becomes the front. After a final idle it
 * lays the front window out at 1080x1920 and renders it to a PNG. The system property "seconds"
 * sets the count, default 5, so -Dseconds=10 gives a longer chain of screens time to run.
 */
package com.Evtezo.AuroraPhotoEditor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, under Robolectric (not part of the test suite):
 * launches the manifest's LAUNCHER activity, runs the main looper for some seconds of app time,
 * follows the activities it starts, prints the activity in front and writes its window to target/screen.png.
 * Run: mvn test -Dtest=AppStarter (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The query is limited to this package; with no launcher activity get(0) throws, and with
        // several only the first match is used.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // start() reads getComponent(), so the resolved class must be set on the intent.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity front = start(launch);
        for (int second = 0; second < Integer.getInteger("seconds", 5); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // One started intent is taken per second; one without a component leaves the front
            // unchanged.
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null && next.getComponent() != null) front = start(next);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity in front: " + front.getClass().getName());
        View window = front.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly the bitmap's 1080x1920 before
        // drawing.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Class.forName throws when the component names a class not on the test classpath; setup()
        // runs create, start and resume before the activity is returned.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
