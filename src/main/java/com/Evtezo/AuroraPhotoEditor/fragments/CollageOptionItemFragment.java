/*
 * Shows one horizontal row of collage layout choices inside a tabbed parent and passes a tap back
 * to that parent. onCreate reads this page's index from the pager arguments and takes the shared
 * PresetCatalog. onViewCreated then picks the item list from the catalog according to which kind
 * of parent hosts the fragment. setUpAdapter attaches an adapter whose listener calls the parent's
 * loadLayoutAt with this page's index and the tapped item. A pending index left in
 * MainActivity.lastIndex is scrolled to, marked selected and reset to -1, so it is applied once.
 */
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
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.CollageItem;
import com.Evtezo.AuroraPhotoEditor.models.PresetCatalog;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import java.util.ArrayList;

public class CollageOptionItemFragment extends Fragment {
    /**
     * Page index from the pager arguments; it selects socialSizes[position] and is passed to
     * loadLayoutAt so the parent knows which page the choice came from.
     */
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

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // optionDataList stays null when getParentFragment() is neither GridCollageFragment nor MagazineFragment.
        // In that case no adapter is attached and the list shows nothing.
        if (optionDataList != null) {
            adapter = new CollageOptionItemAdapter(getActivity(), optionDataList, new ColorSelectListener() {
                @Override
                public void onItemSelected(Object item)
                {
                    // The listener's Object argument is unboxed to int, so anything but an Integer
                    // here throws ClassCastException.
                    int templateIndex = (int) item;
                    // The parent is looked up again at tap time rather than cached; if
                    // getParentFragment() returns null, neither branch runs and the tap does
                    // nothing.
                    if (getParentFragment() instanceof GridCollageFragment) {
                        ((GridCollageFragment) getParentFragment()).loadLayoutAt(position, templateIndex);
                    } else if (getParentFragment() instanceof MagazineFragment) {
                        ((MagazineFragment) getParentFragment()).loadLayoutAt(position, templateIndex);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            // lastIndex is a one-shot hand-off where -1 means nothing is pending; resetting it
            // after use keeps later pages or rebuilt views from applying it again.
            if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).lastIndex != -1) {
                // Jumps without animation, unlike scrollToItem, which animates.
                recyclerView.scrollToPosition(((MainActivity) getActivity()).lastIndex);
                if (adapter != null) {
                    adapter.setSelectedPosition(((MainActivity) getActivity()).lastIndex);
                }
                ((MainActivity) getActivity()).lastIndex = -1;
            }
        }
    }

    /**
     * Guarded because recyclerView stays null until the view is bound in onCreateView.
     */
    public void scrollToItem(int selectedItemPos) {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(selectedItemPos);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This relies on collageData and position having already been set in onCreate.
        if (getParentFragment() instanceof GridCollageFragment) {
            // Each social page has its own size group indexed by the page, e.g. page 2 reads
            // socialSizes[2], while every magazine page reads the one magazineSize group.
            optionDataList = collageData.socialSizes[position].getItems();
        } else if (getParentFragment() instanceof MagazineFragment) {
            optionDataList = collageData.magazineSize.getItems();
        }
        setUpAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = AppSettings.getInstance();
        position = FragmentPagerItem.getPosition(getArguments());
        collageData = PresetCatalog.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_collage_option_item, container, false);
        // Binding fills recyclerView and progressBar, so setUpAdapter can only run after this,
        // which onViewCreated ensures.
        ButterKnife.bind(this, view);
        return view;
    }
}
