package com.Evtezo.AuroraPhotoEditor.models;

import androidx.constraintlayout.widget.Guideline;

import com.Evtezo.AuroraPhotoEditor.customViews.widgets.ResizeHandle;

import java.util.ArrayList;

/**
 * One collage template: a preview drawable and its photo slots. The magazine form places shaped
 * slots at fixed spots under a foreground frame (FRAME); the grid form ties plain slots to
 * guidelines that the user can drag (CONSTRAINT).
 */
public class CollageItem {
    int image;
    int foregroundRes;
    ArrayList<StickerLayout> collageSlotList;
    ArrayList<CollageSlot> guidelineSlots;
    LayoutType layoutType;

    /**
     * The magazine form: foregroundRes is 0 when there is no frame.
     */
    public CollageItem(int image, int foregroundRes, ArrayList<StickerLayout> collageSlotList) {
        this.image = image;
        this.foregroundRes = foregroundRes;
        this.collageSlotList = collageSlotList;
        this.layoutType = LayoutType.FRAME;
    }

    /**
     * The grid form: slots in the bounds form of StickerLayout and the guidelines they refer to.
     */
    public CollageItem(int image, ArrayList<StickerLayout> collageSlotList, ArrayList<CollageSlot> guidelineSlots) {
        this.image = image;
        this.collageSlotList = collageSlotList;
        this.guidelineSlots = guidelineSlots;
        this.layoutType = LayoutType.CONSTRAINT;
    }

    public int getImage() {
        return image;
    }

    public int getForegroundRes() {
        return foregroundRes;
    }

    public ArrayList<StickerLayout> getCollageSlotList() {
        return collageSlotList;
    }

    public ArrayList<CollageSlot> getGuidelineSlots() {
        return guidelineSlots;
    }

    public LayoutType getLayoutType() {
        return layoutType;
    }

    public enum LayoutType {
        CONSTRAINT,
        FRAME
    }

    public enum Orientation {
        VERTICAL,
        HORIZONTAL
    }

    /**
     * A guideline of a grid template. Ids follow StickerLayout: "G2" becomes 100002 (as in
     * StickerLayout.Range) and the slot "F1" becomes 1001. viewId is the slot left of a vertical
     * guideline or above a horizontal one; its resize handle sits on that slot's edge. The view
     * and the slot id lists are filled when the template is shown.
     */
    public static class CollageSlot {
        int guidelineId;
        float percent;
        int viewId;
        Orientation orientation;
        Guideline guideline;
        ResizeHandle resizeHandle;
        ArrayList<Integer> topSlotIds, bottomSlotIds, leftSlotIds, rightSlotIds;

        public CollageSlot(String guidelineId, float percent, String viewId, Orientation orientation) {
            this.guidelineId = Integer.parseInt(guidelineId.replace("G", "")) + 100000;
            this.percent = percent;
            this.viewId = Integer.parseInt(viewId.replace("F", "")) + 1000;
            this.orientation = orientation;
        }

        public int getGuidelineId() {
            return guidelineId;
        }

        public float getPercent() {
            return percent;
        }

        public int getViewId() {
            return viewId;
        }

        public Orientation getOrientation() {
            return orientation;
        }

        public Guideline getGuideline() {
            return guideline;
        }

        public void setGuideline(Guideline guideline) {
            this.guideline = guideline;
        }

        public ResizeHandle getResizeHandle() {
            return resizeHandle;
        }

        public void setResizeHandle(ResizeHandle resizeHandle) {
            this.resizeHandle = resizeHandle;
        }

        public ArrayList<Integer> getTopSlotIds() {
            return topSlotIds;
        }

        public void setTopSlotIds(ArrayList<Integer> topSlotIds) {
            this.topSlotIds = topSlotIds;
        }

        public ArrayList<Integer> getBottomSlotIds() {
            return bottomSlotIds;
        }

        public void setBottomSlotIds(ArrayList<Integer> bottomSlotIds) {
            this.bottomSlotIds = bottomSlotIds;
        }

        public ArrayList<Integer> getLeftSlotIds() {
            return leftSlotIds;
        }

        public void setLeftSlotIds(ArrayList<Integer> leftSlotIds) {
            this.leftSlotIds = leftSlotIds;
        }

        public ArrayList<Integer> getRightSlotIds() {
            return rightSlotIds;
        }

        public void setRightSlotIds(ArrayList<Integer> rightSlotIds) {
            this.rightSlotIds = rightSlotIds;
        }
    }
}
