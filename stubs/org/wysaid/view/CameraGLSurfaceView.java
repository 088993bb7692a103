// Stand-in for CameraGLSurfaceView of android-gpuimage-plus (org.wysaid), a GL camera preview: a plain ImageView
// with no camera behind it. It shows a plain frame through the current rule and intensity, and takePicture hands
// over a plain frame of the picture size passed through the given rule (CGENativeLibrary stand-in).
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGENativeLibrary;

public class CameraGLSurfaceView extends ImageView {

    public interface OnCreateCallback {
        void createOver(boolean success);
    }

    public interface ReleaseOKCallback {
        void releaseOK();
    }

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    // The colour of the plain frame the stand-in camera sees
    static final int FRAME_COLOR = 0xFF8A9A6B;

    private boolean backForward = true;
    private int recordWidth = 480, recordHeight = 640;
    private int pictureWidth = 1000, pictureHeight = 1000;
    private String config = "";
    private float intensity = 1f;
    private boolean created;
    private OnCreateCallback createCallback;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public boolean isCameraBackForward() {
        return backForward;
    }

    public void presetCameraForward(boolean isBackForward) {
        backForward = isBackForward;
    }

    public void presetRecordingSize(int width, int height) {
        recordWidth = width;
        recordHeight = height;
        render();
    }

    // The stand-in camera takes any size, so isBigger has nothing to choose
    public void setPictureSize(int width, int height, boolean isBigger) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void switchCamera() {
        backForward = !backForward;
    }

    // The back camera has a flash with every mode; the front camera has none
    public boolean setFlashLightMode(String mode) {
        return backForward;
    }

    public void setFitFullView(boolean fit) {
        setScaleType(fit ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }

    public void setZOrderOnTop(boolean onTop) {
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    public void setOnCreateCallback(final OnCreateCallback callback) {
        createCallback = callback;
        if (created && callback != null) post(new Runnable() {
            @Override
            public void run() {
                callback.createOver(true);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!created) {
            created = true;
            render();
            setOnCreateCallback(createCallback);
        }
    }

    public void setFilterWithConfig(String rule) {
        config = rule;
        render();
    }

    public void setFilterIntensity(float value) {
        intensity = value;
        render();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release(ReleaseOKCallback callback) {
        if (callback != null) callback.releaseOK();
    }

    /**
     * Shutter, then the filtered frame on the main thread. The front camera's picture is mirrored when
     * isFrontMirror is set; a plain frame looks the same either way.
     */
    public void takePicture(final TakePictureCallback callback, final Camera.ShutterCallback shutterCallback,
                            final String rule, final float value, boolean isFrontMirror) {
        post(new Runnable() {
            @Override
            public void run() {
                if (shutterCallback != null) shutterCallback.onShutter();
                callback.takePictureOK(frame(pictureWidth, pictureHeight, rule, value));
            }
        });
    }

    private static Bitmap frame(int width, int height, String rule, float value) {
        Bitmap plain = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        plain.eraseColor(FRAME_COLOR);
        Bitmap filtered = CGENativeLibrary.filterImage_MultipleEffects(plain, rule, value);
        if (filtered != plain) plain.recycle();
        return filtered;
    }

    // The preview: a small frame of the recording shape
    private void render() {
        if (!created) return;
        setImageBitmap(frame(Math.max(1, recordWidth / 8), Math.max(1, recordHeight / 8), config, intensity));
    }
}
