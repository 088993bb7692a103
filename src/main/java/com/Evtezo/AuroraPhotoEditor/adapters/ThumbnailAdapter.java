/*
 * Lists one row per filter preset, each with a preview and a label, and puts the selected row on
 * the accent background. The row count is fixed by the preset array, while previews arrive through
 * setThumbnails as they are made. A row whose preview has not come yet falls back to the source
 * thumbnail and the preset's own name. setSelectedPosition and setThumbnails both redraw every
 * row.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.filters.FilterPresets;
import com.Evtezo.AuroraPhotoEditor.models.ThumbnailData;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter screen's previews: one row per preset, in FilterPresets.presets order. Until a
 * preset's preview arrives its row shows the unfiltered source thumbnail and the preset's name.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {
    private Context context;
    private Bitmap sourceThumb;
    private List<ThumbnailData> thumbnails = new ArrayList<>();
    private int selectedPosition;

    public ThumbnailAdapter(Context context, Bitmap sourceThumb) {
        this.context = context;
        this.sourceThumb = sourceThumb;
    }

    // The list is still being filled on another thread, so the rows read a copy.
    public void setThumbnails(Context context, List<ThumbnailData> thumbnails) {
        this.thumbnails = new ArrayList<>(thumbnails);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A row counts as ready once the list reaches its position, so previews must arrive in
        // preset order: with 3 previews made, rows 0 to 2 show them and every later row shows
        // sourceThumb.
        boolean ready = position < thumbnails.size();
        holder.thumb.setImageBitmap(ready ? thumbnails.get(position).getThumbnail() : sourceThumb);
        holder.label.setText(ready ? thumbnails.get(position).getLabel() : FilterPresets.presets[position].getName());
        // Only the selected row gets the accent colour; all others are set transparent, which
        // clears a highlight left on a recycled row.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, position == selectedPosition ? R.color.colorAccent : R.color.transparent));
    }

    @Override
    public int getItemCount() {
        return FilterPresets.presets.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView label;

        ViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.iv_thumbnail);
            label = view.findViewById(R.id.tv_thumbnail_label);
        }
    }
}
