/*
 * Hosts the shared editor screen: a top bar with back and done buttons, a full-screen overlay, and
 * a content container where fragments are swapped in by class name. Each fragment is tagged with
 * its own class name, so handleClick can later find the active editor by that tag and route the
 * done button to its save method. Permission-gated helpers open the camera fragment, the folder
 * gallery or the multi-image picker, and several entry points store a caller-supplied path in
 * imagePath. onCreate must run before the bound views, ad helper or billing connection are used,
 * and it registers an asset loader with the native image-filter library.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.permission.ActionCallback;
import com.Evtezo.AuroraPhotoEditor.permission.PermissionManager;
import com.Evtezo.AuroraPhotoEditor.fragments.AdjustFrag;
import com.Evtezo.AuroraPhotoEditor.fragments.AllMagazineFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.BlendFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.BlurFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.CameraFrag;
import com.Evtezo.AuroraPhotoEditor.fragments.FilterFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.FitFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.GridCollageFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.HomeFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.LightFXFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.MagazineFragment;
import com.Evtezo.AuroraPhotoEditor.utils.AdHelper;
import com.Evtezo.AuroraPhotoEditor.utils.AdsManager;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;
import com.example.iaplibrary.BillingConnector;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import media.picker.core.ImagePicker;
import media.picker.core.MediaType;
import media.picker.core.engine.impl.GlideImageEngine;

import org.wysaid.nativePort.CGENativeLibrary;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BaseActivity extends AppCompatActivity {
    public Uri imageUri;
    AdsManager adsManager;
    /**
     * Caller-supplied path, written by prepareCamera, by pickImages (only after permission is
     * granted) and by openMagazineFragment.
     */
    String imagePath;
    @BindView(R.id.present_action_bar)
    ConstraintLayout present_action_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_done)
    ImageView iv_done;
    @BindView(R.id.stop_all_actions)
    RelativeLayout stop_all_actions;
    ImageEditor imageEditor;
    AdHelper adHelper;
    /**
     * Incremented once per granted openCamera call and never reset in this class.
     */
    public int openCount = 0;
    /**
     * Checked once in onCreate, so disablePurchaseCheck has an effect only if it runs before that
     * check, for example in a subclass's onCreate before it calls super.onCreate.
     */
    boolean showPurchase = true;
    int pickerRequestCode = 0;
    /**
     * Asset loader handed to the native filter library in onCreate: loadImage resolves a name
     * against this app's assets and decodes it, and loadImageOK receives the bitmap back and
     * recycles it.
     */
    public CGENativeLibrary.LoadImageCallback imageLoadCallback = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public Bitmap loadImage(String name, Object arg) {
            AssetManager am = BaseActivity.this.getAssets();
            InputStream is = null;

            // A missing or unreadable asset is logged and yields null rather than an exception,
            // and decodeStream also returns null for undecodable data, so callers must accept a
            // null bitmap.
            try {
                is = am.open(name);
            } catch (IOException e) {
                Log.e("libCGE_java", "Can not open file " + name);
                return null;
            }

            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }

        public void loadImageOK(Bitmap bmp, Object arg) {
            // Recycling frees the pixel memory, so no Java code may keep drawing from a bitmap
            // once it has been passed here; the null and isRecycled checks make empty or repeated
            // calls harmless.
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
    };

    /**
     * res must be a drawable resource id; a later setDoneVisible(true) overwrites this image with
     * ic_next.
     */
    public void setDoneDrawable(int res) {
        iv_done.setImageDrawable(getResources().getDrawable(res));
    }

    public void hideActionBar() {
        present_action_bar.setVisibility(View.GONE);
    }

    /**
     * SubActivity gets the action string as its routing data; openMagazineFragment, for example,
     * passes a fragment class name there. The slide animation is set immediately after
     * startActivity so that it applies to this transition.
     */
    public void startSubActivity(String action, @Nullable Bundle bundle) {
        Intent intent = new Intent(this, SubActivity.class);
        intent.setAction(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Same as startSubActivity, except that the result comes back to onActivityResult under
     * requestCode.
     */
    public void startSubActivityForResult(String action, @Nullable Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, SubActivity.class);
        intent.setAction(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * The path is stored before the permission check, so imagePath is set even when permission is
     * denied and the camera never opens.
     */
    public void prepareCamera(String path, View v) {
        imagePath = path;
        openCamera(v);
    }


    /**
     * Wraps the base context with ViewPump so that views inflated by this activity pass through
     * ViewPump's inflation interceptors; this must happen here, before any view is inflated.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Denial is silently ignored; on grant the folder screen is started from the passed context
     * rather than from this activity.
     */
    public void openFolderGallery(final Context context) {
        PermissionManager.getInstance().checkPermissions(this, new ActionCallback() {
            @Override
            public void onDenied(String permission) {

            }

            @Override
            public void onGranted() {
                Intent galIntent = new Intent(context, FolderActivity.class);
                startActivity(galIntent);
            }
        });
    }

    /**
     * Unlike prepareCamera, this updates imagePath only after permission is granted. The selected
     * images come back to onActivityResult under requestCode; maxSelectable caps how many can be
     * picked, and the picker numbers each selection.
     */
    public void pickImages(final String path, final int maxSelectable, final int requestCode) {
        PermissionManager.getInstance().checkPermissions(this, new ActionCallback() {
            @Override
            public void onDenied(String permission) {

            }

            @Override
            public void onGranted() {
                imagePath = path;
                ImagePicker.from(BaseActivity.this)
                        .choose(MediaType.images(), false)
                        .theme(R.style.Matisse_Zhihu)
                        .countable(true)
                        .maxSelectable(maxSelectable)
                        .capture(false)
                        .originalEnable(false)
                        .showSingleMediaType(true)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .forResult(requestCode);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });
    }


    /**
     * Path and picker request code are kept in fields so they are still available when the result
     * for request 22221 returns.
     */
    public void openMagazineFragment(String path, int pickerRequestCode) {
        imagePath = path;
        this.pickerRequestCode = pickerRequestCode;
        startSubActivityForResult(AllMagazineFragment.class.getName(), null, 22221);
    }

    /**
     * Replaces the contents of content_main with a new instance of className, tagged with that
     * same name so that findFragmentByTag(className) finds it later, as handleClick does. Enter
     * and pop-exit slide, while exit and pop-enter (0) have no animation. With a backStackName,
     * the back button undoes the replace; without one, back cannot undo it.
     */
    public void showFragmentSlide(String className, @Nullable String backStackName, @Nullable Bundle bundle) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(className);
        // An old instance with the same tag is removed in its own commit, which is queued ahead of
        // the replace below.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        // className must name a Fragment subclass with a public no-argument constructor; bundle,
        // which may be null, becomes its arguments.
        fragment = Fragment.instantiate(this, className, bundle);
        FragmentTransaction fragmentTransaction;
        if (backStackName != null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right)
                    .replace(R.id.content_main, fragment, className)
                    .addToBackStack(backStackName);
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right)
                    .replace(R.id.content_main, fragment, className);
        }

        // commitAllowingStateLoss lets this run even after the activity's state has been saved, at
        // the cost that the change can be lost if the activity is later recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Same contract as showFragmentSlide, with zoom animations in place of slides.
     */
    public void showFragmentZoom(String className, @Nullable String backStackName, @Nullable Bundle bundle) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(className);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        fragment = Fragment.instantiate(this, className, bundle);
        FragmentTransaction fragmentTransaction;
        if (backStackName != null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.zoom_in, 0, 0, R.anim.zoom_out)
                    .replace(R.id.content_main, fragment, className)
                    .addToBackStack(backStackName);
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.zoom_in, 0, 0, R.anim.zoom_out)
                    .replace(R.id.content_main, fragment, className);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Same contract as showFragmentSlide, without any transition animation.
     */
    public void showFragment(String className, @Nullable String backStackName, @Nullable Bundle bundle) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(className);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        fragment = Fragment.instantiate(this, className, bundle);
        FragmentTransaction fragmentTransaction;
        if (backStackName != null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_main, fragment, className)
                    .addToBackStack(backStackName);
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_main, fragment, className);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides the overlay that handleClick shows when done is tapped; handleClick never hides it
     * again itself.
     */
    public void hideStopAction() {
        stop_all_actions.setVisibility(View.INVISIBLE);
    }


    /**
     * Routes the two bar buttons. Done first makes stop_all_actions visible, then looks up each
     * editor fragment by the class-name tag that the showFragment methods assign and calls the
     * first match's save or apply method. If nothing matches, the overlay stays visible.
     */
    public void handleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_done:
                stop_all_actions.setVisibility(View.VISIBLE);
                GridCollageFragment fragment = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
                MagazineFragment magazineFragment = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());
                FilterFragment filterFragment = (FilterFragment) getSupportFragmentManager().findFragmentByTag(FilterFragment.class.getName());
                AdjustFrag adjustFrag = (AdjustFrag) getSupportFragmentManager().findFragmentByTag(AdjustFrag.class.getName());
                BlendFragment blendFragment = (BlendFragment) getSupportFragmentManager().findFragmentByTag(BlendFragment.class.getName());
                LightFXFragment lightFXFragment = (LightFXFragment) getSupportFragmentManager().findFragmentByTag(LightFXFragment.class.getName());
                FitFragment fitFragment = (FitFragment) getSupportFragmentManager().findFragmentByTag(FitFragment.class.getName());
                BlurFragment blurFragment = (BlurFragment) getSupportFragmentManager().findFragmentByTag(BlurFragment.class.getName());
                // Order sets priority: collage, then magazine save unconditionally; edit fragments
                // only when their isVisible() check passes. Only the first match runs.
                if (fragment != null) {
                    fragment.saveCollage();
                } else if (magazineFragment != null) {
                    magazineFragment.saveCollage();
                } else if (filterFragment != null && filterFragment.isVisible()) {
                    filterFragment.finishOrSave();
                } else if (adjustFrag != null && adjustFrag.isVisible()) {
                    adjustFrag.applyAdjustment();
                } else if (blendFragment != null && blendFragment.isVisible()) {
                    blendFragment.saveAndFinish();
                } else if (lightFXFragment != null && lightFXFragment.isVisible()) {
                    lightFXFragment.saveAndExit();
                } else if (fitFragment != null && fitFragment.isVisible()) {
                    fitFragment.saveAndExit();
                } else if (blurFragment!=null&&blurFragment.isVisible()){
                    blurFragment.applyBlur();
                }
                break;
        }
    }

    public void setToolbarTitle(String title) {
        tv_title.setText(title);
    }

    public void showActionBar() {
        present_action_bar.setVisibility(View.VISIBLE);
    }

    public void showAds() {
        adHelper.showAd(this);
    }

    /**
     * Showing always resets the icon to ic_next, replacing any image set through setDoneDrawable;
     * hiding uses GONE, so the button takes no layout space.
     */
    public void setDoneVisible(boolean show) {
        if (show) {
            iv_done.setImageResource(R.drawable.ic_next);
            iv_done.setVisibility(View.VISIBLE);
        } else {
            iv_done.setVisibility(View.GONE);
        }

    }


    public void disablePurchaseCheck() {
        this.showPurchase = false;
    }


    /**
     * The binding class attaches this method to both bar buttons, and it forwards the tapped view
     * to handleClick.
     */
    @OnClick({R.id.iv_back, R.id.iv_done})
    void onClick(View v) {
        handleClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the annotated views in
        // this layout and throws if one is missing.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        if (showPurchase) {
            // Connects billing with one one-time SKU and two subscription SKUs, all read from
            // string resources.
            List<String> ls = new ArrayList<>();
            ls.add(getResources().getString(R.string.onetime_sku));
            List<String> lsub = new ArrayList<>();
            lsub.add(getResources().getString(R.string.monthly_subs));
            lsub.add(getResources().getString(R.string.yearly_subs));
            BillingConnector.with(this).setInAppSkus(ls).setSubscriptionSkus(lsub).connect();
        }
        // The singletons are fetched only here, so showAds and other users of these fields must
        // not run before onCreate.
        adsManager = AdsManager.getInstance();
        imageEditor = ImageEditor.getInstance();
        stop_all_actions.setVisibility(View.INVISIBLE);
        adHelper = AdHelper.getInstance(this);
        // Registers imageLoadCallback with a null extra argument; from here on, the native filter
        // library loads asset images through it.
        CGENativeLibrary.setLoadImageCallback(imageLoadCallback, null);
    }

    /**
     * On grant, CameraFrag slides in with PROVIDE_RESULT set to false and HomeFragment's class
     * name as its back-stack name, so back pops it off again. Denial does nothing.
     */
    public void openCamera(View v) {
        PermissionManager.getInstance().checkPermissions(this, new ActionCallback() {
            @Override
            public void onDenied(String permission) {

            }

            @Override
            public void onGranted() {
                openCount += 1;
                Bundle bundle = new Bundle();
                bundle.putBoolean("PROVIDE_RESULT", false);
                showFragmentSlide(CameraFrag.class.getName(), HomeFragment.class.getName(), bundle);
            }
        });
    }

}
