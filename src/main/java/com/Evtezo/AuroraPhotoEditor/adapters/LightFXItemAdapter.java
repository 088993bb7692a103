/*
 * Shows a list of Overlay drawables as 60 dp thumbnails loaded by Glide and tracks which one is
 * selected. The selection starts at -1, meaning none. It can change through setSelectedPosition or
 * a tap on a row, and either way the whole list is rebound. onBindViewHolder then paints the
 * chosen frame in the accent color and the rest transparent. Each frame's tag holds its position,
 * which onClick reads back and hands to the ColorSelectListener.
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

public class LightFXItemAdapter extends RecyclerView.Adapter<LightFXItemAdapter.ViewHolder> {
    List<Overlay> items;
    private Context context;
    private int padding;
    private int itemSize;
    private RequestOptions requestOptions;
    /**
     * No code here changes this from false, so rows take the CENTER_INSIDE branch with 3 dp
     * padding.
     */
    private boolean centerCrop = false;
    /**
     * -1 means no selection, and the bind check on -1 keeps every frame transparent until one is
     * chosen.
     */
    private int selectedPosition = -1;
    private ColorSelectListener listener;

    public LightFXItemAdapter(Context context, List<Overlay> items, ColorSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        AppSettings settings = AppSettings.getInstance();
        settings.getDisplayMetrics(context);
        padding = settings.dpToPx(context, 3f);
        itemSize = settings.dpToPx(context, 60f);
        // override makes Glide decode each image at itemSize square, and the placeholder color
        // shows until the drawable loads.
        requestOptions = new RequestOptions().override(itemSize, itemSize).placeholder(R.color.tumblr_red);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_option_items, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * Moves the highlight without a tap and without notifying the listener. For example,
     * setSelectedPosition(2) rebinds all rows so that only row 2 turns to the accent color.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (centerCrop) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.imageView.setPadding(0, 0, 0, 0);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.imageView.setPadding(padding, padding, padding, padding);
        }
        holder.frame.setBackgroundColor(selectedPosition != -1 && selectedPosition == position ? context.getResources().getColor(R.color.colorAccent) : context.getResources().getColor(R.color.transparent));

        int resId = items.get(position).getResId();

        Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .into(holder.imageView);

        // An Integer tag, which onClick reads back with an (int) cast.
        holder.frame.setTag(position);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_image_select)
        ImageView imageView;
        @BindView(R.id.frame)
        RelativeLayout frame;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @OnClick(R.id.frame)
        protected void onClick(View v) {
            selectedPosition = (int) v.getTag();
            listener.onItemSelected(v.getTag());

            notifyDataSetChanged();
        }
    }
}
