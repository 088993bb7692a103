package com.Evtezo.AuroraPhotoEditor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.CollageOptionItemAdapter;
import com.Evtezo.AuroraPhotoEditor.callbacks.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.CollageItem;
import com.Evtezo.AuroraPhotoEditor.models.PresetCatalog;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.example.smarttablayout.i.c.a_2;

import java.util.ArrayList;

/**
 * Horizontal list of collage options for one position. Picking an item passes that position and
 * the picked index to loadLayoutAt on a parent GridCollageFragment or MagazineFragment.
 */
public class CollageOptionItemFragment extends Fragment {
    int position;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    protected AppSettings appSettings;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    private CollageOptionItemAdapter adapter;
    PresetCatalog collageData;
    ArrayList<CollageItem> optionDataList;

    private void setUpAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(h(), LinearLayoutManager.HORIZONTAL, false));
        // optionDataList stays null when F() is neither GridCollageFragment nor MagazineFragment.
        // In that case no adapter is attached and the list shows nothing.
        if (optionDataList != null) {
            adapter = new CollageOptionItemAdapter(h(), optionDataList, new ColorSelectListener() {
                @Override
                public void onSelect(Object color)
                {
                    // The listener delivers an Object. It must be a boxed Integer, or this
                    // unboxing cast throws.
                    int colorPaletteItem = (int) color;
                    boolean isMainActivity = h() instanceof MainActivity;
                    if (F() instanceof GridCollageFragment) {
                        ((GridCollageFragment) F()).loadLayoutAt(position, colorPaletteItem);
                    } else if (F() instanceof MagazineFragment) {
                        ((MagazineFragment) F()).loadLayoutAt(position, colorPaletteItem);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            // A lastIndex of -1 means nothing is pending. A stored index is applied once and then
            // reset to -1, so rebuilding the list later does not scroll or select it again.
            if (h() instanceof MainActivity && ((MainActivity) h()).lastIndex != -1) {
                recyclerView.r1(((MainActivity) h()).lastIndex);
                if (adapter != null) {
                    adapter.setSelectedPosition(((MainActivity) h()).lastIndex);
                }
                ((MainActivity) h()).lastIndex = -1;
            }
        }
    }

    public void scrollToItem(int selectedItemPos) {
        if (recyclerView != null) {
            recyclerView.j1(selectedItemPos);
        }
    }

    @Override
    public void G0(View view, @Nullable Bundle savedInstanceState) {
        super.G0(view, savedInstanceState);
        // This relies on collageData and position having already been set in h0.
        if (F() instanceof GridCollageFragment) {
            // position indexes socialSizes directly. A position outside the array throws
            // ArrayIndexOutOfBoundsException.
            optionDataList = collageData.socialSizes[position].getItems();
        } else if (F() instanceof MagazineFragment) {
            optionDataList = collageData.magazineSize.getItems();
        }
        setUpAdapter();
    }

    @Override
    public void h0(@Nullable Bundle savedInstanceState) {
        super.h0(savedInstanceState);
        appSettings = AppSettings.getInstance();
        position = a_2.b(o());
        collageData = PresetCatalog.getInstance();
    }

    @Override
    public View l0(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_collage_option_item, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
