/*
 * Asks for camera and image storage access in one system request and answers an ActionCallback.
 * checkPermissions answers at once when nothing is missing; otherwise it keeps the callback in
 * pending, and the asking activity must pass its result to onRequestPermissionsResult, which
 * clears pending and answers. A second check before that answer replaces the waiting callback.
 */
package com.Evtezo.AuroraPhotoEditor.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared manager: the activity that asks passes its result back through
 * onRequestPermissionsResult, which answers the callback that is waiting.
 */
public class PermissionManager {

    private static final int REQUEST_CODE = 101;

    private static PermissionManager instance;

    private ActionCallback pending;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        if (instance == null) instance = new PermissionManager();
        return instance;
    }

    /**
     * Camera and image storage; on Android 13 and later images are read through READ_MEDIA_IMAGES
     * and no write permission is needed.
     */
    private String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public void checkPermissions(Activity activity, ActionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : getPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        pending = callback;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        ActionCallback callback = pending;
        if (callback == null) return;
        // Cleared before answering, so a repeated result is ignored and a callback that checks
        // again from inside its answer can wait anew.
        pending = null;
        // Only the first refusal is named: camera granted and storage refused gives onDenied with
        // the storage permission.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(permissions[i]);
                return;
            }
        }
        // An empty result counts as a denial with no permission name.
        if (grantResults.length == 0) callback.onDenied(null);
        else callback.onGranted();
    }
}
