/*
 * Shows an array of FilterCategory entries as a row of text labels and tracks one selected index.
 * onBindViewHolder paints the label at selectedPosition in the accent color and every other label
 * black. It also stores the adapter position as the frame's tag. A frame click reads that tag
 * back, records it as the selection and passes it to the ColorSelectListener. The click then
 * rebinds every row so that the highlight moves.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.request.RequestOptions;

public class FitRatioItemAdapter extends RecyclerView.Adapter<FitRatioItemAdapter.ViewHolder> {
    private int padding;
    private int itemSize;
    FilterCategory[] items;
    private RequestOptions requestOptions;
    private boolean isCropEnabled = false;
    private Context context;
    /**
     * Starts at 0, so the first item shows as selected before any click.
     */
    private int selectedPosition = 0;
    private ColorSelectListener listener;

    public FitRatioItemAdapter(Context context, FilterCategory[] items, ColorSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;

        // AppSettings converts density-independent pixels to pixels: 3 dp becomes the padding and
        // 60 dp the item size.
        AppSettings settings = AppSettings.getInstance();
        settings.getDisplayMetrics(context);
        padding = settings.dpToPx(context, 3f);
        itemSize = settings.dpToPx(context, 60f);
        requestOptions = new RequestOptions().override(itemSize, itemSize).placeholder(R.color.tumblr_red);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fit_option_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textView.setBackgroundColor(selectedPosition == position? context.getResources().getColor(R.color.colorAccent) : context.getResources().getColor(R.color.black));

        items[position].getRatio();
        holder.textView.setText(  items[position].getName());
        // The tag is the boxed Integer position that onClick casts back with (int); any other tag
        // type would throw ClassCastException there.
        holder.frame.setTag(position);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_image_select)
        TextView textView;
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

            // notifyDataSetChanged rebinds every visible row, which clears the old highlight and
            // draws the new one.
            notifyDataSetChanged();
        }
    }
}
