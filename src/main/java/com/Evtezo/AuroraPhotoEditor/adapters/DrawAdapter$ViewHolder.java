/*
 * A ViewHolder subclass with no fields whose only constructor passes a null item view.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class DrawAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected DrawAdapter$ViewHolder() {
    super(null);
  }
}
