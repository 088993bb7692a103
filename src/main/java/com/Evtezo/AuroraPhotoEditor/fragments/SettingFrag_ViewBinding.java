/*
 * Connects a SettingFrag to its inflated layout. It fills the three Switch fields and five
 * TextView fields, and sends clicks on email, rate, share and privacy to SettingFrag.onClick
 * through debouncing listeners. A missing id or a view of the wrong type throws during lookup,
 * naming the field. unbind nulls all eight fields and detaches the four listeners, and calling it
 * a second time throws IllegalStateException.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class SettingFrag_ViewBinding implements Unbinder {
  private SettingFrag target;

  /**
   * Only the four clickable rows are kept here, because they are the only views unbind must detach
   * listeners from.
   */
  private View emailView;
  private View rateView;
  private View shareView;
  private View privacyView;

  public SettingFrag_ViewBinding(final SettingFrag target, View source) {
    this.target = target;

    View view;
    target.shutter = Utils.findRequiredViewAsType(source, R.id.shuttersound, "field 'shutter'", Switch.class);
    target.flipselfie = Utils.findRequiredViewAsType(source, R.id.flipselfie, "field 'flipselfie'", Switch.class);
    target.watermark = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'watermark'", Switch.class);
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onClick'");
    // castView checks the found view's type, so one lookup serves both the field and the click
    // listener.
    target.email = Utils.castView(view, R.id.email, "field 'email'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as email: the rate row is stored in the field and forwards its clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.rate, "field 'rate' and method 'onClick'");
    target.rate = Utils.castView(view, R.id.rate, "field 'rate'", TextView.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onClick'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFrag target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shutter = null;
    target.flipselfie = null;
    target.watermark = null;
    target.email = null;
    target.rate = null;
    target.appName = null;
    target.share = null;
    target.privacy = null;

    // Detaching the listeners removes their references to the fragment before the views are
    // dropped.
    emailView.setOnClickListener(null);
    emailView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
