package com.Evtezo.AuroraPhotoEditor.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

/**
 * Binding class for GalleryAdapter$ViewHolder. The constructor looks up the required ImageView
 * with id img in the source view. unbind checks target first and throws IllegalStateException when
 * it is null.
 */
public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter$ViewHolder target;

  public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter$ViewHolder target, View source) {
    ImageView imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
