/*
 * Tests PermissionManager.getInstance() with a callback that counts grants and denials.
 * Robolectric's shadow records the permissions requested from the activity. Two tests feed the
 * same result back through onRequestPermissionsResult twice and expect exactly one callback, for
 * an all-granted result and for one where the first permission is denied. The third test grants
 * CAMERA and READ_MEDIA_IMAGES up front, and checkPermissions must then report a grant at once.
 */
package com.Evtezo.AuroraPhotoEditor.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    private Activity activity;
    /**
     * Both counters stay at zero until the manager calls back.
     */
    private int granted, denied;
    private final ActionCallback callback = new ActionCallback() {
        @Override
        public void onGranted() {
            granted++;
        }

        @Override
        public void onDenied(String permission) {
            denied++;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void callbackFiresOnceWhenTheSystemGrants() {
        PermissionManager.getInstance().checkPermissions(activity, callback);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Nothing fires at request time; the callback waits for the system's answer.
        assertEquals(0, granted + denied);

        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission reads as granted.
        int[] results = new int[asked.length];
        PermissionManager.getInstance().onRequestPermissionsResult(asked, results);
        // Delivering the same result again must not call back a second time.
        PermissionManager.getInstance().onRequestPermissionsResult(asked, results);
        assertEquals(1, granted);
        assertEquals(0, denied);
    }

    @Test
    public void callbackFiresOnceWhenTheSystemDenies() {
        PermissionManager.getInstance().checkPermissions(activity, callback);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;

        int[] results = new int[asked.length];
        // Denying only the first permission is enough to turn the whole request into one denial.
        results[0] = PackageManager.PERMISSION_DENIED;
        PermissionManager.getInstance().onRequestPermissionsResult(asked, results);
        PermissionManager.getInstance().onRequestPermissionsResult(asked, results);
        assertEquals(0, granted);
        assertEquals(1, denied);
    }

    @Test
    public void heldPermissionsCallBackAtOnce() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        PermissionManager.getInstance().checkPermissions(activity, callback);
        // With both permissions already held, the grant arrives during checkPermissions itself,
        // before any result is delivered.
        assertEquals(1, granted);
    }
}
