/*
 * Holds layout descriptions built from string ids and numbers. A StickerLayout owns a list of
 * ImageItem slots and is either placed by position and size inside a base canvas or described by a
 * Range plus Padding, depending on which constructor builds it. String ids become int ids by
 * stripping a prefix and adding a fixed offset, and Range decodes its coordinates the same way
 * with a G prefix. Margins derives insets that keep the aspect ratio when a width shrinks by a
 * margin on each side.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import android.graphics.Point;

import java.util.ArrayList;

public class StickerLayout {
    int id;
    Point baseSize;
    Range bounds;
    float x;
    float y;
    float height;
    float width;
    /**
     * Holds the caller's list reference, so later changes to that list show through getImageItems.
     */
    ArrayList<ImageItem> items;
    Padding padding;

    /**
     * Every letter F in the string is stripped, and nothing else is. Any other non-digit, an empty
     * result or a null id throws. With this constructor, bounds and padding stay null. The slot
     * lies at x, y with the given size inside a canvas of baseWidth x baseHeight.
     */
    public StickerLayout(String id, int baseWidth, int baseHeight, float x, float y, float width, float height, ArrayList<ImageItem> items) {
        this.baseSize = new Point(baseWidth, baseHeight);
        // ids like "F12" become 1012
        this.id = Integer.parseInt(id.replace("F", "")) + 1000;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.items = items;
    }

    /**
     * The bounds form. Base size stays null, and x, y, width and height stay 0.
     */
    public StickerLayout(String id, ArrayList<ImageItem> items, Range range, Padding padding) {
        // Same id rule as the other constructor, so "F7" gives 1007 from either form.
        this.id = Integer.parseInt(id.replace("F", "")) + 1000;
        this.items = items;
        this.bounds = range;
        this.padding = padding;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public ArrayList<ImageItem> getImageItems() {
        return items;
    }

    public Range getRange() {
        return bounds;
    }

    public float getY() {
        return y;
    }

    public int getId() {
        return id;
    }

    public float getX() {
        return x;
    }

    public Point getBaseSize() {
        return baseSize;
    }

    public Padding getPadding() {
        return padding;
    }

    public static class ImageItem {
        /**
         * No constructor or method here changes it, so each ImageItem built here reports
         * IMAGE_VIEW.
         */
        ViewType viewType = ViewType.IMAGE_VIEW;
        int id;
        int shape;
        String pathData;
        int resourceId;

        /**
         * pathData is the slot's outline in SVG path syntax, in the slot's own units.
         */
        public ImageItem(String id, int shape, String pathData, int resourceId) {
            // Every "img" is removed before parsing, so "img4" gives 10000004; any other leftover
            // non-number text throws NumberFormatException.
            this.id = Integer.parseInt(id.replace("img", "")) + 10000000;
            this.shape = shape;
            this.pathData = pathData;
            this.resourceId = resourceId;
        }

        public int getId() {
            return id;
        }

        public int getResourceId() {
            return resourceId;
        }

        public ViewType getViewType() {
            return viewType;
        }

        public int getShape() {
            return shape;
        }

        public String getPathData() {
            return pathData;
        }
    }

    public enum ViewType{
        IMAGE_VIEW,
        FRAME_LAYOUT,
        LINEAR_LAYOUT,
        CUSTOM_LINEAR_LAYOUT,
        CONSTRAINT_LAYOUT
    }

    public static class Range{
        int startX;
        int startY;
        int endX;
        int endY;

        public Range(String startX, String startY, String endX, String endY) {
            // Trimming here means " 5" counts as one character in the setters; calling a setter
            // directly skips the trim, and a null argument throws.
            setStartX(startX.trim());
            setStartY(startY.trim());
            setEndX(endX.trim());
            setEndY(endY.trim());
        }

        public int getEndX() {
            return endX;
        }

        public int getEndY() {
            return endY;
        }

        public int getStartX() {
            return startX;
        }

        public int getStartY() {
            return startY;
        }

        // a single character is a plain value, longer "G"-prefixed values are offset by 100000
        public void setEndX(String endX) {
            // Length alone picks the branch. "7" gives 7, and "G7" gives 100007. A plain "12" also
            // takes the offset and gives 100012, while a lone "G" is one character and fails to
            // parse.
            this.endX = endX.length() == 1 ? Integer.parseInt(endX) : Integer.parseInt(endX.replace("G", "")) + 100000;
        }

        public void setEndY(String endY) {
            this.endY = endY.length() == 1 ? Integer.parseInt(endY) : Integer.parseInt(endY.replace("G", "")) + 100000;
        }

        public void setStartX(String startX) {
            this.startX = startX.length() == 1 ? Integer.parseInt(startX) : Integer.parseInt(startX.replace("G", "")) + 100000;
        }

        public void setStartY(String startY) {
            this.startY = startY.length() == 1 ? Integer.parseInt(startY) : Integer.parseInt(startY.replace("G", "")) + 100000;
        }
    }

    public static class Padding{
        int right, top, left, bottom;

        public Padding(int right, int top, int left, int bottom) {
            this.right = right;
            this.top = top;
            this.left = left;
            this.bottom = bottom;
        }

        public int getRight() {
            return right;
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }
    }

    public static class Margins{
        int right, top, left, bottom;

        /**
         * The second argument is used as the starting height that gets scaled down.
         */
        public Margins(float initialWidth, float modeifiedHeight, float margins) {

            this.right = Math.round(margins);
            this.left = Math.round(margins);
            float availableWidth = initialWidth - margins * 2f;
            float initialHeight = modeifiedHeight;
            // Scales the height by the same ratio as the width. A zero initialWidth makes this
            // division infinite or NaN, which Math.round below turns into an int extreme or 0.
            float modifiedHeight = initialHeight * availableWidth / initialWidth;
            // Width 1000, height 500 and margins 50 give an available width of 900 and a scaled
            // height of 450, so top and bottom are 25 each and left and right are 50. In general
            // each of top and bottom is round(height * margins / width).
            this.top = Math.round((initialHeight - modifiedHeight) / 2f);
            this.bottom = Math.round((initialHeight - modifiedHeight) / 2f);
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }
    }
}
