/*
 * Binds a MagazineItemAdapter.ViewHolder to its cell. The constructor looks up the required image
 * view and container by id, assigns both to the holder, and forwards container clicks through a
 * debouncing listener to the holder's onClick. unbind clears those fields and the listener, and
 * throws if it is called twice.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class MagazineItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MagazineItemAdapter.ViewHolder target;

  private View contView;

  @UiThread
  public MagazineItemAdapter$ViewHolder_ViewBinding(final MagazineItemAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cont, "field 'cont' and method 'onClick'");
    target.cont = view;
    // Held separately so that unbind can remove the click listener after target.cont has been set
    // to null.
    contView = view;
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
    MagazineItemAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.cont = null;

    contView.setOnClickListener(null);
    contView = null;
  }
}
