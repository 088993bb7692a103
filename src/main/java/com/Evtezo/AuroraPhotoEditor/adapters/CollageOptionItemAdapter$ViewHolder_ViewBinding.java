/*
 * Binds a CollageOptionItemAdapter.ViewHolder to its row. The image view is looked up by id, and
 * the frame view is both stored and given a click listener that forwards to the holder's onClick.
 * unbind clears the fields and the listener, and throws if it is called twice.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class CollageOptionItemAdapter$ViewHolder_ViewBinding implements Unbinder {

	private CollageOptionItemAdapter.ViewHolder target;
	/**
	 * Kept separately so that unbind can still detach the listener after target.frame has been set
	 * to null.
	 */
	private View frameView;

	public CollageOptionItemAdapter$ViewHolder_ViewBinding(CollageOptionItemAdapter.ViewHolder target, View source) {
		this.target = target;
		target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_image_select, "field 'imageView'", ImageView.class);
		View view = Utils.findRequiredView(source, R.id.frame, "field 'frame' and method 'onClick'");
		target.frame = Utils.castView(view, R.id.frame, "field 'frame'", RelativeLayout.class);
		this.frameView = view;
		// The listener is debounced, so a quick double tap on a tile selects it once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CollageOptionItemAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageView = null;
		target.frame = null;
		this.frameView.setOnClickListener(null);
		this.frameView = null;
	}

}
