package com.Evtezo.AuroraPhotoEditor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

/**
 * Wires a LightFXItemAdapter.ViewHolder to its row layout. The constructor finds the required
 * image view and frame inside the source view and stores them on the holder. It also routes frame
 * clicks through a debouncing listener to the holder's onClick. unbind reverses all of this and
 * can succeed only once per binding.
 */
public class LightFXItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LightFXItemAdapter.ViewHolder target;

  private View frameView;

  @UiThread
  public LightFXItemAdapter$ViewHolder_ViewBinding(final LightFXItemAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_image_select, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frame, "field 'frame' and method 'onClick'");
    target.frame = Utils.castView(view, R.id.frame, "field 'frame'", RelativeLayout.class);
    // Kept apart from target.frame so that unbind can still detach the click listener after it has
    // nulled the holder's fields.
    frameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LightFXItemAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.frame = null;

    frameView.setOnClickListener(null);
    frameView = null;
  }
}
