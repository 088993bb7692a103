/*
 * Connects BlendFragment to its layout. The constructor looks up each id under source and stores
 * the view in the fragment's matching field. For the seven tool ids it also attaches a debouncing
 * listener that passes the tapped view to the fragment's onClick. Each clickable view is also kept
 * in a private field, so unbind can later clear the fragment's fields and detach every listener.
 * The constructor must run before unbind, and unbind may run once.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;

/**
 * Binds BlendFragment's twelve views and routes clicks on its seven tool ids to
 * BlendFragment.onClick. fragment_blend must hold every id with a matching type.
 */
public class BlendFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is non-null from construction until unbind, and unbind reads a null
   * here as a second call.
   */
  private BlendFragment target;

  /**
   * Kept so that unbind can detach the listener. ib_replace_photo, ib_in_center, ib_rotate and
   * btn_open_gallery are never stored on the fragment, so these seven fields are the binding's
   * only hold on those views.
   */
  private View viewIbCenterCrop;

  private View viewIbFlipVertically;

  private View viewIbFlipHorizontally;

  private View viewIbReplacePhoto;

  private View viewIbInCenter;

  private View viewIbRotate;

  private View viewBtnOpenGallery;

  /**
   * If an id is absent from source or has the wrong type, the Utils helpers throw
   * IllegalStateException, quoting the description string. Fields assigned before the failing
   * lookup stay set on target.
   */
  public BlendFragment_ViewBinding(final BlendFragment target, View source) {
    this.target = target;

    View view;
    target.rl_image_container = Utils.findRequiredViewAsType(source, R.id.rl_image_container, "field 'rl_image_container'", ViewGroup.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    // Lookup and cast are split so that one untyped view serves the fragment field,
    // viewIbCenterCrop and the listener.
    view = Utils.findRequiredView(source, R.id.ib_center_crop, "field 'ib_center_crop' and method 'onClick'");
    target.ib_center_crop = Utils.castView(view, R.id.ib_center_crop, "field 'ib_center_crop'", ImageView.class);
    viewIbCenterCrop = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is
    // pending in the same main-thread frame. Two quick taps, even on different tools, therefore
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the captured constructor parameter, not this.target. The listener keeps
        // reaching the fragment until unbind removes it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_flip_vertically, "field 'ib_flip_vertically' and method 'onClick'");
    target.ib_flip_vertically = Utils.castView(view, R.id.ib_flip_vertically, "field 'ib_flip_vertically'", ImageButton.class);
    viewIbFlipVertically = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_flip_horizontally, "field 'ib_flip_horizontally' and method 'onClick'");
    target.ib_flip_horizontally = Utils.castView(view, R.id.ib_flip_horizontally, "field 'ib_flip_horizontally'", ImageButton.class);
    viewIbFlipHorizontally = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imagePicker = Utils.findRequiredViewAsType(source, R.id.imagePicker, "field 'imagePicker'", RelativeLayout.class);
    target.rl_dbl_list = Utils.findRequiredViewAsType(source, R.id.rl_dbl_list, "field 'rl_dbl_list'", RelativeLayout.class);
    target.rvDBLExposure = Utils.findRequiredViewAsType(source, R.id.rv_dbl_exposure, "field 'rvDBLExposure'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator_view, "field 'progressBar'", RelativeLayout.class);
    target.sb_dbl = Utils.findRequiredViewAsType(source, R.id.sb_dbl, "field 'sb_dbl'", StartPointSeekBar.class);
    target.ivMainFixed = Utils.findRequiredViewAsType(source, R.id.ivMainFixed, "field 'ivMainFixed'", ImageView.class);
    target.cl_dbl_toolbar = Utils.findRequiredViewAsType(source, R.id.cl_dbl_toolbar, "field 'cl_dbl_toolbar'", ConstraintLayout.class);
    // The description names only the method because this view is bound for its click alone and
    // gets no fragment field.
    view = Utils.findRequiredView(source, R.id.ib_replace_photo, "method 'onClick'");
    viewIbReplacePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_in_center, "method 'onClick'");
    viewIbInCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_rotate, "method 'onClick'");
    viewIbRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_gallery, "method 'onClick'");
    viewBtnOpenGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the nulling below still has the
    // fragment.
    BlendFragment target = this.target;
    // A second unbind throws instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views, so after unbind the fragment holds no views of
    // this layout.
    target.rl_image_container = null;
    target.ivMain = null;
    target.ib_center_crop = null;
    target.ib_flip_vertically = null;
    target.ib_flip_horizontally = null;
    target.imagePicker = null;
    target.rl_dbl_list = null;
    target.rvDBLExposure = null;
    target.progressBar = null;
    target.sb_dbl = null;
    target.ivMainFixed = null;
    target.cl_dbl_toolbar = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous class. Nulling the field then lets the binding drop the view too.
    viewIbCenterCrop.setOnClickListener(null);
    viewIbCenterCrop = null;
    viewIbFlipVertically.setOnClickListener(null);
    viewIbFlipVertically = null;
    viewIbFlipHorizontally.setOnClickListener(null);
    viewIbFlipHorizontally = null;
    viewIbReplacePhoto.setOnClickListener(null);
    viewIbReplacePhoto = null;
    viewIbInCenter.setOnClickListener(null);
    viewIbInCenter = null;
    viewIbRotate.setOnClickListener(null);
    viewIbRotate = null;
    viewBtnOpenGallery.setOnClickListener(null);
    viewBtnOpenGallery = null;
  }
}
