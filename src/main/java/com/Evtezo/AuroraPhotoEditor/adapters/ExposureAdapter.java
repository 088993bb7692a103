/*
 * Lists the blend modes by title. The title at selectedPosition is drawn in the accent colour and
 * every other title in white. setSelectedPosition rebinds all rows, so exactly one title is
 * highlighted whenever the position is inside the list.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.models.FilterCategory;

import java.util.List;

/**
 * The blend modes by title, in BlendFragment's order (0 is no blend); the selected one is
 * highlighted. Taps reach BlendFragment through its RecyclerItemClickListener.
 */
public class ExposureAdapter extends RecyclerView.Adapter<ExposureAdapter.ViewHolder> {
    private Context context;
    private List<FilterCategory> modes;
    /**
     * Defaults to 0, so the first mode is highlighted before any selection is made.
     */
    private int selectedPosition;

    public ExposureAdapter(Context context, List<FilterCategory> modes) {
        this.context = context;
        this.modes = modes;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full rebind updates both the newly selected row and the one that was selected before.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blend_mode, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(modes.get(position).getTitle());
        // The text colour is set on every bind because holders are reused for other positions.
        holder.title.setTextColor(ContextCompat.getColor(context, position == selectedPosition ? R.color.colorAccent : R.color.white));
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View view) {
            super(view);
            // The root view of row_blend_mode is cast directly, so it must be a TextView or the
            // cast throws a ClassCastException.
            title = (TextView) view;
        }
    }
}
