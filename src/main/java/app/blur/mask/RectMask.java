/*
 * Builds a fully opaque mask of width by height, which keeps the whole area sharp.
 */
package app.blur.mask;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A horizontal band kept sharp over its whole width x height.
 */
public class RectMask implements MaskSource {
    private int width, height, density;

    public RectMask(int width, int height, int density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    @Override
    public Bitmap createMask() {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mask.setDensity(density);
        // Opaque black everywhere means no pixel of the band is faded.
        mask.eraseColor(Color.BLACK);
        return mask;
    }
}
