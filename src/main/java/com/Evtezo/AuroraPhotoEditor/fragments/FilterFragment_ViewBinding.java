/*
 * Connects FilterFragment's five view fields to views found by id under the inflated source view
 * and clears them on unbind. Each lookup throws if its id is missing or the view is not of the
 * expected type, so the layout must hold a ConstraintLayout, FrameLayout, ImageGLSurfaceView,
 * RecyclerView and RelativeLayout under these ids. unbind nulls target first, so a second call
 * throws IllegalStateException. After unbind, each of these fields reads as null in
 * FilterFragment.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

import org.wysaid.view.ImageGLSurfaceView;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    target.cont_category1 = Utils.findRequiredViewAsType(source, R.id.cont_category1, "field 'cont_category1'", ConstraintLayout.class);
    target.fl_collage = Utils.findRequiredViewAsType(source, R.id.fl_collage, "field 'fl_collage'", FrameLayout.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageGLSurfaceView.class);
    target.rvthumbView = Utils.findRequiredViewAsType(source, R.id.rvthumbView, "field 'rvthumbView'", RecyclerView.class);
    // saveImage shows this view while the image is written.
    target.loading_indicator_view = Utils.findRequiredViewAsType(source, R.id.loading_indicator_view, "field 'loading_indicator_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cont_category1 = null;
    target.fl_collage = null;
    target.ivMain = null;
    target.rvthumbView = null;
    target.loading_indicator_view = null;
  }
}
