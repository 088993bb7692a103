/*
 * Binds a list of drawable ids to thumbnail rows and loads each one with Glide. The row at
 * selectedPosition gets the accent colour as its background and every other row gets transparent.
 * The adapter only draws the selection; the caller decides which row is selected and calls
 * setSelectedPosition.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Thumbnails of the collage background textures (drawable ids), the selected one outlined in the
 * accent colour. Taps are caught on the list by its RecyclerItemClickListener.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {
    private Context context;
    private List<Integer> drawables;
    /**
     * The value -1 matches no row, so nothing is outlined until a selection is set.
     */
    private int selectedPosition = -1;

    public BackgroundAdapter(Context context, List<Integer> drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound, so the old selection loses its outline in the same pass.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_option_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The colour is set on every bind, which clears an outline left on a recycled holder.
        holder.imageView.setBackgroundColor(context.getResources().getColor(position == selectedPosition ? R.color.colorAccent : R.color.transparent));
        // Glide loads the resource id into the view asynchronously.
        Glide.with(context).load(drawables.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_view_image_select);
        }
    }
}
