/*
 * Connects a ShareActivityNew's view fields and click handlers to the views in its layout, and
 * later undoes that connection. The constructor looks up each view by id in the given source view
 * and stores it on the activity. For clickable views it also keeps a private reference, so that
 * unbind can detach the listener. Clicks on more_apps, share, rateClick, bad, good and excellent
 * all go to target.onClick, while fabBack and fabDone go to target.onClickAction, so those two
 * methods must tell the views apart by the view passed in. unbind may run only once; a second call
 * throws.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class ShareActivityNew_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; unbind sets it to null, and that null is how a second unbind is
	 * detected.
	 */
	private ShareActivityNew target;

	/**
	 * Kept only so that unbind can clear the click listener on more_apps; the other view fields
	 * below serve the same role for their own views.
	 */
	private View viewMoreApps;

	private View viewShare;

	private View viewFabBack;

	private View viewFabDone;

	private View viewRateClick;

	/**
	 * bad, good and excellent are bound only for clicks, so the activity gets no field for them
	 * and these references are the only ones held here.
	 */
	private View viewBad;

	private View viewGood;

	private View viewExcellent;

	public ShareActivityNew_ViewBinding(final ShareActivityNew target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws an IllegalStateException naming the quoted field or method
		// if the id is missing from source, so a layout that lacks any of these ids fails here at
		// bind time rather than later with a null field.
		target.imageVieww = Utils.findRequiredViewAsType(source, R.id.imageVieww, "field 'imageVieww'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.more_apps, "field 'more_apps' and method 'onClick'");
		// castView also throws if the view found under more_apps is not a RelativeLayout.
		target.more_apps = Utils.castView(view, R.id.more_apps, "field 'more_apps'", RelativeLayout.class);
		viewMoreApps = view;
		// DebouncingOnClickListener drops clicks that arrive while an earlier one is still
		// pending, so a quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
		target.share = Utils.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
		viewShare = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvAskTitle = Utils.findRequiredViewAsType(source, R.id.tvAskTitle, "field 'tvAskTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.fabBack, "field 'fabBack' and method 'onClickAction'");
		target.fabBack = Utils.castView(view, R.id.fabBack, "field 'fabBack'", ImageView.class);
		viewFabBack = view;
		// The back and done buttons both route to onClickAction with the tapped view, unlike the
		// other clickable views, which go to onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickAction(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.fabDone, "field 'fabDone' and method 'onClickAction'");
		target.fabDone = Utils.castView(view, R.id.fabDone, "field 'fabDone'", ImageView.class);
		viewFabDone = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickAction(p0);
			}
		});
		target.ivShareApp = Utils.findRequiredViewAsType(source, R.id.ivShareApp, "field 'ivShareApp'", ImageView.class);
		target.ivMoreApp = Utils.findRequiredViewAsType(source, R.id.ivMoreApp, "field 'ivMoreApp'", ImageView.class);
		target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedbackLayout, "field 'feedbackLayout'", LinearLayout.class);
		target.badImage = Utils.findRequiredViewAsType(source, R.id.badImage, "field 'badImage'", ImageView.class);
		target.goodImage = Utils.findRequiredViewAsType(source, R.id.goodImage, "field 'goodImage'", ImageView.class);
		target.excellentImage = Utils.findRequiredViewAsType(source, R.id.excellentImage, "field 'excellentImage'", ImageView.class);
		target.badText = Utils.findRequiredViewAsType(source, R.id.badText, "field 'badText'", TextView.class);
		target.goodText = Utils.findRequiredViewAsType(source, R.id.goodText, "field 'goodText'", TextView.class);
		target.excellentText = Utils.findRequiredViewAsType(source, R.id.excellentText, "field 'excellentText'", TextView.class);
		target.information1 = Utils.findRequiredViewAsType(source, R.id.information1, "field 'information1'", TextView.class);
		target.information2 = Utils.findRequiredViewAsType(source, R.id.information2, "field 'information2'", TextView.class);
		// The field rateImage is bound to the lower-case id rateimage; renaming either side must
		// keep the two matched.
		target.rateImage = Utils.findRequiredViewAsType(source, R.id.rateimage, "field 'rateImage'", ImageView.class);
		target.rateText = Utils.findRequiredViewAsType(source, R.id.rateText, "field 'rateText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rateClick, "field 'rateClick' and method 'onClick'");
		target.rateClick = Utils.castView(view, R.id.rateClick, "field 'rateClick'", LinearLayout.class);
		viewRateClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The description names only the method, so a missing id here reports that onClick has no
		// view to bind to.
		view = Utils.findRequiredView(source, R.id.bad, "method 'onClick'");
		viewBad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.good, "method 'onClick'");
		viewGood = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.excellent, "method 'onClick'");
		viewExcellent = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ShareActivityNew target = this.target;
		// The guard and the null assignment right after it together make a second unbind throw
		// instead of clearing fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// All twenty fields bound in the constructor are cleared, so the activity no longer refers
		// to the layout's views.
		target.imageVieww = null;
		target.more_apps = null;
		target.share = null;
		target.tvAskTitle = null;
		target.fabBack = null;
		target.fabDone = null;
		target.ivShareApp = null;
		target.ivMoreApp = null;
		target.feedbackLayout = null;
		target.badImage = null;
		target.goodImage = null;
		target.excellentImage = null;
		target.badText = null;
		target.goodText = null;
		target.excellentText = null;
		target.information1 = null;
		target.information2 = null;
		target.rateImage = null;
		target.rateText = null;
		target.rateClick = null;

		// Removing the listeners stops the views from holding the anonymous listeners, which
		// capture the activity. All eight references are non-null here, because the constructor
		// either sets every one or throws before returning.
		viewMoreApps.setOnClickListener(null);
		viewMoreApps = null;
		viewShare.setOnClickListener(null);
		viewShare = null;
		viewFabBack.setOnClickListener(null);
		viewFabBack = null;
		viewFabDone.setOnClickListener(null);
		viewFabDone = null;
		viewRateClick.setOnClickListener(null);
		viewRateClick = null;
		viewBad.setOnClickListener(null);
		viewBad = null;
		viewGood.setOnClickListener(null);
		viewGood = null;
		viewExcellent.setOnClickListener(null);
		viewExcellent = null;
	}
}
