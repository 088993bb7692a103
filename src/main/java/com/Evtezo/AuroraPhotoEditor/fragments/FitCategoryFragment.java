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
import com.Evtezo.AuroraPhotoEditor.callbacks.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.PresetCatalog;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.example.smarttablayout.i.c.a_2;

/**
 * Horizontal list of background presets. Picking one passes its index to selectCategory on a
 * parent FitFragment.
 */
public class FitCategoryFragment extends Fragment {
    int position;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    protected AppSettings appSettings;
    PresetCatalog categoryData;
    private FitCategoryItemAdapter adapter;

    public static Fragment newInstance(int position) {
        Bundle args = new Bundle();
        // The position is stored under "sample1". Any code reading it from these arguments must
        // use the same key.
        args.putInt("sample1", position);
        Fragment fragment = new FitCategoryFragment();
        fragment.n1(args);
        return fragment;
    }

    private void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(h(), LinearLayoutManager.HORIZONTAL, false));
        // categoryData is set in h0 and must be non-null before G0 calls this.
        adapter = new FitCategoryItemAdapter(h(), categoryData.backgroundPresets, new ColorSelectListener() {
            @Override
            public void onSelect(Object position)
            {
                // The listener delivers an Object. It must be a boxed Integer, or this unboxing
                // cast throws.
                int itemPosition = (int) position;
                boolean isMainActivity = h() instanceof MainActivity;
                if (F() instanceof FitFragment) {
                    ((FitFragment) F()).selectCategory(itemPosition);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // A lastIndex of -1 means nothing is pending. A stored index is applied once and then
        // reset, so later rebuilds ignore it.
        if (h() instanceof MainActivity && ((MainActivity) h()).lastIndex != -1) {
            recyclerView.j1(((MainActivity) h()).lastIndex);
            if (adapter != null) {
                adapter.setSelectedPosition(((MainActivity) h()).lastIndex);
            }
            ((MainActivity) h()).lastIndex = -1;
        }
    }

    @Override
    public void G0(View view, Bundle savedInstanceState) {
        super.G0(view, savedInstanceState);
        setUpAdapter();
    }

    @Override
    public void h0(Bundle savedInstanceState) {
        super.h0(savedInstanceState);
        appSettings = AppSettings.getInstance();
        position = a_2.b(o());
        categoryData = PresetCatalog.getInstance();
    }

    @Override
    public View l0(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any host other than MainActivity is cast to SubActivity. Another host type throws
        // ClassCastException.
        if (h() instanceof MainActivity) {
            ((MainActivity) h()).updateAdVisibility(false);
        } else {
            ((SubActivity) h()).updateAdVisibility(false);
        }
        View view = inflater.inflate(R.layout.fit_category, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
