package com.Evtezo.AuroraPhotoEditor.listeners;

import android.content.Context;
import android.view.DragEvent;
import android.view.View;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.OverlayWidget;
import com.Evtezo.AuroraPhotoEditor.models.Option;
import com.bumptech.glide.request.RequestOptions;

/**
 * Drop target of a slot photo. A slot photo dragged (its view is the drag's local state) onto
 * another filled slot swaps the two photos: each slot gets the other's Option through
 * MainActivity.addPhotoToCollage, which has the collage screen rebuild the slot view. While a
 * drag is over a slot, the slot is drawn at hoverAlpha; normalAlpha (0 to 255) restores it.
 */
public class ImageDragListener implements View.OnDragListener {

    public enum DataType {
        IMAGE_DATA
    }

    private final Context context;
    private final float hoverAlpha;
    private final float normalAlpha;

    /**
     * The slot views are rebuilt by the collage screen, which loads them with its own options, so
     * glideOptions and dataType (always IMAGE_DATA) change nothing here.
     */
    public ImageDragListener(Context context, RequestOptions glideOptions, DataType dataType, float hoverAlpha, float normalAlpha) {
        this.context = context;
        this.hoverAlpha = hoverAlpha;
        this.normalAlpha = normalAlpha;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                return event.getLocalState() instanceof OverlayWidget;
            case DragEvent.ACTION_DRAG_ENTERED:
                view.setAlpha(hoverAlpha);
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
            case DragEvent.ACTION_DRAG_ENDED:
                view.setAlpha(normalAlpha / 255F);
                return true;
            case DragEvent.ACTION_DROP:
                view.setAlpha(normalAlpha / 255F);
                swap((OverlayWidget) event.getLocalState(), (OverlayWidget) view);
                return true;
            default:
                return false;
        }
    }

    private void swap(OverlayWidget source, OverlayWidget target) {
        Option dragged = (Option) source.getTag(R.string.imageview_key);
        Option dropped = (Option) target.getTag(R.string.imageview_key);
        if (source == target || dragged == null || dropped == null || !(context instanceof MainActivity)) return;
        ((MainActivity) context).addPhotoToCollage(dropped, source, false);
        ((MainActivity) context).addPhotoToCollage(dragged, target, false);
    }
}
