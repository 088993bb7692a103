/*
 * Shows each filter as its name over a thumbnail made by running the filter's config on a small
 * solid-colour sample. The constructor shows the progress view and starts a thread that fills
 * `thumbnails`. When the thread finishes it posts back to the main looper to hide the progress
 * view and rebind every row. Rows bound before that have no image. A row tap and setSelection both
 * highlight the filter and report its position to the listener.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.filters.Filter;
import com.wang.avi.AVLoadingIndicatorView;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * The camera's filter list: each filter's name over a small sample picture run through its rule.
 * The thumbnails are made off the main thread while the progress view shows. A tap, like
 * setSelection, highlights the filter and reports its position.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    public interface OnFilterSelectedListener {
        /**
         * The position arrives as a boxed Integer in the Object parameter.
         */
        void onFilterSelected(Object position);
    }

    private final Context context;
    private final Filter[] filters;
    private final OnFilterSelectedListener listener;
    /**
     * Written by the worker thread and read in onBindViewHolder; an entry stays null until its
     * filter has been applied.
     */
    private final Bitmap[] thumbnails;
    private int selectedPosition = -1;

    public FilterAdapter(Context context, final AVLoadingIndicatorView progress, final Filter[] filters, OnFilterSelectedListener listener) {
        this.context = context;
        this.filters = filters;
        this.listener = listener;
        thumbnails = new Bitmap[filters.length];
        progress.setVisibility(View.VISIBLE);
        // The handler is bound to the main looper, so the work posted through it runs on the UI
        // thread, where views may be changed.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // All thumbnails come from this same 96 by 96 sample, filled with a single colour.
                Bitmap sample = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                sample.eraseColor(0xFF8A9A6B);
                for (int i = 0; i < filters.length; i++) {
                    // Each filter's config is applied at an intensity of 1.
                    Bitmap b = CGENativeLibrary.filterImage_MultipleEffects(sample, filters[i].getConfig(), 1f);
                    // If the library returns the sample itself, a copy is stored instead, so each
                    // entry is its own bitmap and none of them is the shared sample.
                    thumbnails[i] = b == sample ? sample.copy(Bitmap.Config.ARGB_8888, false) : b;
                }
                // Hiding the progress view and calling notifyDataSetChanged both touch views, so
                // they are posted to the main thread once the loop has finished.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                        notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    /**
     * Highlights the filter at position and reports it to the listener, as a tap does.
     */
    public void setSelection(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        // The listener is called even when the position is already selected, so tapping the same
        // row reports it again.
        listener.onFilterSelected(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Before the worker thread has finished, the entry is null and the image view shows
        // nothing.
        holder.thumbnail.setImageBitmap(thumbnails[position]);
        holder.name.setText(filters[position].name);
        // The name's background is set on every bind, which clears the highlight on recycled
        // holders.
        holder.name.setBackgroundColor(ContextCompat.getColor(context, position == selectedPosition ? R.color.colorAccent : R.color.transparent));
    }

    @Override
    public int getItemCount() {
        return filters.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView name;

        ViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.ivFilterThumb);
            name = view.findViewById(R.id.tvFilterName);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the holder is being removed or
                    // the adapter has pending changes; such taps are ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) setSelection(getAdapterPosition());
                }
            });
        }
    }
}
