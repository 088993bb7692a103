package com.Evtezo.AuroraPhotoEditor.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Evtezo.AuroraPhotoEditor.models.CollageItem;

import java.util.ArrayList;

/**
 * Drags the guidelines of a shown grid template by their handles: the guideline follows the
 * finger, so the slots tied to it on either side grow and shrink. Every slot beside it keeps at
 * least the handle's size. verticalTouchListener serves the handles of vertical guidelines,
 * horizontalTouchListener those of horizontal ones.
 */
public class ResizeTouchHandler {
    private final ArrayList<CollageItem.CollageSlot> guidelineSlots;

    public View.OnTouchListener verticalTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return moveGuideline(view, event, true);
        }
    };

    public View.OnTouchListener horizontalTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return moveGuideline(view, event, false);
        }
    };

    public ResizeTouchHandler(ArrayList<CollageItem.CollageSlot> guidelineSlots) {
        this.guidelineSlots = guidelineSlots;
    }

    private boolean moveGuideline(View handle, MotionEvent event, boolean vertical) {
        CollageItem.CollageSlot slot = null;
        for (CollageItem.CollageSlot s : guidelineSlots) {
            if (s.getResizeHandle() == handle) slot = s;
        }
        if (slot == null || slot.getGuideline() == null) return false;
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) return true;

        View layout = (View) slot.getGuideline().getParent();
        float size = vertical ? layout.getWidth() : layout.getHeight();
        float minSize = vertical ? handle.getWidth() : handle.getHeight();
        // The finger in the layout's coordinates: the handle's place plus the touch inside it.
        float position = vertical ? handle.getX() + event.getX() : handle.getY() + event.getY();

        float low = minSize;
        float high = size - minSize;
        ArrayList<Integer> before = vertical ? slot.getLeftSlotIds() : slot.getTopSlotIds();
        ArrayList<Integer> after = vertical ? slot.getRightSlotIds() : slot.getBottomSlotIds();
        if (before != null) {
            for (int id : before) {
                View v = layout.findViewById(id);
                if (v != null) low = Math.max(low, (vertical ? v.getLeft() : v.getTop()) + minSize);
            }
        }
        if (after != null) {
            for (int id : after) {
                View v = layout.findViewById(id);
                if (v != null) high = Math.min(high, (vertical ? v.getRight() : v.getBottom()) - minSize);
            }
        }
        if (low > high) return true;
        position = Math.max(low, Math.min(high, position));

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) slot.getGuideline().getLayoutParams();
        params.guidePercent = position / size;
        slot.getGuideline().setLayoutParams(params);
        if (vertical) handle.setX(position - handle.getWidth() / 2f);
        else handle.setY(position - handle.getHeight() / 2f);
        return true;
    }
}
