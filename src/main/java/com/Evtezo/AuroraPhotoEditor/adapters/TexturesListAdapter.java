/*
 * Shows the ten pattern drawables as image cells and reports a tapped cell's drawable id to a
 * ColorSelectListener. Binding stores each cell's id as the image's tag. The click handler is set
 * once per holder and reads that tag at tap time, so a recycled cell reports the texture it shows
 * now.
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

/**
 * A row of text textures. A tap reports the texture's drawable id.
 */
public class TexturesListAdapter extends RecyclerView.Adapter<TexturesListAdapter.ViewHolder> {

    private static final int[] textures = {R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3,
            R.drawable.pattern4, R.drawable.pattern5, R.drawable.pattern6, R.drawable.pattern7,
            R.drawable.pattern8, R.drawable.pattern9, R.drawable.pattern10};

    private Context context;
    private ColorSelectListener listener;

    public TexturesListAdapter(Context context, ColorSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_texture, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.img.setImageResource(textures[position]);
        // The tag is what a tap reports, an Integer drawable id; setting it on every bind keeps a
        // reused holder in step with its new position.
        holder.img.setTag(textures[position]);
    }

    @Override
    public int getItemCount() {
        return textures.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(v.getTag());
                }
            });
        }
    }
}
