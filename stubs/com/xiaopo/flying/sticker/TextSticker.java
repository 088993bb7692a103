// Stand-in for com.xiaopo.flying.sticker.TextSticker (StickerView library, a fork), which no
// registry serves: text drawn with typeface, colour, alignment, alpha, a shadow colour and a
// texture, sized to fit its text.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final float padding;
    private String text = "";
    private int textColor = Color.BLACK;
    private int shadowColor = Color.TRANSPARENT;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private int width, height;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        padding = 8 * density;
        paint.setTextSize(32 * density);
        resizeText();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textColor = color;
        paint.setShader(null);
    }

    /** A transparent colour means no shadow. */
    public void setShadowColor(int color) {
        shadowColor = color;
    }

    /** Fills the letters with the drawable resource, tiled. */
    public void setTexture(Resources resources, int drawableRes) {
        paint.setShader(new BitmapShader(BitmapFactory.decodeResource(resources, drawableRes), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setMaxTextSize(float size) {
        paint.setTextSize(size);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /** Sizes the sticker to the text's widest line and its lines' height. */
    public void resizeText() {
        StaticLayout layout = layoutText();
        width = (int) (layout.getWidth() + 2 * padding);
        height = (int) (layout.getHeight() + 2 * padding);
    }

    private StaticLayout layoutText() {
        int textWidth = (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint));
        return new StaticLayout(text, paint, Math.max(textWidth, 1), alignment, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /** Text has no drawable. */
    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        paint.setColor(textColor);
        paint.setAlpha(alpha);
        paint.setShadowLayer(Color.alpha(shadowColor) == 0 ? 0 : padding / 2, padding / 4, padding / 4, shadowColor);
        // the text as it is now is fitted into the size resizeText gave the sticker
        StaticLayout textLayout = layoutText();
        float boxWidth = width - 2 * padding, boxHeight = height - 2 * padding;
        float scale = Math.min(boxWidth / textLayout.getWidth(), boxHeight / textLayout.getHeight());
        canvas.translate(padding + (boxWidth - textLayout.getWidth() * scale) / 2, padding + (boxHeight - textLayout.getHeight() * scale) / 2);
        canvas.scale(scale, scale);
        textLayout.draw(canvas);
    }
}
