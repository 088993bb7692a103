/*
 * Builds the app's filter objects from one table of name and rule pairs, in table order. create()
 * runs twice, so filters and presets hold separate Filter objects for the same 45 rules, and
 * changing the intensity or parameter of one does not touch the other. activeFilters starts with
 * presets[0] itself, so a change made through either reference is seen by both.
 */
package com.Evtezo.AuroraPhotoEditor.filters;

/**
 * The filter lists. The camera's tabs take basic from 0 to 19, classic from 20 to 38 and color
 * from 39 on; the filter screen shows presets in the same order. Every rule uses only @adjust
 * brightness / contrast / saturation / exposure and @blur lerp.
 */
public class FilterPresets {

    /**
     * Each entry is {name, rule}, and its index is its position in both lists, so inserting a row
     * shifts every later filter and the tab ranges above. A rule chains its steps left to right:
     * Night lowers exposure by 0.8 and then applies contrast 1.2.
     */
    private static final String[][] RULES = {
            // basic
            {"Normal", ""},
            {"Bright", "@adjust brightness 0.12"},
            {"Brighter", "@adjust brightness 0.25"},
            {"Dim", "@adjust brightness -0.12"},
            {"Dark", "@adjust brightness -0.25"},
            {"Contrast", "@adjust contrast 1.3"},
            {"Strong", "@adjust contrast 1.6"},
            {"Soft", "@adjust contrast 0.75"},
            {"Flat", "@adjust contrast 0.5"},
            {"Sunny", "@adjust exposure 0.4"},
            {"Glare", "@adjust exposure 0.8"},
            {"Shade", "@adjust exposure -0.4"},
            {"Night", "@adjust exposure -0.8 @adjust contrast 1.2"},
            {"Clear", "@adjust brightness 0.08 @adjust contrast 1.2"},
            {"Crisp", "@adjust contrast 1.4 @adjust saturation 1.1"},
            {"Airy", "@adjust exposure 0.3 @adjust contrast 0.85"},
            {"Deep", "@adjust brightness -0.1 @adjust contrast 1.4"},
            {"Light", "@adjust brightness 0.18 @adjust contrast 0.9"},
            {"Lift", "@adjust exposure 0.2 @adjust saturation 1.15"},
            {"Low", "@adjust exposure -0.3 @adjust saturation 0.9"},
            // classic
            {"Mono", "@adjust saturation 0"},
            {"Noir", "@adjust saturation 0 @adjust contrast 1.5"},
            {"Silver", "@adjust saturation 0 @adjust brightness 0.12"},
            {"Ash", "@adjust saturation 0 @adjust contrast 0.7"},
            {"Faded", "@adjust saturation 0.5 @adjust contrast 0.7"},
            {"Retro", "@adjust saturation 0.6 @adjust contrast 1.2 @adjust brightness 0.05"},
            {"Matte", "@adjust contrast 0.65 @adjust brightness 0.1"},
            {"Dusty", "@adjust saturation 0.4 @adjust brightness 0.08"},
            {"Film", "@adjust saturation 0.7 @adjust contrast 1.15"},
            {"Memory", "@adjust saturation 0.3 @adjust exposure 0.3"},
            {"Old", "@adjust saturation 0.2 @adjust contrast 0.8 @adjust brightness -0.05"},
            {"Smoke", "@adjust saturation 0.5 @adjust exposure -0.3"},
            {"Chalk", "@adjust saturation 0.3 @adjust brightness 0.2 @adjust contrast 0.8"},
            {"Velvet", "@adjust saturation 0.8 @adjust contrast 1.3 @adjust brightness -0.08"},
            {"Dream", "@blur lerp 0.3 @adjust brightness 0.1"},
            {"Mist", "@blur lerp 0.2 @adjust contrast 0.7"},
            {"Haze", "@blur lerp 0.15 @adjust exposure 0.3 @adjust saturation 0.7"},
            {"Soft Focus", "@blur lerp 0.25"},
            {"Shadow", "@adjust saturation 0 @adjust exposure -0.5"},
            // color
            {"Vivid", "@adjust saturation 1.5"},
            {"Pop", "@adjust saturation 1.8 @adjust contrast 1.1"},
            {"Neon", "@adjust saturation 2 @adjust contrast 1.3"},
            {"Candy", "@adjust saturation 1.6 @adjust brightness 0.1"},
            {"Bold", "@adjust saturation 1.7 @adjust exposure -0.2"},
            {"Rich", "@adjust saturation 1.4 @adjust contrast 1.25 @adjust brightness -0.05"},
    };

    /**
     * Read by the camera's tabs; it is a separate array from presets, so tuning a filter on one
     * screen leaves the other screen's copy unchanged.
     */
    public static Filter[] filters = create();
    /**
     * The filter screen's list, which ThumbnailAdapter also reads for its row count and fallback
     * names.
     */
    public static Filter[] presets = create();
    /**
     * The filters the filter screen applies together; slot 0 holds the chosen preset.
     */
    public static Filter[] activeFilters = {presets[0]};

    private static Filter[] create() {
        Filter[] list = new Filter[RULES.length];
        for (int i = 0; i < RULES.length; i++) {
            // Each call makes new Filter objects at full intensity with no parameter. An empty
            // rule gives a Filter whose hasIntensity is false, as for row 0.
            list[i] = new Filter(RULES[i][0], RULES[i][1]);
        }
        return list;
    }
}
