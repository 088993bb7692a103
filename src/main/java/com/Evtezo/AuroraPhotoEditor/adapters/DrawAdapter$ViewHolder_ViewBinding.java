/*
 * Unbinder paired with DrawAdapter$ViewHolder. Its constructor looks up a required ImageView with
 * id image_view_image_select in the source view.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class DrawAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrawAdapter$ViewHolder target;

  public DrawAdapter$ViewHolder_ViewBinding(DrawAdapter$ViewHolder target, View source) {
    Utils.findRequiredViewAsType(source, R.id.image_view_image_select, "field 'imageView'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
