/*
 * Shows a horizontal list of background presets from PresetCatalog and tells a FitFragment parent
 * which one was tapped. onCreate takes the catalog and the pager index, onCreateView hides the
 * host's ad and binds the views, and onViewCreated builds the adapter. A pending
 * MainActivity.lastIndex is scrolled to, marked selected and then reset to -1 so it is applied
 * once.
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
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.FitCategoryItemAdapter;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.PresetCatalog;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

public class FitCategoryFragment extends Fragment {
    int position;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    protected AppSettings appSettings;
    PresetCatalog categoryData;
    private FitCategoryItemAdapter adapter;

    /**
     * Builds the fragment with the position stored under the sample1 key in its arguments.
     */
    public static Fragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("sample1", position);
        Fragment fragment = new FitCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // categoryData is set in onCreate and must be non-null before onViewCreated calls this.
        adapter = new FitCategoryItemAdapter(getActivity(), categoryData.backgroundPresets, new ColorSelectListener() {
            @Override
            public void onItemSelected(Object position)
            {
                // The listener's Object is unboxed to int, so anything but an Integer throws
                // ClassCastException; taps are ignored unless the parent is a FitFragment.
                int itemPosition = (int) position;
                if (getParentFragment() instanceof FitFragment) {
                    ((FitFragment) getParentFragment()).selectCategory(itemPosition);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // lastIndex is a one-shot hand-off: -1 means nothing pending, and it is reset after use so
        // a rebuilt view does not apply it again.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).lastIndex != -1) {
            // Animates the scroll, unlike the collage option list, which jumps.
            recyclerView.smoothScrollToPosition(((MainActivity) getActivity()).lastIndex);
            if (adapter != null) {
                adapter.setSelectedPosition(((MainActivity) getActivity()).lastIndex);
            }
            ((MainActivity) getActivity()).lastIndex = -1;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = AppSettings.getInstance();
        position = FragmentPagerItem.getPosition(getArguments());
        categoryData = PresetCatalog.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any host that is not MainActivity is cast to SubActivity, so another activity type
        // throws ClassCastException.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateAdVisibility(false);
        } else {
            ((SubActivity) getActivity()).updateAdVisibility(false);
        }
        View view = inflater.inflate(R.layout.fit_category, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
