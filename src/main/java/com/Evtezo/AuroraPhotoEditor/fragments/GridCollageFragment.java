package com.Evtezo.AuroraPhotoEditor.fragments;

import android.os.Bundle;

import com.Evtezo.AuroraPhotoEditor.models.FilterCategory;

/**
 * The grid collage, and with one photo the single-photo editor: MagazineFragment's editor with one
 * template tab per social size (PresetCatalog.socialSizes), each at its own canvas ratio. It opens
 * on the first template of the first tab that has a slot for every photo.
 */
public class GridCollageFragment extends MagazineFragment {
    // Width / height of each socialSizes tab: square, story, 4:3, 3:4, Facebook post, YouTube (the
    // values of PresetCatalog.ratioPresets).
    private static final float[] RATIOS = {1.0F, 0.56333F, 1.3333F, 0.75F, 40 / 21F, 1.7751479F};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialPosition = findLayoutIndex(0);
    }

    @Override
    FilterCategory[] tabCategories() {
        return collageCatalog.socialSizes;
    }

    @Override
    float ratioAt(int position) {
        return RATIOS[position];
    }
}
