/*
 * Shows one category of light effects as a horizontal list and passes the tapped effect up to the
 * enclosing LightFXFragment. onCreate reads the pager position from the arguments, and that
 * position picks the category. onViewCreated then loads that category's items from the shared
 * PresetCatalog. setupRecyclerView wires an adapter whose selection callback calls applyEffect on
 * the parent with the category and effect indexes, and it uses a pending lastIndex on MainActivity
 * to scroll to and highlight an item.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.LightFXItemAdapter;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.Overlay;
import com.Evtezo.AuroraPhotoEditor.models.PresetCatalog;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import java.util.List;

public class LightFXCategoryFragment extends Fragment {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    PresetCatalog fxCatalog;
    /**
     * Index into fxCatalog.categories; it equals the page position because the parent adds one
     * page per category in the same order.
     */
    int categoryIndex;
    List<Overlay> effects;
    protected AppSettings appSettings;
    private LightFXItemAdapter adapter;

    private void setupRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // With no items the list stays empty and no adapter is set, so no selection can reach the
        // parent.
        if (effects != null) {

            adapter = new LightFXItemAdapter(getActivity(), effects, new ColorSelectListener() {
                @Override
                public void onItemSelected(Object object) {
                    // The adapter reports the tapped position as an Integer; the parent check
                    // succeeds because these pages live in the parent's child fragment manager.
                    int selectedEffectIndex = (Integer) object;
                    if (getParentFragment() instanceof LightFXFragment)
                        ((LightFXFragment) getParentFragment()).applyEffect(categoryIndex, selectedEffectIndex);
                }
            });
            recyclerView.setAdapter(adapter);

            // Restores the position the activity asked for once, then clears it
            if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).lastIndex != -1) {
                recyclerView.smoothScrollToPosition(((MainActivity) getActivity()).lastIndex);
                if (adapter != null) {
                    adapter.setSelectedPosition(((MainActivity) getActivity()).lastIndex);
                }
                ((MainActivity) getActivity()).lastIndex = -1;
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs onCreate to have set fxCatalog and categoryIndex first; an index past the
        // catalog's end throws here.
        effects = fxCatalog.categories[categoryIndex].getItems();
        setupRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = AppSettings.getInstance();
        categoryIndex = FragmentPagerItem.getPosition(getArguments());
        fxCatalog = PresetCatalog.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the host's ad while this screen is built; any host that is not a MainActivity is
        // cast to SubActivity.
        if(getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).updateAdVisibility(false);
        else
            ((SubActivity) getActivity()).updateAdVisibility(false);
        View rootView = inflater.inflate(R.layout.frag_collage_option_item, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
