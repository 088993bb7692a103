/*
 * Connects HomeFragment to its layout. The constructor looks up each bound view by id, stores it
 * in the fragment's field, and attaches click listeners that forward to HomeFragment.onClick.
 * unbind reverses this by nulling those fields and detaching the listeners. The private view
 * fields let unbind reach the clickable views after the fragment's fields are cleared, and a
 * non-null target marks the binding as live.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener.
   */
  private View viewEdit;

  private View viewMagazine;

  private View viewCollage;

  private View viewFolder;

  private View viewCamera;

  private View viewPrivacyPolicy;

  private View viewGoPremium;

  /**
   * Each required lookup throws when its id is missing from source, so the layout must contain
   * every bound view.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", KenBurnsView.class);
    // Each clickable view is found once and then cast, so the same instance fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", TextView.class);
    viewEdit = view;
    // DebouncingOnClickListener forwards clicks to doClick and filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_magazine, "field 'iv_magazine' and method 'onClick'");
    target.iv_magazine = Utils.castView(view, R.id.iv_magazine, "field 'iv_magazine'", TextView.class);
    viewMagazine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collage, "field 'iv_collage' and method 'onClick'");
    target.iv_collage = Utils.castView(view, R.id.iv_collage, "field 'iv_collage'", TextView.class);
    viewCollage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_folder, "field 'iv_folder' and method 'onClick'");
    target.iv_folder = Utils.castView(view, R.id.iv_folder, "field 'iv_folder'", TextView.class);
    viewFolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The logo, the background and the two ad containers get no listener, so onClick never
    // receives them.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'onClick'");
    target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy' and method 'onClick'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoPremium, "field 'tvGoPremium' and method 'onClick'");
    target.tvGoPremium = Utils.castView(view, R.id.tvGoPremium, "field 'tvGoPremium'", TextView.class);
    viewGoPremium = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rLayoutNativeAd = Utils.findRequiredViewAsType(source, R.id.rLayoutNativeAd, "field 'rLayoutNativeAd'", RelativeLayout.class);
    target.adlayoutt = Utils.findRequiredViewAsType(source, R.id.adlayoutt, "field 'adlayoutt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy of target, since this.target was already nulled above.
    target.iv_bg = null;
    target.iv_edit = null;
    target.iv_magazine = null;
    target.iv_collage = null;
    target.iv_folder = null;
    target.iv_logo = null;
    target.iv_camera = null;
    target.tvPrivacyPolicy = null;
    target.tvGoPremium = null;
    target.rLayoutNativeAd = null;
    target.adlayoutt = null;

    // Detaching the listeners means the views no longer reach the fragment through these
    // callbacks.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewMagazine.setOnClickListener(null);
    viewMagazine = null;
    viewCollage.setOnClickListener(null);
    viewCollage = null;
    viewFolder.setOnClickListener(null);
    viewFolder = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewGoPremium.setOnClickListener(null);
    viewGoPremium = null;
  }
}
