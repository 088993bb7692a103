// Stand-in for ImageGLSurfaceView of android-gpuimage-plus (org.wysaid), a GL renderer: a plain ImageView that
// shows its bitmap through the rule and intensity set on it, filtered by the CGENativeLibrary stand-in.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGENativeLibrary;

public class ImageGLSurfaceView extends ImageView {

    public enum DisplayMode {
        DISPLAY_SCALE_TO_FILL,
        DISPLAY_ASPECT_FILL,
        DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private Bitmap source;
    private Bitmap shown;
    private String config = "";
    private float intensity = 1f;
    private boolean created;
    private OnSurfaceCreatedCallback createdCallback;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Called once the view is attached (the "surface"), or at once when it already is
    public void setSurfaceCreatedCallback(final OnSurfaceCreatedCallback callback) {
        createdCallback = callback;
        if (created && callback != null) post(new Runnable() {
            @Override
            public void run() {
                callback.surfaceCreated();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!created) {
            created = true;
            setSurfaceCreatedCallback(createdCallback);
        }
    }

    public void setDisplayMode(DisplayMode mode) {
        setScaleType(mode == DisplayMode.DISPLAY_ASPECT_FIT ? ScaleType.FIT_CENTER
                : mode == DisplayMode.DISPLAY_ASPECT_FILL ? ScaleType.CENTER_CROP : ScaleType.FIT_XY);
    }

    @Override
    public void setImageBitmap(Bitmap bmp) {
        source = bmp;
        render();
    }

    public void setFilterWithConfig(String rule) {
        config = rule;
        render();
    }

    public void setFilterIntensity(float value) {
        intensity = value;
        render();
    }

    // Hands a new bitmap of the filtered source at full size to the callback
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        if (source == null) {
            callback.get(null);
            return;
        }
        Bitmap result = CGENativeLibrary.filterImage_MultipleEffects(source, config, intensity);
        callback.get(result == source ? source.copy(Bitmap.Config.ARGB_8888, true) : result);
    }

    private void render() {
        if (source == null) return;
        Bitmap old = shown;
        shown = CGENativeLibrary.filterImage_MultipleEffects(source, config, intensity);
        super.setImageBitmap(shown);
        if (old != null && old != source && old != shown) old.recycle();
    }
}
