/*
 * Wires CameraFrag to its camera layout. The constructor finds each id under source and assigns
 * the camera surface, capture and flash controls, timer texts, filter and frame panels, lists,
 * seek bar and focus view to the fragment's fields. Every clickable id gets a debouncing listener
 * that forwards the tapped view to CameraFrag.onClick, and that view is also kept in a private
 * field. unbind uses those private fields to detach the listeners after nulling all the fragment's
 * bound fields. The binding must be built before unbind, which may run once.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.models.FocusView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.wang.avi.AVLoadingIndicatorView;

import org.wysaid.view.CameraGLSurfaceView;

/**
 * Binds CameraFrag's 39 views and sends its 19 buttons to CameraFrag.onClick. Five buttons
 * (ivBack, ivSwitchCamera, ivCloseFilter, ivCloseFrames, ivRandom) have no field.
 */
public class CameraFrag_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null and uses that null to reject any later call.
   */
  private CameraFrag target;
  /**
   * Nineteen listener-holding views, one per onClick id, declared in the same order unbind clears
   * them. The fragment's fields cannot cover every id, so unbind relies on these.
   */
  private View ivFilterView;
  private View ivFramesView;
  private View ivGalleryView;
  private View ivBackView;
  private View gridView;
  private View ivSettingView;
  private View ivFlashView;
  private View ivSwitchCameraView;
  private View ivCloseFilterView;
  private View ivCloseFramesView;
  private View time1secView;
  private View time2secView;
  private View ivTimerView;
  private View timemanualView;
  private View touchmodeView;
  private View filterbasicView;
  private View filterclassicView;
  private View filtercolorView;
  private View ivRandomView;

  /**
   * When an id is missing or a cast fails, the Utils helpers throw IllegalStateException, quoting
   * the field or method named in the description. Lookups run top to bottom, so views assigned
   * before the failure stay on target.
   */
  public CameraFrag_ViewBinding(final CameraFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call; it is used for views that take no
    // click.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.cameraGLSurfaceView, "field 'mCameraView'", CameraGLSurfaceView.class);
    target.ivCapture = Utils.findRequiredViewAsType(source, R.id.ivCapture, "field 'ivCapture'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", ImageView.class);
    target.circular = Utils.findRequiredViewAsType(source, R.id.circular, "field 'circular'", ImageView.class);
    target.noneicon = Utils.findRequiredViewAsType(source, R.id.noneicon, "field 'noneicon'", ImageView.class);
    target.recordProgress = Utils.findRequiredViewAsType(source, R.id.recordProgress, "field 'recordProgress'", DonutProgress.class);
    // This progressBar is an AVLoadingIndicatorView. The timer's platform ProgressBar is bound
    // separately as progressBarForTimer.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.ivClickAnimation = Utils.findRequiredViewAsType(source, R.id.ivClickAnimation, "field 'ivClickAnimation'", ImageView.class);
    // Clickable fields take two steps: one untyped lookup shared by the field, the listener and
    // ivFlashView, then castView to check the type against ImageView.
    view = Utils.findRequiredView(source, R.id.ivFlash, "field 'ivFlash' and method 'onClick'");
    target.ivFlash = Utils.castView(view, R.id.ivFlash, "field 'ivFlash'", ImageView.class);
    ivFlashView = view;
    // Debounced across all views bound here. While one debounced click is being handled, others in
    // the same main-thread frame are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, captured, so this call still reaches the
        // fragment after this.target is cleared, until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTimer, "field 'ivTimer' and method 'onClick'");
    target.ivTimer = Utils.castView(view, R.id.ivTimer, "field 'ivTimer'", ImageView.class);
    ivTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid toggle's view goes to both target.grid and gridView; the two are cleared separately
    // in unbind.
    view = Utils.findRequiredView(source, R.id.grid, "field 'grid' and method 'onClick'");
    target.grid = Utils.castView(view, R.id.grid, "field 'grid'", ImageView.class);
    gridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.splash = Utils.findRequiredViewAsType(source, R.id.splash, "field 'splash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFrames, "field 'ivFrames' and method 'onClick'");
    target.ivFrames = Utils.castView(view, R.id.ivFrames, "field 'ivFrames'", ImageView.class);
    ivFramesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeinterval = Utils.findRequiredViewAsType(source, R.id.timeinterval, "field 'timeinterval'", TextView.class);
    // The field name and id differ: frontflashlayout is bound from R.id.frontflash and must be a
    // RelativeLayout.
    target.frontflashlayout = Utils.findRequiredViewAsType(source, R.id.frontflash, "field 'frontflashlayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivGallery, "field 'ivGallery' and method 'onClick'");
    // ivGallery must be a TextView; castView fails at bind time if the layout holds another class.
    target.ivGallery = Utils.castView(view, R.id.ivGallery, "field 'ivGallery'", TextView.class);
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timertext = Utils.findRequiredViewAsType(source, R.id.timertext, "field 'timertext'", TextView.class);
    target.progressBarForTimer = Utils.findRequiredViewAsType(source, R.id.progressBarForTimer, "field 'progressBarForTimer'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'onClick'");
    // No castView here, so the field takes the untyped View and any view class at ivFilter is
    // accepted.
    target.ivFilter = view;
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFrameNumber = Utils.findRequiredViewAsType(source, R.id.ivFrameNumber, "field 'ivFrameNumber'", ImageView.class);
    target.settinglayout = Utils.findRequiredViewAsType(source, R.id.settinglayout, "field 'settinglayout'", LinearLayout.class);
    target.gradientlayout = Utils.findRequiredViewAsType(source, R.id.gradientlayout, "field 'gradientlayout'", RelativeLayout.class);
    // contFilter, contFrames and contCapture are bound as plain Views with no type check.
    target.contFilter = Utils.findRequiredView(source, R.id.contFilter, "field 'contFilter'");
    view = Utils.findRequiredView(source, R.id.touchmode, "field 'touchmode' and method 'onClick'");
    target.touchmode = Utils.castView(view, R.id.touchmode, "field 'touchmode'", ImageView.class);
    touchmodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field setting comes from R.id.ivSetting; its listener view is kept as ivSettingView.
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.ivSetting, "field 'setting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contFrames = Utils.findRequiredView(source, R.id.contFrames, "field 'contFrames'");
    target.contCapture = Utils.findRequiredView(source, R.id.contCapture, "field 'contCapture'");
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvFrames = Utils.findRequiredViewAsType(source, R.id.rvFrames, "field 'rvFrames'", RecyclerView.class);
    target.sbValue = Utils.findRequiredViewAsType(source, R.id.sbValue, "field 'sbValue'", SeekBar.class);
    target.filterpercentage = Utils.findRequiredViewAsType(source, R.id.filterpercentage, "field 'filterpercentage'", TextView.class);
    // timemanual, time1sec and time2sec all forward to the same onClick, each passing its own
    // view.
    view = Utils.findRequiredView(source, R.id.timemanual, "field 'timemanual' and method 'onClick'");
    target.timemanual = Utils.castView(view, R.id.timemanual, "field 'timemanual'", TextView.class);
    timemanualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time1sec, "field 'time1sec' and method 'onClick'");
    target.time1sec = Utils.castView(view, R.id.time1sec, "field 'time1sec'", TextView.class);
    time1secView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time2sec, "field 'time2sec' and method 'onClick'");
    target.time2sec = Utils.castView(view, R.id.time2sec, "field 'time2sec'", TextView.class);
    time2secView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three filter category tabs, basic, classic and color, are TextViews that share onClick.
    view = Utils.findRequiredView(source, R.id.filterbasic, "field 'filterbasic' and method 'onClick'");
    target.filterbasic = Utils.castView(view, R.id.filterbasic, "field 'filterbasic'", TextView.class);
    filterbasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterclassic, "field 'filterclassic' and method 'onClick'");
    target.filterclassic = Utils.castView(view, R.id.filterclassic, "field 'filterclassic'", TextView.class);
    filterclassicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtercolor, "field 'filtercolor' and method 'onClick'");
    target.filtercolor = Utils.castView(view, R.id.filtercolor, "field 'filtercolor'", TextView.class);
    filtercolorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // focusViewFrame must be the app's FocusView; the cast is checked here, at bind time.
    target.focusViewFrame = Utils.findRequiredViewAsType(source, R.id.focusViewFrame, "field 'focusViewFrame'", FocusView.class);
    target.filtername = Utils.findRequiredViewAsType(source, R.id.filtername, "field 'filtername'", TextView.class);
    // From here on, ids are bound for their click alone, and the binding's own field is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchCamera, "method 'onClick'");
    ivSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseFilter, "method 'onClick'");
    ivCloseFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseFrames, "method 'onClick'");
    ivCloseFramesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRandom, "method 'onClick'");
    ivRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fragment's fields are nulled.
    CameraFrag target = this.target;
    // Repeating unbind throws rather than clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each fragment field assigned in the constructor, so the fragment keeps no view of this
    // layout after unbind.
    target.mCameraView = null;
    target.ivCapture = null;
    target.linear = null;
    target.circular = null;
    target.noneicon = null;
    target.recordProgress = null;
    target.progressBar = null;
    target.ivClickAnimation = null;
    target.ivFlash = null;
    target.ivTimer = null;
    target.grid = null;
    target.splash = null;
    target.ivFrames = null;
    target.timeinterval = null;
    target.frontflashlayout = null;
    target.ivGallery = null;
    target.timertext = null;
    target.progressBarForTimer = null;
    target.ivFilter = null;
    target.ivFrameNumber = null;
    target.settinglayout = null;
    target.gradientlayout = null;
    target.contFilter = null;
    target.touchmode = null;
    target.setting = null;
    target.contFrames = null;
    target.contCapture = null;
    target.rvFilters = null;
    target.rvFrames = null;
    target.sbValue = null;
    target.filterpercentage = null;
    target.timemanual = null;
    target.time1sec = null;
    target.time2sec = null;
    target.filterbasic = null;
    target.filterclassic = null;
    target.filtercolor = null;
    target.focusViewFrame = null;
    target.filtername = null;

    // setOnClickListener(null) drops the anonymous listener and, with it, the listener's hold on
    // the fragment. Clearing the field then frees the view from the binding.
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivFramesView.setOnClickListener(null);
    ivFramesView = null;
    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    gridView.setOnClickListener(null);
    gridView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivFlashView.setOnClickListener(null);
    ivFlashView = null;
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    ivCloseFilterView.setOnClickListener(null);
    ivCloseFilterView = null;
    ivCloseFramesView.setOnClickListener(null);
    ivCloseFramesView = null;
    time1secView.setOnClickListener(null);
    time1secView = null;
    time2secView.setOnClickListener(null);
    time2secView = null;
    ivTimerView.setOnClickListener(null);
    ivTimerView = null;
    timemanualView.setOnClickListener(null);
    timemanualView = null;
    touchmodeView.setOnClickListener(null);
    touchmodeView = null;
    filterbasicView.setOnClickListener(null);
    filterbasicView = null;
    filterclassicView.setOnClickListener(null);
    filterclassicView = null;
    filtercolorView.setOnClickListener(null);
    filtercolorView = null;
    // The last view bound in the constructor, ivRandom, is released last.
    ivRandomView.setOnClickListener(null);
    ivRandomView = null;
  }
}
