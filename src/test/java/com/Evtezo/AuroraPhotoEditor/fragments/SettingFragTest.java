/*
 * Follows the settings path from the camera. The settings icon in CameraFrag must start an
 * activity whose action is SettingFrag's class name. That intent is then launched as a
 * SubActivity. The shutter switch starts on and is turned off with a click. After a pause and
 * resume it must still be off, both on screen and under isShutterSound in the preferences file
 * named after the package.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingFragTest {

    @Test
    public void shutterSwitchFromTheCameraIsKeptInPreferences() {
        MainActivity home = CameraFragTest.home();
        CameraFrag camera = CameraFragTest.openCamera(home);
        camera.getView().findViewById(R.id.ivSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow only records started intents, so the settings screen is built by hand from
        // this one below.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingFrag.class.getName(), next.getAction());

        ActivityController<SubActivity> settings = Robolectric.buildActivity(SubActivity.class, next).setup();
        Switch shutter = settings.get().findViewById(R.id.shuttersound);
        // Starts checked, which matches the default of true used in the preference read at the
        // end.
        assertTrue(shutter.isChecked());
        shutter.performClick();
        settings.pause().resume();

        assertFalse(shutter.isChecked());
        // With a default of true, a missing key fails this check just as a stored true does.
        assertFalse(home.getSharedPreferences(home.getPackageName(), Context.MODE_PRIVATE).getBoolean("isShutterSound", true));
    }
}
