/*
 * Hosts the editor's screens and routes the results of pickers and croppers to whichever collage
 * screen is attached. onCreate shows the home screen and asks for permissions. Later,
 * onActivityResult matches each request code and turns the returned URIs into file paths through
 * the inherited imageEditor. It then either opens a grid or magazine collage screen with those
 * paths, or hands one path to the attached GridCollageFragment or MagazineFragment, each found by
 * using its class name as the fragment tag. selectedPosition carries a magazine template index
 * from one result to the next, and onBackPressed lets the visible screen handle back.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.permission.ActionCallback;
import com.Evtezo.AuroraPhotoEditor.permission.PermissionManager;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.OverlayWidget;
import com.Evtezo.AuroraPhotoEditor.fragments.AdjustFrag;
import com.Evtezo.AuroraPhotoEditor.fragments.BlendFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.CameraFrag;
import com.Evtezo.AuroraPhotoEditor.fragments.FilterFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.GridCollageFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.HomeFragment;
import com.Evtezo.AuroraPhotoEditor.fragments.MagazineFragment;
import com.Evtezo.AuroraPhotoEditor.models.MagazineTemplates;
import com.Evtezo.AuroraPhotoEditor.models.Option;
import com.Evtezo.AuroraPhotoEditor.utils.AdUtils;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.FileUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.yalantis.ucrop.UCrop;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import media.picker.core.ImagePicker;
import media.picker.core.MediaType;
import media.picker.core.engine.impl.GlideImageEngine;

public class MainActivity extends BaseActivity {
  private static final String TAG = MainActivity.class.getSimpleName();
  /**
   * Set through setAdsAllowed and read through isAdsAllowed; updateAdVisibility decides from its
   * own argument and does not read this field.
   */
  public boolean adsAllowed;
  /**
   * Index into MagazineTemplates.templates, starting at 0. It is written when a template choice
   * returns and later passed as the "position" argument when the magazine screen is opened.
   */
  int selectedPosition = 0;
  /**
   * Looked up again by id on every updateAdVisibility call, so it always refers to the view in the
   * current layout.
   */
  AdView adView;
  public int lastIndex = 0;
  AppSettings appSettings;

  @Override
  protected void attachBaseContext(Context base) {
    // Wrapping the base context lets ViewPump's interceptors act on the views this activity
    // inflates; it has to happen here, before any layout is inflated.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
  }

  public boolean isAdsAllowed() {
    return adsAllowed;
  }

  /**
   * Forwards an option to the attached collage screen. The grid screen wins when both are
   * attached, and when neither is, the call does nothing.
   */
  public void addPhotoToCollage(Option options, OverlayWidget widget, boolean intelAutoCrop) {

    GridCollageFragment frag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
    MagazineFragment magFrag = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());
    if (frag != null) {
      frag.applyOption(options, widget, intelAutoCrop);
    } else if (magFrag != null) {
      magFrag.applyOption(options, widget, intelAutoCrop);
    }
  }

  /**
   * Acts only on RESULT_OK; a cancelled or unmatched result falls through every branch and does
   * nothing. The whole body runs inside one try, so any exception, for instance from a null data
   * Intent or a template position out of range, is printed and the result dropped. Screens that
   * take a single path are looked up by class-name tag, and the order of preference between grid
   * and magazine differs from branch to branch.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    try {
      // This branch ignores data and reads the inherited imageUri, so that field must point at the
      // image before the request is started; the single path is then wrapped in a one-element
      // list.
      if (requestCode == 6969 && resultCode == RESULT_OK) {
        ArrayList<String> selectedImages = new ArrayList<>();
        selectedImages.add(imageEditor.getPathFromUri(this, imageUri, ".jpg"));
        Bundle mainBundle = new Bundle();
        mainBundle.putStringArrayList("SELECTED_IMAGES", selectedImages);
        // imagePath holds a mode label here, not a file path. "Grid Collage" opens the grid
        // screen, "Magazine" opens the magazine screen with the remembered template index, and any
        // other value leaves the result unused.
        if (imagePath.equals("Grid Collage")) {
          showFragmentZoom(GridCollageFragment.class.getName(), HomeFragment.class.getName(), mainBundle);
        } else if (imagePath.equals("Magazine")) {
          mainBundle.putInt("position", selectedPosition);
          showFragmentZoom(MagazineFragment.class.getName(), HomeFragment.class.getName(), mainBundle);
        }
      } else if ((requestCode == 23 && resultCode == RESULT_OK)) {
        // Each returned URI is converted to a file path with a ".jpg" suffix hint; an empty
        // selection opens no screen.
        List<Uri> mSelected = ImagePicker.obtainResult(data);
        ArrayList<String> selectedImages = new ArrayList<>();
        for (Uri uri : mSelected) {
          selectedImages.add(imageEditor.getPathFromUri(this, uri, ".jpg"));
        }
        if (selectedImages.size() > 0) {
          Bundle mainBundle = new Bundle();
          mainBundle.putStringArrayList("SELECTED_IMAGES", selectedImages);
          if (imagePath.equals("Grid Collage")) {
            showFragmentZoom(GridCollageFragment.class.getName(), HomeFragment.class.getName(), mainBundle);
          } else if (imagePath.equals("Magazine")) {
            mainBundle.putInt("position", selectedPosition);
            showFragmentZoom(MagazineFragment.class.getName(), HomeFragment.class.getName(), mainBundle);
          }
        }
      } else if (requestCode == 22221 && resultCode == RESULT_OK) {

        // For example, if the template at position 3 lists 4 collage slots, the picker lets the
        // user choose at most 4 images, one per slot. A missing "position" extra falls back to
        // template 0.
        selectedPosition = data.getIntExtra("position", 0);
        int maxSelected = MagazineTemplates.templates.get(selectedPosition).getCollageSlotList().size();
        // The picker's own result comes back to this method under pickerRequestCode, and the
        // branch that opens the magazine screen then reads the selectedPosition stored just above.
        ImagePicker.from(this)
        .choose(MediaType.images(), false)
        .theme(R.style.Matisse_Zhihu)
        .countable(true)
        .maxSelectable(maxSelected)
        .capture(false)
        .originalEnable(false)
        .showSingleMediaType(true)
        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        .thumbnailScale(0.85f)
        .imageEngine(new GlideImageEngine()).forResult(pickerRequestCode);
        // Sets the slide animation for the screen change that forResult has just started, so it
        // must follow that call.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

      }

      else if ((requestCode == 27 && resultCode == RESULT_OK)) {
        // Only the first picked image is used; it becomes the background of the magazine screen if
        // that is attached, otherwise of the grid screen.
        List<Uri> mSelected = ImagePicker.obtainResult(data);
        ArrayList<String> selectedImages = new ArrayList<>();
        for (Uri uri : mSelected) {
          selectedImages.add(imageEditor.getPathFromUri(this, uri, ".jpg"));
        }
        if (selectedImages.size() > 0) {

          GridCollageFragment frag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
          MagazineFragment magazineFragment = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());
          if (magazineFragment != null) {
            magazineFragment.loadBackgroundImage(selectedImages.get(0));
          } else if (frag != null) {
            frag.loadBackgroundImage(selectedImages.get(0));
          }
        }
      } else if (requestCode == 30 && resultCode == RESULT_OK) {
        // The grid screen has priority here; when neither screen is attached the method returns
        // without further work.
        String selectedImagePath = imageEditor.getPathFromUri(this, data.getData(), ".jpg");
        GridCollageFragment gridFrag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
        MagazineFragment magazineFragment = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());
        if (gridFrag != null) {
          gridFrag.replaceStickerImage(selectedImagePath);
        } else if (magazineFragment == null) {
          return;
        } else magazineFragment.replaceStickerImage(selectedImagePath);

      } else if ((requestCode == 26 && resultCode == RESULT_OK)) {
        // The picked path is delivered as the "PATH" extra
        if (data.getExtras() == null || !data.getExtras().containsKey("PATH")) {
          // A result without the "PATH" extra is ignored.
          return;
        }
        String selectedImagePath = (String) data.getExtras().get("PATH");

        GridCollageFragment frag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
        MagazineFragment magazineFragment = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());

        // Unlike codes 25 and 24, this branch prefers the magazine screen over the grid screen.
        if (magazineFragment != null) {
          magazineFragment.setImageFromPicker(selectedImagePath);
        } else if (frag != null) {
          frag.setImageFromPicker(selectedImagePath);
        }

      } else if (requestCode == 25 && resultCode == RESULT_OK) {
        // Same effect as code 26, but the path comes from the result's data URI and the grid
        // screen is tried first.
        String selectedImagePath = imageEditor.getPathFromUri(this, data.getData(), ".jpg");
        GridCollageFragment frag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
        MagazineFragment magazineFragment = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());

        if (frag != null) {
          frag.setImageFromPicker(selectedImagePath);
        } else if (magazineFragment != null) {
          magazineFragment.setImageFromPicker(selectedImagePath);
        }

      } else if (requestCode == 24 && resultCode == RESULT_OK) {
        // Only the first picked path is passed on, even when several are returned.
        List<Uri> mSelected = ImagePicker.obtainResult(data);
        ArrayList<String> selectedImages = new ArrayList<>();
        for (Uri uri : mSelected) {
          selectedImages.add(imageEditor.getPathFromUri(this, uri, ".jpg"));
        }
        if (selectedImages.size() > 0) {

          GridCollageFragment frag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
          MagazineFragment magazineFragment = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());
          if (frag != null) {
            frag.setImageFromPicker(selectedImages.get(0));
          } else if (magazineFragment != null) {
            magazineFragment.setImageFromPicker(selectedImages.get(0));
          }

        }
      } else if (requestCode == 31 && resultCode == RESULT_OK) {

        // The picked path is delivered as the "PATH" extra
        if (data.getExtras() == null || !data.getExtras().containsKey("PATH")) {
          // Without the extra the result is dropped.
          return;
        }
        String selectedImagePath = (String) data.getExtras().get("PATH");
        GridCollageFragment frag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
        MagazineFragment magFrag = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());

        // The magazine screen takes priority for sticker replacement under this code, while code
        // 30 tries the grid first.
        if (magFrag != null) {
          magFrag.replaceStickerImage(selectedImagePath);
        } else if (frag != null) {
          frag.replaceStickerImage(selectedImagePath);
        }
      } else if (requestCode == 28 && resultCode == RESULT_OK) {
        // The first picked image is added as a new sticker, with the grid screen tried first.
        List<Uri> mSelected = ImagePicker.obtainResult(data);
        ArrayList<String> selectedImages = new ArrayList<>();
        for (Uri uri : mSelected) {
          selectedImages.add(imageEditor.getPathFromUri(this, uri, ".jpg"));
        }
        if (selectedImages.size() > 0)

        {

          GridCollageFragment gridFrag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
          MagazineFragment magazineFragment = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());
          if (gridFrag != null) {
            gridFrag.addSticker(selectedImages.get(0));
          } else if (magazineFragment != null) {
            magazineFragment.addSticker(selectedImages.get(0));
          }
        }
      } else if ((resultCode == RESULT_OK) && (requestCode == 69)) {
        // UCrop.getOutput reads the cropped image's URI from the result Intent, and the path
        // derived from it is added as a sticker.
        Uri resultUri = UCrop.getOutput(data);
        String selectedImagePath = imageEditor.getPathFromUri(this, resultUri, ".jpg");

        // A null path stops here, before any screen is touched.
        if (selectedImagePath == null) {
          return;
        }

        GridCollageFragment frag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
        MagazineFragment magFrag = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());

        if (frag != null) {
          frag.addStickerFromPath(selectedImagePath);
        } else if (magFrag != null) {
          magFrag.addStickerFromPath(selectedImagePath);
        }
      } else if (resultCode == RESULT_OK && requestCode == 32) {

        // The cropped output replaces an image path in the attached collage screen, with the grid
        // screen tried first.
        Uri resultUri = UCrop.getOutput(data);
        String selectedImagePath = imageEditor.getPathFromUri(this, resultUri, ".jpg");
        MagazineFragment frag = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());
        GridCollageFragment gridFrag = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
        if (gridFrag != null) {
          gridFrag.replaceImagePath(selectedImagePath);
        } else if (frag != null) frag.replaceImagePath(selectedImagePath);
      }
      }

    catch (Exception e) {
      // Errors are only printed; the user sees no message and the result is lost.
      e.printStackTrace();
    }
  }

  @Override
  public void onBackPressed() {
    // The whole dispatch is wrapped so that an exception inside a screen's handler is printed
    // rather than propagated; in that case nothing else handles the back press.
    try {
      // Every candidate screen is looked up first. The chain below then gives back to the first
      // one whose isVisible() is true, in the order home, grid, magazine, filter, adjust, blend, camera.
      // Reordering it changes which screen handles back when several are attached.
      HomeFragment frag = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
      GridCollageFragment fragment = (GridCollageFragment) getSupportFragmentManager().findFragmentByTag(GridCollageFragment.class.getName());
      FilterFragment filterFragment = (FilterFragment) getSupportFragmentManager().findFragmentByTag(FilterFragment.class.getName());
      AdjustFrag adjustFrag = (AdjustFrag) getSupportFragmentManager().findFragmentByTag(AdjustFrag.class.getName());
      BlendFragment blendFragment = (BlendFragment) getSupportFragmentManager().findFragmentByTag(BlendFragment.class.getName());
      MagazineFragment magFrag = (MagazineFragment) getSupportFragmentManager().findFragmentByTag(MagazineFragment.class.getName());
      CameraFrag cameraFrag = (CameraFrag) getSupportFragmentManager().findFragmentByTag(CameraFrag.class.getName());

      if (frag != null && frag.isVisible()) {
        // On the home screen, back asks for confirmation instead of closing the activity; the
        // default back behaviour runs only when none of the listed screens is visible.
        frag.showExitDialog();
      } else if (fragment != null && fragment.isVisible()) {
        fragment.handleBack();
      } else if (magFrag != null && magFrag.isVisible()) magFrag.handleBack();
      else if (filterFragment != null && filterFragment.isVisible()) filterFragment.finishActivity();
      else if (adjustFrag != null && adjustFrag.isVisible()) adjustFrag.handleBack();
      else if (blendFragment != null && blendFragment.isVisible()) blendFragment.finishEditing();
      else if (cameraFrag != null && cameraFrag.isVisible()) cameraFrag.hideOverlay();
      else super.onBackPressed();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    appSettings = AppSettings.getInstance();

    // The home screen is shown before permissions are requested, so it appears whether or not they
    // are granted.
    showFragmentSlide(HomeFragment.class.getName(), null, null);

    // FileUtils is initialized only after permissions are granted; a denial takes no action here.
    PermissionManager.getInstance().checkPermissions(this, new ActionCallback() {
      @Override
      public void onGranted() {
        FileUtils.initialize(MainActivity.this);
      }

      @Override
      public void onDenied(String permission) {
      }
    });
    disablePurchaseCheck();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only the permissions and grant results are forwarded; the request code is not used.
    PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
  }

  /** Hides the overlay that Done shows while a collage is saved (BaseActivity.handleClick). */
  public void refreshToolbar() {
    hideStopAction();
  }

  public void setAdsAllowed(boolean adsAllowed) {
    this.adsAllowed = adsAllowed;
  }

  /**
   * Loads and shows the banner only when the app is not ad-free, the argument allows ads and the
   * settings enable them; otherwise the view is hidden. Each call that shows the banner builds a
   * new request, so repeated calls load the ad again.
   */
  public void updateAdVisibility(boolean adsAllowed) {
    adView = findViewById(R.id.adView);
    if (!AdUtils.isAdFree(this) && adsAllowed && AppSettings.getInstance().isAdEnabled(this)) {
      AdRequest adRequest = new AdRequest.Builder().build();
      adView.loadAd(adRequest);
      adView.setVisibility(View.VISIBLE);
    } else adView.setVisibility(View.GONE);
  }
}
