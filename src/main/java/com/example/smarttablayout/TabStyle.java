package com.example.smarttablayout;

import androidx.core.content.ContextCompat;

import com.Evtezo.AuroraPhotoEditor.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * The app's tab strip styles. Each names the layout holding its SmartTabLayout; the caller
 * inflates it, finds the strip, then calls setup and init before setViewPager.
 */
public enum TabStyle {
    BASIC(R.layout.tab_basic),
    BASIC_PLUS_CIRCULAR_INDICATOR(R.layout.tab_circular_indicator),
    STICKER_TABS(R.layout.tab_sticker);

    public final int layoutResId;
    private SmartTabLayout tabLayout;

    TabStyle(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Takes the strip inflated from layoutResId. The strips sit on dark backgrounds, so the tab
     * titles are white.
     */
    public void setup(SmartTabLayout layout) {
        tabLayout = layout;
        layout.setDefaultTabTextColor(ContextCompat.getColor(layout.getContext(), R.color.white));
    }

    /**
     * The selected tab is marked in the accent colour.
     */
    public void init() {
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(tabLayout.getContext(), R.color.colorAccent));
    }
}
