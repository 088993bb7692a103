package app.blur.mask;

import android.graphics.Bitmap;

/**
 * Makes the alpha mask of the region kept sharp. BlurTask recycles each mask after use, so every
 * call returns a new bitmap.
 */
public interface MaskSource {
    Bitmap createMask();
}
