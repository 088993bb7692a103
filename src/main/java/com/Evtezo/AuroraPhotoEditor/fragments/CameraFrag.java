/*
 * Runs a live filtered camera preview, captures one photo, then either returns the saved path as
 * an activity result or opens MainFrag with it. onCreate reads the preferences and starts on
 * filter preset 1. onViewCreated wires the filter strip, the gradient buttons, the capture button,
 * the gestures and the camera view. onResume reads the preferences again, and onPause stops and
 * releases the camera. Every capture ends in capturePhoto, which runs at once, after the 1s/2s
 * progress-bar countdown, or after the 3s/5s text countdown. currentFilter, currentFilterIndex and
 * currentOverlay are shared state, changed by the adapter callback, the swipe gestures, the random
 * button and the panel toggles.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.BaseActivity;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.FilterAdapter;
import com.Evtezo.AuroraPhotoEditor.filters.Filter;
import com.Evtezo.AuroraPhotoEditor.filters.FilterPresets;
import com.Evtezo.AuroraPhotoEditor.listeners.TouchGestureListener;
import com.Evtezo.AuroraPhotoEditor.models.FocusView;
import com.Evtezo.AuroraPhotoEditor.utils.AdsManager;
import com.Evtezo.AuroraPhotoEditor.utils.AudioPlayer;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Random;

import org.wysaid.view.CameraGLSurfaceView;

/**
 * The host must be a BaseActivity. onCreateView and onResume also cast any host that is not a
 * MainActivity to SubActivity.
 */
public class CameraFrag extends Fragment {

    /**
     * The GL preview view. It takes filters as config strings, takes pictures, and reports which
     * camera faces the scene through isCameraBackForward().
     */
    @BindView(R.id.cameraGLSurfaceView)
    CameraGLSurfaceView mCameraView;
    private FilterAdapter filterAdapter;
    /**
     * The shared preset array from FilterPresets. Its indexes are used by the adapter callback,
     * the swipe gestures, the random button and the tab ranges in selectFilter.
     */
    private Filter[] filters;
    /**
     * Singleton used here only to show and hide the filter and frames panels.
     */
    private AdsManager overlayManager;
    /**
     * The open panel: contFilter, contFrames or null. hideOverlay pops the fragment back stack
     * when no panel is open.
     */
    private View currentOverlay;
    @BindView(R.id.ivCapture)
    ImageView ivCapture;
    @BindView(R.id.linear)
    ImageView linear;
    @BindView(R.id.circular)
    ImageView circular;
    @BindView(R.id.noneicon)
    ImageView noneicon;
    @BindView(R.id.recordProgress)
    DonutProgress recordProgress;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.ivClickAnimation)
    ImageView ivClickAnimation;
    @BindView(R.id.ivFlash)
    ImageView ivFlash;
    @BindView(R.id.ivTimer)
    ImageView ivTimer;
    @BindView(R.id.grid)
    ImageView grid;
    @BindView(R.id.splash)
    ImageView splash;
    @BindView(R.id.ivFrames)
    ImageView ivFrames;
    @BindView(R.id.timeinterval)
    TextView timeinterval;
    /**
     * A white full-screen layer, shown during a capture only when isCameraBackForward() is false
     * and flashOn is set.
     */
    @BindView(R.id.frontflash)
    RelativeLayout frontflashlayout;
    @BindView(R.id.ivGallery)
    TextView ivGallery;
    @BindView(R.id.timertext)
    TextView timertext;
    /**
     * Visible only while a 1s/2s countdown runs. onFlick checks it so a flick cannot start a
     * second countdown.
     */
    @BindView(R.id.progressBarForTimer)
    ProgressBar progressBarForTimer;

    @BindView(R.id.ivFilter)
    View ivFilter;
    @BindView(R.id.ivFrameNumber)
    ImageView ivFrameNumber;
    @BindView(R.id.settinglayout)
    LinearLayout settinglayout;
    @BindView(R.id.gradientlayout)
    RelativeLayout gradientlayout;
    @BindView(R.id.contFilter)
    View contFilter;

    @BindView(R.id.touchmode)
    ImageView touchmode;
    @BindView(R.id.ivSetting)
    ImageView setting;

    @BindView(R.id.contFrames)
    View contFrames;
    @BindView(R.id.contCapture)
    View contCapture;
    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;
    @BindView(R.id.rvFrames)
    RecyclerView rvFrames;

    @BindView(R.id.sbValue)
    SeekBar sbValue;

    @BindView(R.id.filterpercentage)
    TextView filterpercentage;
    @BindView(R.id.timemanual)
    TextView timemanual;
    @BindView(R.id.time1sec)
    TextView time1sec;
    @BindView(R.id.time2sec)
    TextView time2sec;
    @BindView(R.id.filterbasic)
    TextView filterbasic;
    @BindView(R.id.filterclassic)
    TextView filterclassic;
    @BindView(R.id.filtercolor)
    TextView filtercolor;

    @BindView(R.id.focusViewFrame)
    FocusView focusViewFrame;
    @BindView(R.id.filtername)
    TextView filtername;

    private ImageEditor imageUtils;
    /**
     * Paths of the saved temporary JPEGs. Only index 0 is passed on after a capture.
     */
    private ArrayList<String> capturedPaths;

    Vibrator vibrator;
    LinearLayoutManager layoutManager;
    private Handler handler;
    /**
     * Built again on every ivTimer tap so its length matches the new timerMillis. It is started
     * only when timerMillis is non-zero, and ivTimer is the only thing that makes it non-zero.
     */
    private CountDownTimer timerCountdown;
    /**
     * Built when the 1s or 2s tab is tapped. It is started only while shortTimerMillis is
     * non-zero, and only those tabs set it.
     */
    private CountDownTimer shortCountdown;
    /**
     * Set on ACTION_DOWN of the capture button and checked on ACTION_UP, so a capture needs both a
     * press and a release.
     */
    private boolean touchDown;
    int screenWidth;

    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;

    /**
     * Index of the next mode toggleFlash will try. It wraps modulo flashModes.length, which is 5.
     */
    int flashModeIndex = 0;
    /**
     * Used only when isCameraBackForward() is false. It decides whether capturePhoto lights the
     * screen.
     */
    boolean flashOn = false;
    /**
     * Mode names passed to setFlashLightMode. toggleFlash and updateFlashIcon switch on these same
     * strings, so renaming one means changing all three places.
     */
    String[] flashModes = new String[]{
            "auto",
            "on",
            "torch",
            "off",
            "red-eye",
    };

    /**
     * Set from the PROVIDE_RESULT argument. It picks between returning a result and opening
     * MainFrag.
     */
    boolean providesResult = false;
    /**
     * 0, 1000 or 2000 ms, set by the timemanual, time1sec and time2sec tabs.
     */
    private int shortTimerMillis = 0;
    /**
     * 0, 3000 or 5000 ms, cycled by ivTimer.
     */
    private int timerMillis = 0;

    AudioPlayer audioPlayer;
    /**
     * Put in front of every filter config, for both the preview (applyFilter) and the capture
     * (capturePhoto), so the two always match. The trailing space separates it from the filter's
     * own config.
     */
    String baseFilterConfig = "@beautify face 1 480 640 @adjust exposure 0.1f ";
    /**
     * Starts as flashModes[3]. It changes only when setFlashLightMode accepts a mode in
     * toggleFlash.
     */
    String flashMode = flashModes[3];

    /**
     * Starts at 1 to match currentFilter = filters[1] in onCreate. Only selectFilter(..., true) changes
     * it.
     */
    int currentFilterIndex = 1;

    // Releases the pending capture touch and closes the open panel
    private Runnable clearTouchRunnable = new Runnable() {
        @Override
        public void run() {
            touchDown = false;
            hideOverlay();
        }
    };

    // The 1s / 2s tabs: the bar fills while shortCountdown runs, and its onFinish captures
    private void startShortCountdown() {
        // The maximum is the whole delay in ms, and onTick sets the elapsed ms. A 2000 ms timer
        // with 1500 ms left shows 500 of 2000.
        progressBarForTimer.setMax(shortTimerMillis);
        progressBarForTimer.setVisibility(View.VISIBLE);
        shortCountdown.start();
    }

    /**
     * Takes one picture with the preview's filter config and intensity, corrects its orientation,
     * saves it as a temporary JPEG and hands on the path. Callers disable ivCapture before
     * calling, and the callback enables it again.
     */
    private void capturePhoto() {
        // Front camera "flash": full screen brightness with a white overlay
        if(!mCameraView.isCameraBackForward() && flashOn) {
            // Keeps the screen awake while it is lit to full brightness as a front-facing flash.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
            layoutParams.screenBrightness = 1f;
            getActivity().getWindow().setAttributes(layoutParams);
            frontflashlayout.setVisibility(View.VISIBLE);
        }
        // The config string here is the same one applyFilter sends to the preview, and
        // currentFilter.intensity holds the seek bar value, so the saved photo matches what was
        // shown.
        mCameraView.takePicture(new CameraGLSurfaceView.TakePictureCallback() {
            @Override
            public void takePictureOK(Bitmap bmp) {
                Bitmap b = bmp;
                // Only these two models get a 180-degree turn, each only on the camera side
                // matching its isCameraBackForward() test.
                if (bmp != null && ((mCameraView.isCameraBackForward() && Build.MODEL.toLowerCase().contains("nexus 5x")) || (!mCameraView.isCameraBackForward() && Build.MODEL.toLowerCase().contains("nexus 6"))))
                    b = imageUtils.rotateBitmap(bmp, 180);

                // Mirrors horizontally about the centre when isCameraBackForward() is false and the isFlipFront
                // preference is on. For a 1080-wide image the pivot is 540, so x = 0 maps to x =
                // 1080.
                if (b != null && !mCameraView.isCameraBackForward() && flipFront) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(-1, 1, b.getWidth() / 2, b.getHeight() / 2);
                    b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
                }
                if (b != null) {
                    if(!mCameraView.isCameraBackForward() && flashOn) {
                        frontflashlayout.setVisibility(View.GONE);
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                        // A brightness of -1f makes the window follow the user's system brightness
                        // again.
                        layoutParams.screenBrightness = -1f;
                        getActivity().getWindow().setAttributes(layoutParams);
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    // createFile gives a new .jpg file under a ".Temp" name, and saveBitmap writes
                    // the bitmap there and returns the path stored below.
                    String path = ImageEditor.getInstance().saveBitmap(b, imageUtils.createFile(null, ".Temp", ".jpg").getPath());
                    // The bitmap is recycled once it is written, so nothing after this line may
                    // read b.
                    if (!b.isRecycled()) b.recycle();
                    // capturedPaths is cleared in onViewCreated, and only index 0 is handed on below.
                    capturedPaths.add(path);
                    progressBar.setVisibility(View.GONE);
                    ivCapture.setEnabled(true);
                    // In result mode the path and the watermark flag go back to the caller, and
                    // the activity closes. Otherwise MainFrag slides in with the path in its
                    // arguments.
                    if (providesResult) {
                        Intent intent = new Intent();
                        intent.putExtra("path", capturedPaths.get(0));
                        intent.putExtra("isWaterMark", watermark);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", capturedPaths.get(0));
                        ((BaseActivity) getActivity()).showFragmentSlide(MainFrag.class.getName(), CameraFrag.class.getName(), bundle);
                    }
                }
                ivCapture.setEnabled(true);
            }
        }, shutterCallback, baseFilterConfig + currentFilter.getConfig(), currentFilter.intensity, true);
    }

    boolean flipFront = false;
    boolean watermark = false;
    boolean shutterSound = true;
    /**
     * Exactly one of these three gradient flags is true after any gradient click handler runs.
     * Together they pick the gradientlayout background and the icon states.
     */
    boolean radialSelected = false;
    boolean noneSelected = true;
    boolean linearSelected = false;
    /**
     * Loaded from the preferences in onCreate and again in onResume.
     */
    int capturePosition = 0;
    boolean captureCheck = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUtils = ImageEditor.getInstance();
        overlayManager = AdsManager.getInstance();
        // The preset array must hold at least two entries, since index 1 is read next.
        filters = FilterPresets.filters;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // Preset 1 matches the starting currentFilterIndex and the delayed setSelection(1) in
        // onViewCreated.
        currentFilter = filters[1];
        handler = new Handler();
        audioPlayer = new AudioPlayer(getActivity(), AudioManager.STREAM_SYSTEM);
        // getArguments() must not be null. The fragment needs an arguments bundle even when
        // PROVIDE_RESULT is absent.
        if (getArguments().containsKey("PROVIDE_RESULT"))
            providesResult = getArguments().getBoolean("PROVIDE_RESULT", false);

        capturedPaths = new ArrayList<>();

        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        prefs = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The same four keys are read again in onResume, so changes made in the settings screen apply
        // without recreating the fragment.
        capturePosition = prefs.getInt("positionCapture", 0);
        captureCheck = prefs.getBoolean("isCaptureCheck", false);
        shutterSound = prefs.getBoolean("isShutterSound", true);
        flipFront = prefs.getBoolean("isFlipFront", false);

        // watermark is reset to false here and in onResume, and that value is what goes into the
        // result intent.
        watermark = false;

    }

    /**
     * The camera calls this at the moment of the shutter. A system sound effect plays only when
     * the isShutterSound preference is on.
     */
    private final Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
            if(shutterSound) {
                AudioManager mgr = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                mgr.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_RIGHT);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the host's ads while the camera is on screen. onResume does this again after the
        // fragment comes back.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).updateAdVisibility(false);
        else
            ((SubActivity) getActivity()).updateAdVisibility(false);


        View view = inflater.inflate(R.layout.frag_camera, container, false);
        // Fills every @BindView field. onViewCreated and the later callbacks depend on this having
        // run.
        ButterKnife.bind(this, view);

        return view;
    }

    private Filter currentFilter;

    public void setFitFullView(boolean fit) {
        mCameraView.setFitFullView(fit);
    }

    /**
     * Sends the full config string to the preview. Intensity is sent on its own through
     * setFilterIntensity in intensityListener.
     */
    private void applyFilter() {
        mCameraView.setFilterWithConfig(baseFilterConfig + currentFilter.getConfig());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).hideActionBar();
        // Cleared for each new view so that index 0 is the first photo taken in this view.
        capturedPaths.clear();
        currentOverlay = null;
        mCameraView.presetCameraForward(false);

        // Needs currentFilter, which onCreate has already set.
        updateIntensityBar();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvFilters.setLayoutManager(layoutManager);

        { // Init filter adapter
            // The adapter is created once and kept when the view is recreated, and it is attached
            // again to the new RecyclerView below.
            if (filterAdapter == null) {
                filterAdapter = new FilterAdapter(getActivity(), progressBar, filters, new FilterAdapter.OnFilterSelectedListener() {
                    @Override
                    public void onFilterSelected(Object object) {
                        // The adapter reports the chosen item as an Integer index into filters.
                        Filter filter = filters[(Integer) object];
                        showFilterName(filter.name);
                        // reset() is called on the outgoing filter before it is replaced and the
                        // preview config is rebuilt.
                        currentFilter.reset();
                        currentFilter = filter;
                        applyFilter();
                        // setProgress fires intensityListener only when the bar value changes, so
                        // the label and intensity are also set directly to full on the next lines.
                        sbValue.setProgress(100);
                        filterpercentage.setText("100%");
                        currentFilter.intensity=1.0f;
                        // Records the index as the current filter and highlights its tab.
                        selectFilter((int) object, true);
                        updateIntensityBar();
                    }
                });
            }

            rvFilters.setAdapter(filterAdapter);
            rvFilters.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // While scrolling, the first visible item only picks which tab is highlighted.
                    // Passing false leaves currentFilterIndex unchanged.
                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    selectFilter(firstItem,false);
                }
            });
            // Snaps the strip so that an item settles at its centre after a fling.
            new LinearSnapHelper().attachToRecyclerView(rvFilters);
            me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(rvFilters, 1);
        }

        { // Init frames adapter
            // The frames list gets only a horizontal layout manager here.
            rvFrames.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }

        updateTouchIcon();
updateTimerIcon();

        sbValue.setOnSeekBarChangeListener(intensityListener);
        // Tapping radial while it is selected goes back to none. Otherwise radial is selected and
        // linear is cleared. Each branch sets all three flags and icons so they stay consistent.
        circular.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (radialSelected) {
                    radialSelected = false;
                    linearSelected = false;
                    noneSelected = true;
                    circular.setImageResource(R.mipmap.circle);
                    linear.setImageResource(R.mipmap.gredientbox);
                    noneicon.setImageResource(R.mipmap.gredientnone1);
                    gradientlayout.setBackgroundResource(R.drawable.liner1);
                } else {
                    radialSelected = true;
                    linearSelected = false;
                    noneSelected = false;
                    circular.setImageResource(R.mipmap.circle1);
                    linear.setImageResource(R.mipmap.gredientbox);
                    noneicon.setImageResource(R.mipmap.gredientnone);
                    gradientlayout.setBackgroundResource(R.drawable.radial);
                }
            }
        });
        // Works like the radial handler. Tapping linear while it is selected goes back to none,
        // otherwise linear is selected and radial is cleared.
        linear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (linearSelected) {
                    radialSelected = false;
                    linearSelected = false;
                    noneSelected = true;
                    circular.setImageResource(R.mipmap.circle);
                    linear.setImageResource(R.mipmap.gredientbox);
                    noneicon.setImageResource(R.mipmap.gredientnone1);
                    gradientlayout.setBackgroundResource(R.drawable.liner1);
                } else {
                    radialSelected = false;
                    linearSelected = true;
                    noneSelected = false;
                    circular.setImageResource(R.mipmap.circle);
                    linear.setImageResource(R.mipmap.gredientbox1);
                    noneicon.setImageResource(R.mipmap.gredientnone);
                    gradientlayout.setBackgroundResource(R.drawable.liner);
                }

            }
        });
        // Always selects none, whatever was selected before.
        noneicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                radialSelected = false;
                linearSelected = false;
                noneSelected = true;
                circular.setImageResource(R.mipmap.circle);
                linear.setImageResource(R.mipmap.gredientbox);
                noneicon.setImageResource(R.mipmap.gredientnone1);
                gradientlayout.setBackgroundResource(R.drawable.liner1);

            }
        });
        ivCapture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // Half alpha marks the button as pressed until it is released.
                        ivCapture.setAlpha(0.5f);
                        touchDown = true;
                        break;
                    case MotionEvent.ACTION_UP:

                        ivCapture.setAlpha(1);
                        if (touchDown) {

                                // The long timer takes priority. With timerMillis 3000 and
                                // shortTimerMillis 1000, the 3-second text countdown runs and the
                                // short one is not used. With both at 0 the photo is taken at
                                // once.
                                if (timerMillis == 0) {
                                    ivCapture.setEnabled(false);
                                    if (shortTimerMillis == 0) capturePhoto();
                                    else startShortCountdown();
                                } else {
                                    ivCapture.setEnabled(false);
                                    timertext.setText("" + timerMillis);
                                    timertext.setVisibility(View.VISIBLE);
                                    timerCountdown.start();
                                }
                            break;

                        }

                }
                // Returning true consumes every touch event, so the button's own click handling
                // never runs. Captures come only from this listener.
                return true;
            }
        });

        mCameraView.presetRecordingSize(720, 1280);
        mCameraView.setPictureSize(2048, 2048, true);
        // Puts the GL surface under the window but as a media overlay, so the fragment's controls
        // stay visible on top of the preview.
        mCameraView.setZOrderOnTop(false);
        mCameraView.setZOrderMediaOverlay(true);
        updateFlashIcon();
        setFitFullView(true);
        // A filter can be applied only once the GL view exists. On success the current filter is
        // applied, and a failure is only logged.
        mCameraView.setOnCreateCallback(new CameraGLSurfaceView.OnCreateCallback() {
            @Override
            public void createOver(boolean success) {
                if (success) {
                    Log.i("libCGE_java", "view create OK");
                    applyFilter();
                } else {

                    Log.e("libCGE_java", "view create failed!");
                }
            }
        });

        // Runs after the view is laid out. Both panels start hidden unless one was opened in the
        // meantime.
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
                if (currentOverlay == null) {
                    overlayManager.hide(contFilter, null);
                    overlayManager.hide(contFrames, null);
                }
            }

        });

        mCameraView.setOnTouchListener(new TouchGestureListener(getActivity()) {

            @Override
            public void onFlick() {
             // Flick capture works only when the touchmode preference is on. It follows the same
             // timer order as the capture button but does not need touchDown.
             if(prefs.getBoolean("touchmode",false)) {
                 if (progressBarForTimer.getVisibility() == View.VISIBLE) return;
                 ivCapture.setEnabled(false);
                 if (timerMillis == 0) {
                     if (shortTimerMillis == 0) capturePhoto();
                     else startShortCountdown();
                 } else {
                     timertext.setText("" + timerMillis);
                     timertext.setVisibility(View.VISIBLE);
                     timerCountdown.start();
                 }
             }
            }

            @Override
            public void onDoubleTap() {
                switchCamera();
            }

            @Override
            public void onNextPanel() {
                // Looks up currentFilter by identity and moves one step forward, wrapping around.
                // With 50 filters, index 49 goes to 0. If currentFilter is not found, next stays
                // 0.
                if (currentFilter == null) {
                    currentFilter = filters[0];
                }
                int next = 0;
                for (int i = 0; i < filters.length; i++) {
                    if (currentFilter == filters[i]) {
                        next = (i >= filters.length - 1) ? 0 : i + 1;
                        break;
                    }
                }
                filterAdapter.setSelection(next);
                rvFilters.scrollToPosition(next);
                selectFilter(next, true);
            }

            @Override
            public void onPreviousPanel() {
                // Moves one step back. Index 0 wraps to filters.length - 1, and that is also the
                // result if currentFilter is not found.
                int prev = filters.length - 1;
                if (currentFilter == null) {
                    currentFilter = filters[0];
                }
                for (int i = 0; i < filters.length; i++) {
                    if (currentFilter == filters[i]) {
                        prev = (i == 0) ? filters.length - 1 : i - 1;
                        break;
                    }
                }
                filterAdapter.setSelection(prev);
              rvFilters.scrollToPosition(prev);
                selectFilter(prev, true);
            }

            @Override
            public void onTwoFingerScroll() {
                // A two-finger scroll opens the filter panel unless it is already open.
                if (currentOverlay != contFilter) {
                    showContainer(contFilter);
                }

            }

        });
        // After 500 ms, item 1 is selected and the filter applied again. Nothing happens if getActivity()
        // has become null in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity()==null)return;
                // Selects item 1 in the adapter, matching the preset picked in onCreate.
                filterAdapter.setSelection(1);
                applyFilter();
            }
        }, 500);
    }

    private void updateIntensityBar() {
        // Filters without a config have no intensity to adjust
        sbValue.setEnabled(!currentFilter.getConfig().equals(""));

    }

    /**
     * Shows the filter's name over the preview for 200 ms. The hide step is skipped once the
     * fragment has no activity.
     */
    private void showFilterName(String name) {
        filtername.setText(name);
        filtername.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity()==null)return;
                filtername.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * Highlights the tab for an index range: 0–19 is basic, 20–38 is classic and 39 and up is
     * colour, so index 25 highlights classic. A negative index highlights nothing. Only both ==
     * true stores the index.
     */
    private void selectFilter(int index,boolean both) {

       if(index>=0&&index<20){
           highlightFilterTab(filterbasic);
       }else if(index>=20&&index<39){
           highlightFilterTab(filterclassic);
       }else if(index>=39){
           highlightFilterTab(filtercolor);
       }

       if(both) {
           currentFilterIndex = index;
       }

    }


    /**
     * The flash icon depends on which camera is active, so it is refreshed after every switch.
     */
    private void switchCamera() {

        mCameraView.switchCamera();
        updateFlashIcon();
    }

    private SeekBar.OnSeekBarChangeListener intensityListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Divides the bar's progress by 100, so 75 gives 0.75. The label and the view are
            // updated only when this differs from the stored intensity.
            if (seekBar == sbValue) {
                float intensity = seekBar.getProgress() / 100f;
                if (currentFilter.intensity != intensity) {
                    currentFilter.intensity = intensity;
                    filterpercentage.setText(seekBar.getProgress() + "%");
                    mCameraView.setFilterIntensity(currentFilter.intensity);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stretches the bar vertically while it is dragged and shrinks it back when released.
            sbValue.setScaleY(10f);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            sbValue.setScaleY(5f);
        }
    };

    /**
     * With a panel open it closes that panel. With none open it pops the fragment back stack, so
     * back and close act in two steps.
     */
    public void hideOverlay() {
        if (currentOverlay == contFilter || currentOverlay == contFrames) {
            overlayManager.hide(currentOverlay, null);
            currentOverlay = null;
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPause() {
        if (mCameraView != null) {
            // Stops the shared camera instance before the GL view is released and paused, so the
            // camera is free while the fragment is in the background.
            org.wysaid.camera.CameraInstance.getInstance().stopCamera();
            Log.i("libCGE_java", "activity onPause...");
            mCameraView.release(null);
            mCameraView.onPause();
        }
        audioPlayer.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the GL view that onPause paused and released.
        mCameraView.onResume();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateAdVisibility(false);
        } else {
            ((SubActivity) getActivity()).updateAdVisibility(false);
        }
        updateTouchIcon();
        updateGradientState();
        audioPlayer.start(true);
        // Shows the countdown label again if a 3s or 5s timer is set.
        if (timerMillis > 0) timertext.setVisibility(View.VISIBLE);
        capturePosition = prefs.getInt("positionCapture", 0);
        captureCheck = prefs.getBoolean("isCaptureCheck", false);
        shutterSound = prefs.getBoolean("isShutterSound", true);
        flipFront = prefs.getBoolean("isFlipFront", false);
        watermark = false;
        // Enables capture again, for example after coming back from settings.
        ivCapture.setEnabled(true);
    }


    /**
     * ButterKnife sends clicks from every listed id to this one method.
     */
    @OnClick({R.id.ivFilter, R.id.ivFrames,
            R.id.ivGallery,R.id.ivBack,R.id.grid,
           R.id.ivSetting,R.id.ivFlash, R.id.ivSwitchCamera, R.id.ivCloseFilter, R.id.ivCloseFrames,
            R.id.time1sec, R.id.time2sec,R.id.ivTimer,R.id.timemanual,R.id.touchmode,R.id.filterbasic,R.id.filterclassic,R.id.filtercolor,
            R.id.ivRandom})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                hideOverlay();
                break;
            case R.id.ivGallery:
                ((BaseActivity) getActivity()).pickImages("Grid Collage", 1, 23);
                hideOverlay();
                break;
            case R.id.ivRandom:
                {
                    if (currentFilter == null) currentFilter = filters[0];
                    // nextInt(length - 1) + 1 picks from 1 to filters.length - 1, never 0. With 50
                    // filters it picks from 1 to 49.
                    int i = new Random().nextInt(filters.length - 1) + 1;
                    filterAdapter.setSelection(i);
                    rvFilters.scrollToPosition(i);
                    selectFilter(i, true);
                }
                break;
            case R.id.timemanual:
                highlightTimerTab(timemanual);
                shortTimerMillis = 0;
                break;
            case R.id.time1sec:
                highlightTimerTab(time1sec);
                shortTimerMillis = 1000;
                // Ticks every millisecond to fill the progress bar. onFinish captures and hides
                // the bar, and it does nothing once the fragment has no activity.
                shortCountdown = new CountDownTimer(shortTimerMillis, 1) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        progressBarForTimer.setProgress((int) (shortTimerMillis - millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        if (getActivity()==null)return;
                        capturePhoto();
                        progressBarForTimer.setVisibility(View.INVISIBLE);
                    }
                };
                break;
            case R.id.time2sec:
                highlightTimerTab(time2sec);
                shortTimerMillis = 2000;
                shortCountdown= new CountDownTimer(shortTimerMillis, 1) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        progressBarForTimer.setProgress((int) (shortTimerMillis - millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        if (getActivity()==null)return;
                        capturePhoto();
                        progressBarForTimer.setVisibility(View.INVISIBLE);
                    }
                };
           break;
            case R.id.ivTimer:
                // Cycles through off, 3 seconds and 5 seconds
                if (timerMillis == 0) {
                    timerMillis = 3000;
                    timertext.setText("" + timerMillis / 1000);
                    timertext.setVisibility(View.VISIBLE);
                } else if (timerMillis == 3000) {
                    timerMillis = 5000;
                    timertext.setText("" + timerMillis / 1000);
                    timertext.setVisibility(View.VISIBLE);
                } else if (timerMillis == 5000) {
                    timerMillis = 0;
                    timertext.setVisibility(View.GONE);
                }
                updateTimerIcon();
                // Rebuilt after every change. When timerMillis is 0 it is built but never started,
                // since both capture paths check timerMillis first.
                timerCountdown = new CountDownTimer(timerMillis, 1) {
                    public void onTick(long millisUntilFinished) {
                        // Shows whole seconds rounded up. With 2400 ms left, 2400 / 1000 = 2, plus
                        // 1 gives 3, so a 3000 ms timer counts 3, 2, 1.
                        int secondsUntillFinished = (int) millisUntilFinished / 1000;
                        secondsUntillFinished += 1;
                        timertext.setText("" + secondsUntillFinished);
                    }

                    public void onFinish() {
                        if (getActivity()==null)return;
                        capturePhoto();
                        // Resets the label to the full count in seconds for the next run.
                        timertext.setText("" + timerMillis / 1000);
                    }
                };
                break;



            case R.id.touchmode:
                // The preference is saved at once. onFlick reads it to allow flick capture, and
                // updateTouchIcon reads it for the icon.
                if(prefs.getBoolean("touchmode",false)){
                    prefs.edit().putBoolean("touchmode", false).apply();
                }else{
                    prefs.edit().putBoolean("touchmode", true).apply();
                }
                updateTouchIcon();
                break;
            case R.id.filterbasic:
                // Jumps to item 1 and selects it in the adapter.
                int i =1;
                rvFilters.smoothScrollToPosition(i);
                filterAdapter.setSelection(i);
                break;
            case R.id.filterclassic:
                {
                    // Starts a smooth scroll toward item 23, then scrolls straight to 21 or 25
                    // depending on whether currentFilterIndex is above 39, and selects item 23.
                    int j = 23;
                    rvFilters.smoothScrollToPosition(j);
                    if (currentFilterIndex > 39)
                        rvFilters.scrollToPosition(21);
                    else
                        rvFilters.scrollToPosition(25);

                    filterAdapter.setSelection(j);
                }
                break;
            case R.id.filtercolor:
                {
                    // Selects item 42 and then scrolls straight to item 44.
                    int j = 42;
                    rvFilters.smoothScrollToPosition(j);
                    filterAdapter.setSelection(j);
                    rvFilters.scrollToPosition(j + 2);
                }
                break;
            case R.id.grid:
            {
                // Toggles the grid overlay and swaps the grid icon to match.
                if (splash.getVisibility() == View.VISIBLE) {
                    splash.setVisibility(View.GONE);
                    grid.setImageResource(R.mipmap.gridicon);
                } else {
                    splash.setVisibility(View.VISIBLE);
                    grid.setImageResource(R.mipmap.gridicon1);
                }
            }
                break;
            case R.id.ivSetting:
                // Closes any open panel, then opens settings in a SubActivity. onResume reads the
                // preferences again on return.
                if (currentOverlay != null) {
                    hideOverlay();
                }
                ((BaseActivity) getActivity()).startSubActivity(SettingFrag.class.getName(), null);
            break;

            case R.id.ivFilter:
                // The filter and frames buttons each toggle their own panel. showContainer closes
                // the other panel first.
                if (currentOverlay == contFilter) {
                    hideOverlay();
                } else {
                    showContainer(contFilter);
                }
                break;

            case R.id.ivFrames:
                if (currentOverlay == contFrames) {
                    hideOverlay();
                } else {
                    showContainer(contFrames);
                }
                break;

            case R.id.ivFlash:
                toggleFlash();
                break;
            case R.id.ivCloseFilter:
            case R.id.ivCloseFrames:
                hideOverlay();
                break;
            case R.id.ivSwitchCamera:
                switchCamera();
                break;
            default:
                break;
        }
    }

    /**
     * Greys all three filter tabs, then colours the one given. The fragment must still be attached
     * for getActivity().
     */
    void highlightFilterTab(@NonNull TextView tv) {
        filterbasic.setTextColor(ContextCompat.getColor(getActivity(), R.color.material_gray));
        filterclassic.setTextColor(ContextCompat.getColor(getActivity(), R.color.material_gray));
        filtercolor.setTextColor(ContextCompat.getColor(getActivity(), R.color.material_gray));
        tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
    }

    /**
     * Greys all three timer tabs, then colours the one given.
     */
    private void highlightTimerTab(TextView tv) {

        timemanual.setTextColor(ContextCompat.getColor(getActivity(), R.color.material_gray));
        time1sec.setTextColor(ContextCompat.getColor(getActivity(), R.color.material_gray));
        time2sec.setTextColor(ContextCompat.getColor(getActivity(), R.color.material_gray));

        tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
    }

    /**
     * Restores the gradient icons and background from the flags after a resume. Radial is checked
     * first, so it wins and clears the others if more than one flag is set.
     */
    private void updateGradientState() {
        if(radialSelected){
            linearSelected = false;
            noneSelected = false;
            circular.setImageResource(R.mipmap.circle1);
            linear.setImageResource(R.mipmap.gredientbox);
            noneicon.setImageResource(R.mipmap.gredientnone);
            gradientlayout.setBackgroundResource(R.drawable.radial);
        }else if(linearSelected){
            radialSelected = false;
            noneSelected = false;
            circular.setImageResource(R.mipmap.circle);
            linear.setImageResource(R.mipmap.gredientbox1);
            noneicon.setImageResource(R.mipmap.gredientnone);
            gradientlayout.setBackgroundResource(R.drawable.liner);
        }else if(noneSelected){
            radialSelected = false;
            linearSelected = false;
            circular.setImageResource(R.mipmap.circle);
            linear.setImageResource(R.mipmap.gredientbox);
            noneicon.setImageResource(R.mipmap.gredientnone1);
            gradientlayout.setBackgroundResource(R.drawable.liner1);
        }
    }

    /**
     * Closes any open panel before showing the one requested. A view that is neither panel is
     * still stored in currentOverlay but is not shown.
     */
    private void showContainer(View container) {
        if (container == contFilter) {
            if (currentOverlay != null) {
                overlayManager.hide(currentOverlay, null);
            }
            overlayManager.show(contFilter, null);
        } else if (container == contFrames) {
            if (currentOverlay != null) {
                overlayManager.hide(currentOverlay, null);
            }

            overlayManager.show(contFrames, null);
        }
        currentOverlay = container;
    }

    private void updateFlashIcon() {
        // When isCameraBackForward() is true the icon follows flashMode. Otherwise it shows only the on/off state of
        // flashOn.
        if (mCameraView.isCameraBackForward()) {
            ivFlash.setVisibility(View.VISIBLE);
            switch (flashMode) {
                case "auto":
                    ivFlash.setImageResource(R.mipmap.camera_flash_auto);
                    break;
                case "on":
                    ivFlash.setImageResource(R.mipmap.camera_flash_on);
                    break;
                case "off":
                    ivFlash.setImageResource(R.mipmap.camera_flash_off);
                    break;
                case "torch":
                    ivFlash.setImageResource(R.mipmap.camera_flash_torch);
                    break;
                case "red-eye":
                    ivFlash.setImageResource(R.mipmap.camera_flash_red_eye);
                    break;
            }
        } else {
             // The icon is always visible. Only its image depends on which camera is active.
             ivFlash.setVisibility(View.VISIBLE);
            if (flashOn)
                ivFlash.setImageResource(R.mipmap.camera_flash_on);
            else
                ivFlash.setImageResource(R.mipmap.camera_flash_off);
        }
    }

    private void updateTimerIcon() {
        // Picks an icon for each of the three timer values. Any other value leaves the icon
        // unchanged.
        switch (timerMillis) {
            case 0:
                ivTimer.setImageResource(R.mipmap.timer_none);
                break;
            case 3000:
                ivTimer.setImageResource(R.mipmap.timer_1);
                break;
            case 5000:
                ivTimer.setImageResource(R.mipmap.timer_3);
                break;
        }

    }

    void updateTouchIcon() {
        // Reads the preference directly on each call, so the icon matches whatever the touchmode
        // button last saved.
        if(prefs.getBoolean("touchmode",false)){
            touchmode.setImageResource(R.mipmap.touch1);
        }else{
            touchmode.setImageResource(R.mipmap.touch);
        }

    }

    private void toggleFlash() {
        if (mCameraView.isCameraBackForward()) {
            // flashModeIndex starts at 0, so the first tap tries "auto". If the camera accepts it,
            // flashMode becomes "auto" and the index moves to 1.
            String mode = flashModes[flashModeIndex];
            boolean isFlashAvailable = mCameraView.setFlashLightMode(mode);
            // The index moves on even when the mode is rejected, so the recursive call below tries
            // the next mode in the array.
            flashModeIndex = (flashModeIndex + 1) % flashModes.length;
            // When the call returns false, the recursion below moves on to the next mode in the
            // array, and stops once it is back at the mode in use.
            if (isFlashAvailable) {
                flashMode = mode;
                switch (flashMode) {
                    case "auto":
                        ivFlash.setImageResource(R.mipmap.camera_flash_auto);
                        break;
                    case "on":
                        ivFlash.setImageResource(R.mipmap.camera_flash_on);
                        break;
                    case "off":
                        ivFlash.setImageResource(R.mipmap.camera_flash_off);
                        break;
                    case "torch":
                        ivFlash.setImageResource(R.mipmap.camera_flash_torch);
                        break;
                    case "red-eye":
                        ivFlash.setImageResource(R.mipmap.camera_flash_red_eye);
                        break;
                }
            }else if (!mode.equals(flashMode)){
                // Skip modes the camera does not support
                toggleFlash();
            }
        } else {
            // When isCameraBackForward() is false, flash is just flashOn, which capturePhoto uses to light the
            // screen instead.
            if (flashOn) {
                // Only the icon and the flag change here. capturePhoto reads flashOn when the next
                // photo is taken.
                flashOn = false;
                ivFlash.setImageResource(R.mipmap.camera_flash_off);
            }else {
                flashOn = true;
                ivFlash.setImageResource(R.mipmap.camera_flash_on);
            }
        }
    }

}
