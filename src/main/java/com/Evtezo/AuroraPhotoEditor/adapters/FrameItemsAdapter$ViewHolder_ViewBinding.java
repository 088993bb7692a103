/*
 * Binding class for FrameItemsAdapter$ViewHolder. The constructor looks up the required ImageView
 * with id image_view_image_select inside the passed frame view. unbind first checks target and
 * throws IllegalStateException when it is null.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class FrameItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FrameItemsAdapter$ViewHolder target;

    public FrameItemsAdapter$ViewHolder_ViewBinding(
            FrameItemsAdapter$ViewHolder holder, View frame) {
        ImageView imageView = Utils.findRequiredViewAsType(
                frame, R.id.image_view_image_select, "field 'imageView'",
                ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        throw null;
    }
}
