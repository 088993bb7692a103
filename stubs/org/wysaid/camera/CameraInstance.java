// Stand-in for CameraInstance of android-gpuimage-plus (org.wysaid), the shared camera device: there is no
// device here, so the stand-in camera views never open one and stopping has nothing to close.
package org.wysaid.camera;

public class CameraInstance {

    private static CameraInstance instance;

    public static synchronized CameraInstance getInstance() {
        if (instance == null) instance = new CameraInstance();
        return instance;
    }

    public void stopCamera() {
    }
}
