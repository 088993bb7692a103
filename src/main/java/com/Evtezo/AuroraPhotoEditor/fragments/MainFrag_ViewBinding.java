/*
 * Connects a MainFrag to its inflated layout: finds ivGoToMain, frame and tvSaved, and routes
 * clicks on five ids to MainFrag.onClick. findRequiredView and findRequiredViewAsType throw when
 * an id is missing or has the wrong type, naming the field or method in the message. Each listener
 * is a DebouncingOnClickListener, which ignores further clicks until a posted reset runs. unbind
 * undoes everything once, and a second call throws.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class MainFrag_ViewBinding implements Unbinder {
  private MainFrag target;

  /**
   * These keep each view that received a listener so unbind can detach it. ivGoToMain is both a
   * fragment field and a click source.
   */
  private View ivGoToMainView;
  private View ivBackShareView;
  private View ivSaveView;
  private View ivInstagramView;
  private View ivShareView;

  public MainFrag_ViewBinding(final MainFrag target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.ivGoToMain, "field 'ivGoToMain' and method 'onClick'");
    target.ivGoToMain = view;
    ivGoToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", ImageView.class);
    target.tvSaved = Utils.findRequiredViewAsType(source, R.id.tvSaved, "field 'tvSaved'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackShare, "method 'onClick'");
    ivBackShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSave, "method 'onClick'");
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInstagram, "method 'onClick'");
    ivInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFrag target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoToMain = null;
    target.frame = null;
    target.tvSaved = null;

    // Clearing the listeners drops their references to the target, and the views are then
    // forgotten.
    ivGoToMainView.setOnClickListener(null);
    ivGoToMainView = null;
    ivBackShareView.setOnClickListener(null);
    ivBackShareView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    ivInstagramView.setOnClickListener(null);
    ivInstagramView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
