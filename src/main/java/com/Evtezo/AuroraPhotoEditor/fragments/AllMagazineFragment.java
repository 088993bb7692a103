/*
 * Shows the magazine templates in a three-column vertical staggered grid and hands the chosen
 * template's position back to the calling activity as its result. When the view is created, it
 * hides ads through the host, which is either MainActivity or SubActivity, and binds the layout.
 * When the host is SubActivity, onViewCreated also sets up its toolbar. The adapter is built once
 * and reused when the view is recreated. Tapping an item finishes with RESULT_OK and a "position"
 * extra, while cancelAndClose finishes with RESULT_CANCELED.
 */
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

public class AllMagazineFragment extends Fragment {

    @BindView(R.id.recyleView)RecyclerView recyleView;

    MagazineItemAdapter adapter;
    ArrayList<CollageItem> magazineList;

    /**
     * Sets an empty RESULT_CANCELED intent so the caller gets no position, then finishes with the
     * shared-element transition; the fragment must be attached, since getActivity() is
     * dereferenced directly.
     */
    public void cancelAndClose()
    {
        Intent returnIntent = new Intent();
        getActivity().setResult(Activity.RESULT_CANCELED, returnIntent);
        getActivity().supportFinishAfterTransition();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Any host that is not MainActivity is cast to SubActivity, so hosting this fragment in
        // another activity throws ClassCastException.
        if (getActivity() instanceof MainActivity)
        {
            ((MainActivity) getActivity()).updateAdVisibility(false);
        }
        else
        {
            ((SubActivity) getActivity()).updateAdVisibility(false);
        }

        View view = inflater.inflate(R.layout.frag_all_magazine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof SubActivity)
        {
            ((SubActivity) getActivity()).showActionBar();
            ((SubActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.magazine));
            ((SubActivity) getActivity()).setDoneVisible(false);
        }

        // Holds a reference to the shared static template list, so changes to
        // MagazineTemplates.templates show up on the next refresh.
        magazineList = MagazineTemplates.templates;

        StaggeredGridLayoutManager lpmGrid = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyleView.setLayoutManager(lpmGrid);

        // The adapter field outlives the view, so on a recreated view it is only refreshed and
        // then attached to the new RecyclerView below.
        if (adapter == null) {
            adapter = new MagazineItemAdapter(getActivity(), magazineList, new OnMagazineItemClickListener() {
                @Override
                public void onItemClick(Object item) {
                    Intent returnIntent = new Intent();
                    // The listener delivers an Object, and the cast to int requires it to be an
                    // Integer.
                    returnIntent.putExtra("position", (int)item);
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().supportFinishAfterTransition();
                }
            });
        }
        else {
            adapter.notifyDataSetChanged();
        }
        recyleView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
