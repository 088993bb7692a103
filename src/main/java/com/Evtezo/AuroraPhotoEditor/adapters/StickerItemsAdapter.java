/*
 * Shows the stickers of one pack as images. Each bind stores the bound Sticker in the image view's
 * tag, and a click passes that tag to the listener's onItemSelected. Because the tag is replaced
 * on every bind, a recycled view reports the sticker it currently shows rather than the one it was
 * created for.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.Sticker;

import java.util.List;

/**
 * The stickers of one pack. A tap reports the tapped models.Sticker.
 */
public class StickerItemsAdapter extends RecyclerView.Adapter<StickerItemsAdapter.ViewHolder> {

    private Context context;
    private List<Sticker> stickers;
    /**
     * It receives each tapped Sticker as an Object through onItemSelected.
     */
    private ColorSelectListener listener;

    public StickerItemsAdapter(Context context, List<Sticker> stickers, ColorSelectListener listener) {
        this.context = context;
        this.stickers = stickers;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.img.setImageResource(stickers.get(position).resourceId);
        // The tag is what the click listener reads, so it must be set on every bind next to the
        // image.
        holder.img.setTag(stickers.get(position));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is read at click time, so the click reports the sticker bound most
                    // recently to this view.
                    listener.onItemSelected(v.getTag());
                }
            });
        }
    }
}
