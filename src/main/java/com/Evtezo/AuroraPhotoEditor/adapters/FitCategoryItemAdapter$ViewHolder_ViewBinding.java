/*
 * Connects a FitCategoryItemAdapter.ViewHolder to its inflated row. The constructor finds the
 * image, title and frame views by id and stores them in the holder, casting frame to
 * RelativeLayout. It also routes debounced clicks on frame to the holder's onClick. unbind may run
 * once; it clears those fields and removes the frame's listener.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class FitCategoryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FitCategoryItemAdapter.ViewHolder target;

  private View frameView;

  public FitCategoryItemAdapter$ViewHolder_ViewBinding(final FitCategoryItemAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_image_select, "field 'imageView'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame, "field 'frame' and method 'onClick'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the click listener.
    target.frame = Utils.castView(view, R.id.frame, "field 'frame'", RelativeLayout.class);
    frameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FitCategoryItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_title = null;
    target.frame = null;

    frameView.setOnClickListener(null);
    frameView = null;
  }
}
