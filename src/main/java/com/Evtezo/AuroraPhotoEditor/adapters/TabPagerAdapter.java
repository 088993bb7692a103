package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Evtezo.AuroraPhotoEditor.fragments.StickerItemFragment;
import com.Evtezo.AuroraPhotoEditor.models.FilterCategory;

/**
 * One StickerItemFragment page per sticker pack, titled with the pack's name. The fragment manager
 * must be the sticker screen's child manager, so that each page reaches that screen as its parent.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final FilterCategory[] categories;

    public TabPagerAdapter(FragmentManager fm, Context context, FilterCategory[] categories) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        return StickerItemFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return categories.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories[position].getTitle();
    }
}
