/*
 * Binds and releases AllMagazineFragment's recyleView field: the constructor finds the required
 * RecyclerView by id in the inflated layout and assigns it, and unbind nulls both the field and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class AllMagazineFragment_ViewBinding implements Unbinder {
  private AllMagazineFragment target;

  public AllMagazineFragment_ViewBinding(AllMagazineFragment target, View source) {
    this.target = target;

    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyleView, "field 'recyleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllMagazineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleView = null;
  }
}
