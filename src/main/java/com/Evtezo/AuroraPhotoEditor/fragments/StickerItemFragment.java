/*
 * Shows one sticker category as a three-column grid. Tapping a sticker adds a separate, mutable
 * copy of its drawable to the parent fragment, but only when that parent is a GridCollageFragment
 * or a MagazineFragment. newInstance stores the category index, onCreate reads it back, and
 * onViewCreated takes that category's items from Sticker.categories and builds the adapter.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.adapters.StickerItemsAdapter;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.Sticker;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class StickerItemFragment extends Fragment {
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    protected AppSettings appHelper;
    /**
     * Index into Sticker.categories, set from the arguments in onCreate.
     */
    int categoryIndex;
    private StickerItemsAdapter adapter;
    /**
     * Starts as an empty list and is replaced by the chosen category's own list in onViewCreated.
     */
    List<Sticker> stickers = new ArrayList<>();

    /**
     * index must be valid for Sticker.categories, otherwise onViewCreated throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Fragment newInstance(int index) {
        Bundle args = new Bundle();
        // onCreate reads this key back, so the two names must match.
        args.putInt("sample1", index);

        Fragment fragment = new StickerItemFragment();
        fragment.setArguments(args);


        return fragment;
    }

    /**
     * Must run after the view is bound, because it sets the adapter on recyclerView.
     */
    private void setupAdapter() {

        if (stickers != null) {
            adapter = new StickerItemsAdapter(getActivity(), stickers, new ColorSelectListener() {
                @Override
                public void onItemSelected(Object item) {
                    Sticker sticker = (Sticker) item;
                    // newDrawable() followed by mutate() gives a drawable with its own state, so
                    // bounds or alpha changes on the sticker do not affect other drawables loaded
                    // from the same resource.
                    Drawable drawable = ContextCompat.getDrawable(getActivity(), sticker.resourceId).getConstantState().newDrawable().mutate();
                  
                    StickerParentFragment parentFragment;
                    if(getParentFragment() instanceof GridCollageFragment) {
                        parentFragment = (GridCollageFragment) getParentFragment();
                    }else if(getParentFragment() instanceof MagazineFragment){
                        parentFragment= (MagazineFragment) getParentFragment();
                    }else return;
                    parentFragment.addDrawableSticker(drawable,"sticker");
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the category read in onCreate. With no argument set, getInt gives 0, the first
        // category.
        stickers = Sticker.categories[categoryIndex].items;

        // Three columns, so for example seven stickers fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        setupAdapter();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appHelper = AppSettings.getInstance();
        categoryIndex = getArguments().getInt("sample1");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sticker, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

}
