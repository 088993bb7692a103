/*
 * Connects a FitItemAdapter.ViewHolder to its row layout. It finds the image, frame and main views
 * by id, stores them in the holder, and routes debounced clicks on frame to the holder's onClick.
 * frame is also kept in frameView so the listener can be removed later. unbind clears the three
 * fields and the listener, and a second call throws.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class FitItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FitItemAdapter.ViewHolder target;

  private View frameView;

  public FitItemAdapter$ViewHolder_ViewBinding(final FitItemAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_image_select, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frame, "field 'frame' and method 'onClick'");
    target.frame = Utils.castView(view, R.id.frame, "field 'frame'", RelativeLayout.class);
    frameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // If the main view is missing, findRequiredViewAsType throws here even though frame's listener
    // is already set.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FitItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.frame = null;
    target.main = null;

    frameView.setOnClickListener(null);
    frameView = null;
  }
}
