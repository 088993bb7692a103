package com.Evtezo.AuroraPhotoEditor.models;

import com.Evtezo.AuroraPhotoEditor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A titled group for the pickers: a label (read as title or name), an icon, a ratio for the ratio
 * presets, and the group's items (templates, overlays or stickers), or null when it has none.
 */
public class FilterCategory {

    String title;
    int iconRes;
    float ratio;
    public ArrayList items;

    /**
     * Keeps the list passed in (every caller passes an ArrayList), not a copy.
     */
    public FilterCategory(String title, List items) {
        this.title = title;
        this.items = (ArrayList) items;
    }

    public FilterCategory(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public FilterCategory(String title, int iconRes, float ratio) {
        this(title, iconRes);
        this.ratio = ratio;
    }

    public FilterCategory(String title, int iconRes, List items) {
        this(title, items);
        this.iconRes = iconRes;
    }

    /**
     * The last int is not used.
     */
    public FilterCategory(String title, int iconRes, List items, int unused) {
        this(title, iconRes, items);
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public float getRatio() {
        return ratio;
    }

    public ArrayList getItems() {
        return items;
    }

    /**
     * Magazine backgrounds (drawable ids).
     */
    public static List<Integer> getBackgroundList() {
        return Arrays.asList(R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3,
                R.drawable.pattern4, R.drawable.pattern5, R.drawable.pattern6, R.drawable.pattern7,
                R.drawable.pattern8, R.drawable.pattern9, R.drawable.pattern10);
    }

    /**
     * The blend modes in BlendFragment's order: none, overlay, darken, lighten, multiply, screen,
     * add. Titles only, no icon.
     */
    public static ArrayList<FilterCategory> getCategories() {
        ArrayList<FilterCategory> list = new ArrayList<>();
        for (String t : new String[]{"None", "Overlay", "Darken", "Lighten", "Multiply", "Screen", "Add"})
            list.add(new FilterCategory(t, 0));
        return list;
    }
}
