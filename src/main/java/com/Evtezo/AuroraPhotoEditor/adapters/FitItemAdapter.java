/*
 * Shows a list of Overlay items as image tiles and tracks the selected one by its drawable
 * resource id rather than by position. In icon mode the resource is set directly as the image
 * view's background at a fixed 60 dp size. Otherwise Glide loads it center-cropped inside a 3 dp
 * padding. A tap reads the resource id stored in the frame's tag, records it, forwards it to the
 * ColorSelectListener and redraws all rows, so every row with that id is highlighted.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.Overlay;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FitItemAdapter extends RecyclerView.Adapter<FitItemAdapter.ViewHolder> {
    private Context context;
    List<Overlay> items;
    private ColorSelectListener listener;
    private int imageSize, padding;
    private boolean ready = false;
    private RequestOptions requestOptions;
    // holds the resource id of the clicked item, as stored in the frame's tag
    private int selectedResId = -1;
    /**
     * Chooses which of the two drawing paths onBindViewHolder takes.
     */
    boolean iconMode;

    public FitItemAdapter(Context context, List<Overlay> items, boolean iconMode, ColorSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.iconMode = iconMode;
        this.items = items;
        AppSettings appSettings = AppSettings.getInstance();
        appSettings.setContext(context);
        padding = appSettings.dpToPx(context,3.0F);
        imageSize = appSettings.dpToPx(context,60.0F);
        requestOptions = new RequestOptions()
                .override(imageSize,imageSize)
                .placeholder(R.color.tumblr_red);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_option_items, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int pic = items.get(position).getResId();
        if (iconMode) {
            // In icon mode the layout params are set to the 60 dp size. requestLayout makes the
            // new size take effect on the next layout pass.
            holder.imageView.getLayoutParams().width = imageSize;
            holder.imageView.getLayoutParams().height = imageSize;
            holder.imageView.requestLayout();
            holder.imageView.setBackgroundResource(pic);
        }
        else {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.imageView.setPadding(padding,padding,padding,padding);
            Glide.with(context)
                    .load(pic)
                    .apply(requestOptions)
                    .into(holder.imageView);
        }
        // Matching by id means duplicates all light up: if two overlays share a resource id,
        // tapping either highlights both. The -1 check keeps every row unhighlighted before the
        // first tap.
        if (selectedResId != -1 && selectedResId == pic )
            holder.frame.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        else holder.frame.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // Stores the resource id, not the position; onClick casts it back to int.
        holder.frame.setTag(pic);
    }

    /**
     * The list and context are swapped but selectedResId is kept. An id selected before stays
     * highlighted if it appears in the new list.
     */
    public void updateData(Context context, List<Overlay> overlays) {
        this.context = context;
        this.items =  overlays;
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_image_select)
        ImageView imageView;
        @BindView(R.id.frame)
        RelativeLayout frame;
        @BindView(R.id.main)
        RelativeLayout main;


        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.frame)
        protected void onClick(View view) {
            // Example: a tile bound with resource id 42 sets selectedResId to 42, passes the same
            // boxed tag to the listener, and then triggers a rebind of all rows.
            selectedResId = (int) view.getTag();
            listener.onItemSelected(view.getTag());
            notifyDataSetChanged();
        }
    }
}
