/*
 * Builds an alpha mask for a circular sharp region centred in a width by height bitmap. A radial
 * gradient is fully opaque up to innerRadius and fades to transparent at outerRadius, and only a
 * circle of outerRadius is painted, so the rest of the bitmap keeps its initial transparent
 * pixels.
 */
package app.blur.mask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * A circle centred in a width x height box: opaque inside innerRadius, fading to transparent at
 * outerRadius, like the two rings CircleOverlay draws.
 */
public class CircleMask implements MaskSource {
    private int width, height, density;
    private float outerRadius, innerRadius;

    public CircleMask(int width, int height, float outerRadius, float innerRadius, int density) {
        this.width = width;
        this.height = height;
        this.outerRadius = outerRadius;
        this.innerRadius = innerRadius;
        this.density = density;
    }

    @Override
    public Bitmap createMask() {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The density is copied onto the mask so that it scales like the source bitmap it is
        // combined with.
        mask.setDensity(density);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The middle stop is innerRadius / outerRadius: with an outer radius of 200 and an inner
        // radius of 150 it is 0.75, so alpha stays full for 150 px and then falls to zero at 200
        // px.
        paint.setShader(new RadialGradient(width / 2f, height / 2f, outerRadius,
                new int[]{Color.BLACK, Color.BLACK, Color.TRANSPARENT},
                new float[]{0, innerRadius / outerRadius, 1}, Shader.TileMode.CLAMP));
        new Canvas(mask).drawCircle(width / 2f, height / 2f, outerRadius, paint);
        return mask;
    }
}
