/*
 * One answer per request: onGranted, or onDenied with a refused permission or null.
 */
package com.Evtezo.AuroraPhotoEditor.permission;

/**
 * Answer of PermissionManager.checkPermissions.
 */
public interface ActionCallback {

    void onGranted();

    void onDenied(String permission);
}
