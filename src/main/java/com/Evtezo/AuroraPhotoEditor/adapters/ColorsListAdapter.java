/*
 * Shows a fixed int array of colors in a RecyclerView, one row_color row per color. Each swatch is
 * drawn according to the ColorStyle, and the selected index is marked. A tap on a row's cont view
 * reports the color stored in that view's tag to the ColorSelectListener. It then reads the
 * position from the second tag into selectedPosition and redraws every row, so the highlight moves
 * to the tapped item. The click handler depends on the two tags that onBindViewHolder writes on
 * every bind.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;

/**
 * Adapter for a row of color swatches. The style picks circle or rectangle views, and one position
 * is drawn as selected. A selectedPosition of RecyclerView.NO_POSITION highlights no row.
 */
public class ColorsListAdapter extends RecyclerView.Adapter<ColorsListAdapter.ViewHolder> {
    private Context context;
    ColorStyle style;
    private int[] colors;
    /**
     * With the four-argument constructor this stays 0, so the first swatch starts out highlighted.
     */
    private int selectedPosition = 0;
    private ColorSelectListener listener;

    public ColorsListAdapter(Context context, ColorStyle style, int[] colors, int selectedPosition, ColorSelectListener listener) {
        this.context = context;
        this.colors = colors;
        this.style = style;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    public ColorsListAdapter(Context context, ColorStyle style, int[] colors, ColorSelectListener listener) {
        this.context = context;
        this.colors = colors;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_color, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // An empty array shows no rows. A null array throws NullPointerException here.
        return colors.length;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int color = colors[position];
        switch (style){
            case CIRCLE_WITH_MARGIN:
                holder.circularVIew.setVisibility(View.VISIBLE);
                holder.rectView.setVisibility(View.GONE);
                // viewColor must have a background in row_color; otherwise getBackground() returns
                // null. The color is applied as a filter on that existing drawable rather than by
                // replacing it.
                holder.viewColor.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
                // The else branch is needed because holders are recycled. Without the reset to 0,
                // a reused row would keep the stroke of an item selected earlier.
                if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition == position)
                    holder.viewColorSelector.setBackgroundResource(R.drawable.color_cicle_stroke);
                else
                    holder.viewColorSelector.setBackgroundResource(0);
                break;
            case RECT_WITH_MARGIN:
                holder.circularVIew.setVisibility(View.GONE);
                holder.rectView.setVisibility(View.VISIBLE);
                Drawable drawable=context.getResources().getDrawable(R.drawable.color_rectangle);
                drawable.setColorFilter(color,PorterDuff.Mode.SRC);
                holder.viewRectColor.setBackgroundDrawable(drawable);
                if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition == position)
                    holder.viewRectSelector.setBackgroundResource(R.drawable.color_rectangle_stroke);
                else
                    holder.viewRectSelector.setBackgroundResource(0);
                break;
            case CIRCLE:
                // Zeroing circularVIew's padding is the only step that differs from
                // CIRCLE_WITH_MARGIN.
                holder.circularVIew.setPadding(0,0,0,0);
                holder.circularVIew.setVisibility(View.VISIBLE);
                holder.rectView.setVisibility(View.GONE);
                holder.viewColor.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
                if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition == position) {
                    holder.viewColorSelector.setBackgroundResource(R.drawable.color_cicle_stroke);
                    holder.viewColorSelector.setBackgroundResource(R.drawable.color_cicle_stroke);
                } else {
                    holder.viewColorSelector.setBackgroundResource(0);
                    holder.viewColorSelector.setBackgroundResource(0);
                }
                break;
            case RECT:
                holder.circularVIew.setVisibility(View.GONE);
                holder.rectView.setVisibility(View.VISIBLE);
                holder.rectView.setPadding(0,0,0,0);
                holder.rectView.invalidate();
                Drawable rectDrawable=context.getResources().getDrawable(R.drawable.color_rectangle);
                rectDrawable.setColorFilter(color,PorterDuff.Mode.SRC);
                holder.viewRectColor.setBackgroundDrawable(rectDrawable);
                holder.viewRectSelector.setBackgroundDrawable(rectDrawable);
                // In RECT style, selection swaps views instead of adding a stroke. The same tinted
                // drawable backs both viewRectColor and viewRectSelector, and the selected row
                // hides the first and shows the second. Each bind first resets both visibilities
                // and clears the foreground, so a recycled row starts out unselected.
                holder.viewRectSelector.setVisibility(View.INVISIBLE);
                holder.viewRectColor.setVisibility(View.VISIBLE);
                holder.viewRectColor.setForeground(null);
                if (selectedPosition!= RecyclerView.NO_POSITION) {
                    if (selectedPosition == position ) {
                        holder.viewRectColor.setVisibility(View.INVISIBLE);
                        holder.viewRectSelector.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // SQUARE_WITH_MARGIN and SQUARE leave the views as inflated or as a previous bind left
            // them; only the tags below are updated.
            case SQUARE_WITH_MARGIN:

                break;
            case SQUARE:

                break;
        }
        // The default tag holds the boxed color int, which onClick passes unchanged to the
        // listener.
        holder.cont.setTag(colors[position]);
        // the position is kept under a second tag key, next to the color
        holder.cont.setTag(R.string.action_settings,position);
    }

    /**
     * A non-static inner class, so that onClick can write the adapter's selectedPosition and call
     * notifyDataSetChanged.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cont)
        View cont;
        @BindView(R.id.viewColor)
        View viewColor;
        @BindView(R.id.circularVIew)
        ViewGroup circularVIew;
        @BindView(R.id.viewColorSelector)
        View viewColorSelector;
        @BindView(R.id.viewRectColor)
        FrameLayout viewRectColor;
        @BindView(R.id.rectView)
        FrameLayout rectView;
        @BindView(R.id.viewRectSelector)
        FrameLayout viewRectSelector;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }

        @OnClick(R.id.cont)
        protected void onClick(View view) {
            // Example: tapping the third swatch reports colors[2] to the listener, sets
            // selectedPosition to 2, and rebinds every visible row, so only index 2 shows the
            // selected look.
            listener.onItemSelected(view.getTag());
            selectedPosition = (int) view.getTag(R.string.action_settings);
            notifyDataSetChanged();
        }

    }

    /**
     * Chooses the branch in onBindViewHolder; the two SQUARE values have no drawing code.
     */
    public enum ColorStyle{
        CIRCLE_WITH_MARGIN,
        CIRCLE,
        RECT_WITH_MARGIN,
        RECT,
        SQUARE_WITH_MARGIN,
        SQUARE
    }
}
