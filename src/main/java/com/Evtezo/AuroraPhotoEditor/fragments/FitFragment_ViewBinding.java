/*
 * Connects FitFragment to its layout. The constructor assigns the gradient, colour and main lists,
 * the value, blur and border seek bars, the category rows, titles, image views and toolbars found
 * under source to the fragment's fields. Six panel buttons each get a debouncing listener that
 * hands the tapped view to FitFragment.onClick. The button views are kept in private fields, so
 * unbind can null the fragment's fields and its own target, then detach every listener.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;

/**
 * Binds FitFragment's views, and sends the panels' cancel and done buttons to its onClick.
 */
public class FitFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and uses that null to reject a later call.
   */
  private FitFragment target;

  /**
   * One field per click view. Only the tile pair is also stored on the fragment; the gradient,
   * colour and blur buttons exist here alone.
   */
  private View ivTileCancelView;
  private View ivTileDoneView;
  private View ivGradientCancelView;
  private View ivGradientDoneView;
  private View ivColorCancelView;
  private View ivBlurCancelView;

  /**
   * A missing id or a view of the wrong class ends the constructor with IllegalStateException from
   * Utils, quoting the description. Views bound before that point stay set on target.
   */
  public FitFragment_ViewBinding(final FitFragment target, View source) {
    this.target = target;

    View view;
    target.rv_gradient = Utils.findRequiredViewAsType(source, R.id.rv_gradient, "field 'rv_gradient'", RecyclerView.class);
    target.rv_color = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rv_color'", RecyclerView.class);
    // Three StartPointSeekBars are bound: sbValue, sb_blur and sb_border. Each id must hold that
    // custom class.
    target.sbValue = Utils.findRequiredViewAsType(source, R.id.sbValue, "field 'sbValue'", StartPointSeekBar.class);
    target.sb_blur = Utils.findRequiredViewAsType(source, R.id.sb_blur, "field 'sb_blur'", StartPointSeekBar.class);
    // progressBar comes from R.id.loading_indicator_view and must be a RelativeLayout, not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator_view, "field 'progressBar'", RelativeLayout.class);
    target.sb_border = Utils.findRequiredViewAsType(source, R.id.sb_border, "field 'sb_border'", StartPointSeekBar.class);
    // Lookup and cast are split so that the same view serves iv_tile_done, ivTileDoneView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_tile_done, "field 'iv_tile_done' and method 'onClick'");
    target.iv_tile_done = Utils.castView(view, R.id.iv_tile_done, "field 'iv_tile_done'", ImageView.class);
    ivTileDoneView = view;
    // The listener is debounced across this binding's views: a tap arriving while another
    // debounced click is pending in the same frame is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the captured constructor parameter, so clicks reach the fragment until unbind
        // removes this listener.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tile_cancel, "field 'iv_tile_cancel' and method 'onClick'");
    target.iv_tile_cancel = Utils.castView(view, R.id.iv_tile_cancel, "field 'iv_tile_cancel'", ImageView.class);
    ivTileCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The four category rows, seekBarsCont, flMain and bottomToolbar are bound as plain Views,
    // with no type check.
    target.ll_blur_cat = Utils.findRequiredView(source, R.id.ll_blur_cat, "field 'll_blur_cat'");
    target.ll_color_cat = Utils.findRequiredView(source, R.id.ll_color_cat, "field 'll_color_cat'");
    target.ll_gradient_cat = Utils.findRequiredView(source, R.id.ll_gradient_cat, "field 'll_gradient_cat'");
    target.ll_tile_cat = Utils.findRequiredView(source, R.id.ll_tile_cat, "field 'll_tile_cat'");
    target.seekBarsCont = Utils.findRequiredView(source, R.id.seekBarsCont, "field 'seekBarsCont'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_tile_title = Utils.findRequiredViewAsType(source, R.id.tv_tile_title, "field 'tv_tile_title'", TextView.class);
    target.tv_blur_title = Utils.findRequiredViewAsType(source, R.id.tv_blur_title, "field 'tv_blur_title'", TextView.class);
    target.tv_gradient_title = Utils.findRequiredViewAsType(source, R.id.tv_gradient_title, "field 'tv_gradient_title'", TextView.class);
    target.tv_color_title = Utils.findRequiredViewAsType(source, R.id.tv_color_title, "field 'tv_color_title'", TextView.class);
    target.flMain = Utils.findRequiredView(source, R.id.flMain, "field 'flMain'");
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.ivReset = Utils.findRequiredViewAsType(source, R.id.ivReset, "field 'ivReset'", ImageView.class);
    target.ivCompare = Utils.findRequiredViewAsType(source, R.id.ivCompare, "field 'ivCompare'", ImageView.class);
    target.bottomToolbar = Utils.findRequiredView(source, R.id.bottomToolbar, "field 'bottomToolbar'");
    // The other click ids of @OnClick: the gradient panel's two buttons and the colour and blur
    // panels' cancel buttons.
    view = Utils.findRequiredView(source, R.id.iv_gradient_cancel, "method 'onClick'");
    // Stored only for unbind; the binding sets no fragment field for this button.
    ivGradientCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gradient_done, "method 'onClick'");
    ivGradientDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_cancel, "method 'onClick'");
    ivColorCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blur_cancel, "method 'onClick'");
    ivBlurCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared so the fields below can still be nulled.
    FitFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each of the 24 view references set in the constructor.
    target.rv_gradient = null;
    target.rv_color = null;
    target.sbValue = null;
    target.sb_blur = null;
    target.progressBar = null;
    target.sb_border = null;
    target.iv_tile_done = null;
    target.iv_tile_cancel = null;
    target.ll_blur_cat = null;
    target.ll_color_cat = null;
    target.ll_gradient_cat = null;
    target.ll_tile_cat = null;
    target.seekBarsCont = null;
    target.recyclerView = null;
    target.tv_tile_title = null;
    target.tv_blur_title = null;
    target.tv_gradient_title = null;
    target.tv_color_title = null;
    target.flMain = null;
    target.ivBg = null;
    target.ivMain = null;
    target.ivReset = null;
    target.ivCompare = null;
    target.bottomToolbar = null;

    // Clearing the listeners drops the views' references back to the fragment.
    ivTileCancelView.setOnClickListener(null);
    // Nulling the field lets the binding itself drop the view once its listener is gone.
    ivTileCancelView = null;
    ivTileDoneView.setOnClickListener(null);
    ivTileDoneView = null;
    ivGradientCancelView.setOnClickListener(null);
    ivGradientCancelView = null;
    ivGradientDoneView.setOnClickListener(null);
    ivGradientDoneView = null;
    ivColorCancelView.setOnClickListener(null);
    ivColorCancelView = null;
    ivBlurCancelView.setOnClickListener(null);
    ivBlurCancelView = null;
  }
}
