/*
 * Hosts one of several editing fragments in the main layout, chosen from the launching intent's
 * action and extras through showFragment. The back key is offered first to whichever of six known
 * fragments is visible, checked in a fixed order, and falls back to the default handling only when
 * none is visible. Results from the image picker with request code 33 are turned into file paths
 * and passed to the BlendFragment as an overlay. Permission results are forwarded to the shared
 * PermissionManager.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.fragments.AdjustFrag;
import com.Evtezo.AuroraPhotoEditor.fragments.AllMagazineFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.BlendFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.FilterFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.FitFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.LightFXFragment;
import com.Evtezo.AuroraPhotoEditor.permission.PermissionManager;
import com.Evtezo.AuroraPhotoEditor.utils.AdUtils;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import media.picker.core.ImagePicker;

public class SubActivity extends BaseActivity {

	AppSettings appSettings;
	AdView adView;

	private String action;

	@Override
	protected void attachBaseContext(Context newBase) {
		// The base context is wrapped by ViewPumpContextWrapper.wrap before the activity reads anything from it.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	/**
	 * Looks up the ad view on each call and loads a fresh ad request only when all three
	 * conditions hold: the user is not ad-free, the caller asks to show ads, and settings enable
	 * them. In every other case the banner is set to GONE, so it takes no layout space.
	 */
	public void updateAdVisibility(boolean show) {
		adView = findViewById(R.id.adView);
		if (!AdUtils.isAdFree(this) && show && AppSettings.getInstance().isAdEnabled(this)) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adView.setVisibility(View.VISIBLE);
		} else {
			adView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or any other request code, reaches only the super call above.
		if (requestCode == 33 && resultCode == RESULT_OK) {
			try {
				final List<Uri> mSelected = ImagePicker.obtainResult(data);
				List<String> mMediaPath = new ArrayList<>();
				for (Uri path : mSelected) {
					// Each picked Uri is turned into a file path with a .jpg suffix. Only the
					// first path is used below, even when several images were picked.
					mMediaPath.add(imageEditor.getPathFromUri(this, path, ".jpg"));
				}
				if (mMediaPath.size() > 0) {
					// The fragment is found by its class-name tag, so it must have been added with
					// that tag. If it is not present, the picked image is dropped without any
					// message.
					BlendFragment frg = (BlendFragment) getSupportFragmentManager().findFragmentByTag(BlendFragment.class.getName());
					if (frg != null) {
						frg.loadOverlay(mMediaPath.get(0));
					}
				}
			} catch (Exception e) {
				// A failure while copying or loading is printed and told to the user, and the
				// screen stays as it was.
				e.printStackTrace();
				Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onBackPressed() {

		FilterFragment frFilter = (FilterFragment) getSupportFragmentManager().findFragmentByTag(FilterFragment.class.getName());
		AdjustFrag frgAdjust = (AdjustFrag) getSupportFragmentManager().findFragmentByTag(AdjustFrag.class.getName());
		BlendFragment frBlend = (BlendFragment) getSupportFragmentManager().findFragmentByTag(BlendFragment.class.getName());
		LightFXFragment frgFX = (LightFXFragment) getSupportFragmentManager().findFragmentByTag(LightFXFragment.class.getName());
		FitFragment frgFit = (FitFragment) getSupportFragmentManager().findFragmentByTag(FitFragment.class.getName());
		AllMagazineFragment frgMag = (AllMagazineFragment) getSupportFragmentManager().findFragmentByTag(AllMagazineFragment.class.getName());

		// The checks run in a fixed order, so if more than one of these fragments were visible,
		// only the first match handles back. super.onBackPressed runs only when none of the six is
		// visible.
		if (frFilter != null && frFilter.isVisible()) {
			frFilter.finishActivity();
		} else if (frgAdjust != null && frgAdjust.isVisible()) {
			frgAdjust.handleBack();
		} else if (frBlend != null && frBlend.isVisible()) {
			frBlend.finishEditing();
		} else if (frgFX != null && frgFX.isVisible()) {
			frgFX.closeActivity();
		} else if (frgFit != null && frgFit.isVisible()) {
			frgFit.hideCategoryPanel();
		} else if (frgMag != null && frgMag.isVisible()) {
			frgMag.cancelAndClose();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ButterKnife.bind must follow setContentView so that the bound views already exist.
		setContentView(R.layout.activity_main);
		// Bind views with butter knife
		ButterKnife.bind(this);
		appSettings = AppSettings.getInstance();
		// Get action to open appropriate fragment
		action = getIntent().getAction();
		// This view is hidden on this screen before any fragment is shown.
		stop_all_actions.setVisibility(View.INVISIBLE);
		// getExtras returns null when the intent carries none, and that null is passed on as is.
		Bundle extras = getIntent().getExtras();
		// Show relative fragment as per provided by intent
		showFragment(action, null, extras);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
	}

}
