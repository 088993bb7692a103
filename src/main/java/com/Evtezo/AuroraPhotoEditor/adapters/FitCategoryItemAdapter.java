/*
 * Lists filter categories as tiles, each with a Glide-loaded icon and a title. The selected tile's
 * image gets the accent background. selectedPosition can be set from outside through
 * setSelectedPosition or changed by a tap, and both paths redraw every row. A tap reads the
 * position that the bind stored in the frame's tag and makes it selected. It then passes that same
 * Integer to the ColorSelectListener, so listeners here receive an index, not a color.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.FilterCategory;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class FitCategoryItemAdapter extends RecyclerView.Adapter<FitCategoryItemAdapter.ViewHolder> {
    private Context context;
    FilterCategory[] categories;
    private ColorSelectListener listener;
    private int imageSize, padding;
    private boolean ready = false;
    private RequestOptions requestOptions;
    /**
     * Starts at 0, so the first category is highlighted until another is chosen. A value outside 0
     * to count-1 highlights none.
     */
    private int selectedPosition = 0;

    public FitCategoryItemAdapter(Context context, FilterCategory[] categories, ColorSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.categories = categories;
        AppSettings appSettings = AppSettings.getInstance();
        appSettings.setContext(context);
        padding = appSettings.dpToPx(context,3.0F);
        imageSize = appSettings.dpToPx(context,60.0F);
        // Every icon is requested as a fixed 60 dp square, with a placeholder color shown until
        // the load finishes.
        requestOptions = new RequestOptions()
                .override(imageSize,imageSize)
                .placeholder(R.color.tumblr_red);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fit_category_item, parent, false);
        return new ViewHolder(v);
    }

    public void setSelectedPosition(int pos){
        selectedPosition = pos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return categories.length;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the background, so a recycled holder drops the highlight of the row it
        // showed before.
        if (this.selectedPosition == position)
            holder.imageView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        else holder.imageView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        int pic = categories[position].getIconRes();
        holder.tv_title.setText(categories[position].getTitle());
        Glide.with(context)
                .load(pic)
                .apply(requestOptions)
                .into(holder.imageView);
        holder.frame.setTag(position);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_image_select)
        ImageView imageView;
        @BindView(R.id.frame)
        RelativeLayout frame;
        @BindView(R.id.tv_title)
        TextView tv_title;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.frame)
        protected void onClick(View view) {
            // The tag is the adapter position from the last bind, so the selection is index-based.
            selectedPosition = (int) view.getTag();
            listener.onItemSelected(view.getTag());
            notifyDataSetChanged();
        }
    }
}
