/*
 * Shows the shared ratio presets as a horizontal list and hands the index of a picked item to the
 * enclosing fragment, which does the rescaling. onCreateView inflates the layout and finds the
 * list, and onViewCreated then attaches the layout manager and adapter, so the list field is only
 * usable after both callbacks have run.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.adapters.FitRatioItemAdapter;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.PresetCatalog;

/**
 * FitFragment's ratio tab: a horizontal list of the ratio presets. Picking one passes its index to
 * setScaleFromIndex on the parent FitFragment.
 */
public class FitRatioFragment extends Fragment {
    /**
     * Set in onCreateView and used in onViewCreated, so it is null before the view is created.
     */
    RecyclerView recyclerView;
    private FitRatioItemAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and a view that already has a parent would be rejected.
        View view = inflater.inflate(R.layout.fit_category, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the list held by the PresetCatalog singleton, so the indices it reports
        // are positions in ratioPresets.
        adapter = new FitRatioItemAdapter(getActivity(), PresetCatalog.getInstance().ratioPresets, new ColorSelectListener() {
            @Override
            public void onItemSelected(Object position) {
                // When the fragment is not nested in a FitFragment, or getParentFragment returns
                // null, a pick does nothing; the (int) cast unboxes the value, so the adapter must
                // pass an Integer here or the cast throws ClassCastException.
                if (getParentFragment() instanceof FitFragment) {
                    ((FitFragment) getParentFragment()).setScaleFromIndex((int) position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
