package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.MagazineItemAdapter;
import com.Evtezo.AuroraPhotoEditor.models.CollageItem;
import com.Evtezo.AuroraPhotoEditor.models.MagazineTemplates;
import com.Evtezo.AuroraPhotoEditor.utils.OnMagazineItemClickListener;

import java.util.ArrayList;

/**
 * Lists the magazine templates in a three-column staggered grid. Picking one ends with RESULT_OK
 * and the chosen index in the "position" extra.
 */
public class AllMagazineFragment extends Fragment {

    @BindView(R.id.recyleView)RecyclerView recyleView;

    MagazineItemAdapter adapter;
    ArrayList<CollageItem> magazineList;

    public void cancelAndClose()
    {
        // The empty intent carries no "position" extra, so the caller only sees RESULT_CANCELED.
        Intent returnIntent = new Intent();
        h().setResult(Activity.RESULT_CANCELED, returnIntent);
        h().J();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Any host that is not a MainActivity is cast to SubActivity, so only these two host types
        // are supported.
        if (h() instanceof MainActivity)
        {
            ((MainActivity) h()).updateAdVisibility(false);
        }
        else
        {
            ((SubActivity) h()).updateAdVisibility(false);
        }

        View view = inflater.inflate(R.layout.frag_all_magazine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (h() instanceof SubActivity)
        {
            ((SubActivity) h()).showActionBar();
            ((SubActivity) h()).setToolbarTitle(H().getString(R.string.magazine));
            ((SubActivity) h()).setDoneVisible(false);
        }

        // This keeps a reference to the shared template list; no copy is made here.
        magazineList = MagazineTemplates.templates;

        StaggeredGridLayoutManager lpmGrid = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyleView.setLayoutManager(lpmGrid);

        // The adapter is created once per fragment instance, so any later view creation takes the
        // else branch.
        if (adapter == null) {
            adapter = new MagazineItemAdapter(h(), magazineList, new OnMagazineItemClickListener() {
                @Override
                public void onItemClick(Object item) {
                    Intent returnIntent = new Intent();
                    // The listener must pass a boxed Integer index into magazineList, or the cast
                    // throws ClassCastException.
                    returnIntent.putExtra("position", (int)item);
                    h().setResult(Activity.RESULT_OK, returnIntent);
                    h().J();
                }
            });
            recyleView.setAdapter(adapter);
        }
        else {
            adapter.j();
        }
    }

    @Override
    public void h0(Bundle savedInstanceState) {
        super.h0(savedInstanceState);
    }

    @Override
    public void m0() {
        super.m0();
    }
}
