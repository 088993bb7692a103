package app.blur.mask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A vertical strip kept sharp over the full height. Its left and right edges fade out over half
 * the guide line's width, so the sharp part ends under the drawn line.
 */
public class StripMask implements MaskSource {
    private int width, height, lineWidth, density;

    public StripMask(int width, int height, int lineWidth, int density) {
        this.width = width;
        this.height = height;
        this.lineWidth = lineWidth;
        this.density = density;
    }

    @Override
    public Bitmap createMask() {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mask.setDensity(density);
        float fade = Math.min(lineWidth / 2f, width / 2f) / width;
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, width, 0,
                new int[]{Color.TRANSPARENT, Color.BLACK, Color.BLACK, Color.TRANSPARENT},
                new float[]{0, fade, 1 - fade, 1}, Shader.TileMode.CLAMP));
        new Canvas(mask).drawRect(0, 0, width, height, paint);
        return mask;
    }
}
