// Stand-in for com.xiaopo.flying.sticker.StickerView (StickerView library, a fork), which no
// registry serves: a layout that draws its stickers over its children, selects one by touch,
// moves it by drag, runs the current sticker's corner icons and reports to its listener.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean constrained, locked, moved;
    private long lastClickTime;

    private final Matrix downMatrix = new Matrix();
    private float downX, downY, downDistance, downAngle;
    private float[] downCenter;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = 14 * context.getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, Sticker.Position.CENTER);
    }

    /** The sticker is centred and scaled to half the view's smaller side. */
    public void addSticker(Sticker sticker, int position) {
        // The view's current size is used at once, so before layout the scale comes out as 0; the
        // library instead waits until the view is laid out before adding.
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        if (listener != null) listener.onStickerAdded(sticker);
    }

    /** Puts the sticker in the current one's place, keeping its placement; the same sticker just redraws. */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null || sticker == null) return false;
        if (sticker != handlingSticker) {
            sticker.matrix.set(handlingSticker.matrix);
            sticker.flippedHorizontally = handlingSticker.flippedHorizontally;
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    public boolean remove(Sticker sticker) {
        if (!stickers.remove(sticker)) return false;
        if (handlingSticker == sticker) handlingSticker = null;
        invalidate();
        if (listener != null) listener.onStickerDeleted(sticker);
        return true;
    }

    public boolean removeCurrentSticker() {
        return remove(handlingSticker);
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** null deselects. */
    public void setCurrentSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    /** A constrained sticker's centre stays inside the view while it is dragged. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** A locked view ignores touches. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /**
     * The library's method takes a direction argument; this one only mirrors the sticker left to
     * right.
     */
    public void flipCurrentSticker() {
        if (handlingSticker == null) return;
        handlingSticker.flippedHorizontally = !handlingSticker.flippedHorizontally;
        invalidate();
        if (listener != null) listener.onStickerFlipped(handlingSticker);
    }

    /** Scales and turns the current sticker about its centre by the finger's move from where it went down. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) return;
        float dx = event.getX() - downCenter[0], dy = event.getY() - downCenter[1];
        float scale = (float) Math.hypot(dx, dy) / downDistance;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - downAngle;
        handlingSticker.matrix.set(downMatrix);
        handlingSticker.matrix.postScale(scale, scale, downCenter[0], downCenter[1]);
        handlingSticker.matrix.postRotate(angle, downCenter[0], downCenter[1]);
        invalidate();
    }

    void zoomFinished() {
        if (listener != null && handlingSticker != null) listener.onStickerZoomFinished(handlingSticker);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        // The border and corner icons are drawn here even while the view is locked, whereas the
        // library hides them when locked.
        if (handlingSticker == null) return;
        float[] c = handlingSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            icon.x = c[icon.gravity * 2];
            icon.y = c[icon.gravity * 2 + 1];
            icon.draw(canvas, iconRadius);
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) return null;
        for (BitmapStickerIcon icon : icons) {
            if (Math.hypot(icon.x - x, icon.y - y) <= iconRadius) return icon;
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    /** Touches on a sticker or an icon are taken from the children; others reach them. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (locked || event.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        if (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null)
            return true;
        if (handlingSticker != null) {
            handlingSticker = null;
            invalidate();
            if (listener != null) listener.onStickerDeselected();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return false;
        float x = event.getX(), y = event.getY();
        // Only single-pointer actions are handled, so a second finger does nothing; the library
        // also scales and turns the touched sticker with a two-finger gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentIcon = findIcon(x, y);
                Sticker touched = currentIcon != null ? handlingSticker : findSticker(x, y);
                if (touched == null) return false;
                handlingSticker = touched;
                downMatrix.set(touched.matrix);
                downX = x;
                downY = y;
                downCenter = touched.getMappedCenter();
                downDistance = (float) Math.hypot(x - downCenter[0], y - downCenter[1]);
                downAngle = (float) Math.toDegrees(Math.atan2(y - downCenter[1], x - downCenter[0]));
                moved = false;
                if (currentIcon != null) currentIcon.onActionDown(this, event);
                else if (listener != null) listener.onStickerTouchedDown(touched);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                } else if (handlingSticker != null) {
                    float dx = x - downX, dy = y - downY;
                    if (constrained) {
                        dx = Math.max(-downCenter[0], Math.min(getWidth() - downCenter[0], dx));
                        dy = Math.max(-downCenter[1], Math.min(getHeight() - downCenter[1], dy));
                    }
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(dx, dy);
                    moved = moved || Math.hypot(x - downX, y - downY) > iconRadius / 2;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.onActionUp(this, event);
                    currentIcon = null;
                } else if (handlingSticker != null && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(handlingSticker);
                    } else if (event.getEventTime() - lastClickTime < 300) {
                        listener.onStickerDoubleTapped(handlingSticker);
                    } else {
                        lastClickTime = event.getEventTime();
                        listener.onStickerClicked(handlingSticker);
                    }
                }
                return true;
        }
        return true;
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        /** A touch on no sticker took the selection away. */
        void onStickerDeselected();

        void onStickerDeleted(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);
    }
}
