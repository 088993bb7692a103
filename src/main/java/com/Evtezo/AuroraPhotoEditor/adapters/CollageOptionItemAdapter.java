/*
 * Shows a list of CollageItem images as selectable tiles and reports taps to a
 * ColorSelectListener. Each bound row stores its position in the frame's tag. A tap reads that tag
 * back, records it as the selected position, passes it to the listener and redraws every row, so
 * only the selected tile gets the accent background. setSelectedPosition lets the host move the
 * highlight from outside, with -1 meaning no tile is highlighted.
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
import com.Evtezo.AuroraPhotoEditor.models.CollageItem;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CollageOptionItemAdapter extends RecyclerView.Adapter<CollageOptionItemAdapter.ViewHolder> {
	private Context context;
	ArrayList<CollageItem> items;
	private ColorSelectListener listener;

	private int imageSize;
	private int padding;
	private boolean useCenterCrop = false;
	private RequestOptions requestOptions;
	/**
	 * A value of -1, or any value outside 0 to size minus 1, leaves every tile with the dark
	 * background.
	 */
	private int selectedPosition = -1;

	public CollageOptionItemAdapter(Context context, ArrayList<CollageItem> items, ColorSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.items = items;

		// Sizes are converted from dp once, at construction, and AppSettings is given the context
		// before converting.
		AppSettings settings = AppSettings.getInstance();
		settings.setContext(context);
		this.padding = settings.dpToPx(context, 3.0f);
		this.imageSize = settings.dpToPx(context, 60.0f);
		final RequestOptions options = new RequestOptions()
				.override(imageSize, imageSize)
				.placeholder(R.color.tumblr_red);
		this.requestOptions = options;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_option_items, viewGroup, false);
		return new ViewHolder(convertView);
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		// Redraws all rows because the previously highlighted row is not tracked on its own.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, final int i) {
		ImageView iv;
		int idx;
		// Center-cropped tiles fill the view with no padding; fit-centered tiles get the 3 dp
		// padding on every side.
		if (this.useCenterCrop) {
			viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			iv = viewHolder.imageView;
			idx = 0;
		} else {
			viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			iv = viewHolder.imageView;
			idx = this.padding;
		}
		iv.setPadding(idx, idx, idx, idx);

		if (selectedPosition != -1 && selectedPosition == i)
			viewHolder.imageView.setBackgroundColor(this.context.getResources().getColor(R.color.colorAccent));
		else
			viewHolder.imageView.setBackgroundColor(this.context.getResources().getColor(R.color.colorPrimaryDark));

		// The item's image is an int resource id. Glide loads it scaled to the imageSize square
		// and shows the placeholder colour until the image is ready.
		int imageResource = this.items.get(i).getImage();
		Glide.with(this.context).load(imageResource)
				.apply(this.requestOptions)
				.into(viewHolder.imageView);
		// The tag is rewritten on every bind, so a recycled holder reports the position it
		// currently shows.
		viewHolder.frame.setTag(i);
	}

	protected class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.frame)
		RelativeLayout frame;

		@BindView(R.id.image_view_image_select)
		ImageView imageView;

		@OnClick({R.id.frame})
		protected void onClick(View view) {
			// The tag is the Integer set in onBindViewHolder, and the same boxed value is passed
			// to the listener as an Object.
			CollageOptionItemAdapter.this.selectedPosition = (Integer) view.getTag();
			CollageOptionItemAdapter.this.listener.onItemSelected(view.getTag());
			CollageOptionItemAdapter.this.notifyDataSetChanged();
		}

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

	}
}
