/*
 * Shows CollageItem images in square cells loaded through Glide, each cell a third of the screen
 * width. Each cell container's tag holds its row position, and a click passes that tag to the
 * OnMagazineItemClickListener. The adapter keeps no selection state.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.models.CollageItem;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.OnMagazineItemClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MagazineItemAdapter extends RecyclerView.Adapter<MagazineItemAdapter.ViewHolder> {

    /**
     * Cell side in pixels, fixed at construction as the display width divided by three with
     * integer division. For example, a width of 1080 px gives 360 and 1000 px gives 333.
     */
    private final int itemSize;
    ArrayList<CollageItem> items;
    private OnMagazineItemClickListener listener;
    private Context context;

    public MagazineItemAdapter(Context context, ArrayList<CollageItem> items, OnMagazineItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

        // Three items fit across the screen width
        itemSize = AppSettings.getInstance().getDisplayMetrics(context).widthPixels/3;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.magazine_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CollageItem item = items.get(position);
        Glide.with(context).load(item.getImage()).into(holder.imageView);
        holder.cont.setTag(position);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView imageView;
        @BindView(R.id.cont)
        View cont;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Set once per holder at creation, because every cell shares the same size; the
            // existing layout params are changed in place rather than replaced.
            cont.getLayoutParams().height = itemSize;
            cont.getLayoutParams().width = itemSize;


        }

        @OnClick(R.id.cont)
        protected void onClick(View v) {
            // The tag is the Integer position set in onBindViewHolder, and the listener receives
            // it as an Object.
            listener.onItemClick(v.getTag());
        }
    }
}
