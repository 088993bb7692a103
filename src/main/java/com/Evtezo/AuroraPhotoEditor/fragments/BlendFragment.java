/*
 * Blends an overlay image onto a main image using a chosen PorterDuff mode and opacity, then saves
 * the displayed composition to a destination path. onCreate reads the source and destination paths
 * from the bundle built by createArguments. After the first layout, the source bitmap is loaded
 * and the container is sized to its aspect ratio. loadOverlay creates workingBitmap, and the
 * rotate and flip tools replace it, each then re-running applyBlend, which fits the overlay, picks
 * the mode for the selected list position and shows the result in ivMain. saveAndFinish captures
 * rl_image_container, writes it, and returns the path with RESULT_OK.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.ExposureAdapter;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.WrapContentLinearLayoutManager;
import com.Evtezo.AuroraPhotoEditor.listeners.RecyclerItemClickListener;
import com.Evtezo.AuroraPhotoEditor.models.FilterCategory;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.BitmapUtils;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;

import org.wysaid.view.ImageGLSurfaceView;

public class BlendFragment extends Fragment {
    private Handler handler;
    private ImageEditor imageEditor;
    private AppSettings appSettings;

    /**
     * True makes applyBlend resize the overlay straight to the original's size; false routes it
     * through blendWithOriginal.
     */
    boolean centerCropped = false;
    boolean isFlippedHorizontally = false;
    boolean isFlippedVertically = false;

    private String sourcePath;
    private String destinationPath;

    int containerWidth, containerHeight;         // Dimensions of the space for image view
    /**
     * Layout size of the container: the image aspect fitted within a 1000x1000 box, set by
     * adjustContainerAspect.
     */
    int scaledWidth,scaledHeight;
    int defaultAlpha = 40;
    /**
     * alpha starts at 1.0, is updated by the seek bar, is reset to 1.0 by loadOverlay and is
     * passed to every applyBlend call from this class.
     */
    float minAlpha = 0.0f, alpha = 1.0f;

    private Bitmap originalBitmap;           // Original main image (never modified)
    private Bitmap overlayBitmap;           // Overlay image as loaded
    private Bitmap workingBitmap;          // Working copy for modifications

    /**
     * Index in the exposure list: 1 to 6 select a blend mode in applyBlend, and 0 or any other
     * value shows the original unblended.
     */
    int selectedPosition;

    @BindView(R.id.rl_image_container) ViewGroup rl_image_container;
    @BindView(R.id.ivMain) ImageView ivMain;
    @BindView(R.id.ib_center_crop) ImageView ib_center_crop;
    @BindView(R.id.ib_flip_vertically)
    ImageButton ib_flip_vertically;
    @BindView(R.id.ib_flip_horizontally)
    ImageButton ib_flip_horizontally;
    @BindView(R.id.imagePicker)
    RelativeLayout imagePicker;
    @BindView(R.id.rl_dbl_list) RelativeLayout rl_dbl_list;
    @BindView(R.id.rv_dbl_exposure) RecyclerView rvDBLExposure;
    @BindView(R.id.loading_indicator_view) RelativeLayout progressBar;
    @BindView(R.id.sb_dbl) StartPointSeekBar sb_dbl;
    @BindView(R.id.ivMainFixed) ImageView ivMainFixed;
    @BindView(R.id.cl_dbl_toolbar) ConstraintLayout cl_dbl_toolbar;

    ExposureAdapter exposureAdapter;

    /*
     * Creates the fragment arguments bundle
     */
    public static Bundle createArguments(String source, String destination){
        // These keys must match the ones read back in onCreate.
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("destination", destination);
        return args;
    }

    /**
     * Dragging only stores alpha and fades ivMain; no re-blend happens until applyBlend runs again
     * with the stored value.
     */
    private StartPointSeekBar.OnSeekChangeListener seekBarListener = new StartPointSeekBar.OnSeekChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar seekBar, float value) {
            alpha = value;
            ivMain.setAlpha(value);
        }

        @Override
        public void onValueSelected(StartPointSeekBar seekBar, float value) {

        }
    };

    /******************************* SOURCE *********************************/
    @OnClick({R.id.ib_center_crop, R.id.ib_replace_photo, R.id.ib_flip_vertically, R.id.ib_flip_horizontally, R.id.ib_in_center, R.id.ib_rotate, R.id.btn_open_gallery})
    void onClick(View v) {
        handleToolClick(v);
    }

    /**
     * The rotate and flip cases read workingBitmap, so they require loadOverlay to have run first;
     * each case ends by re-blending with the current position and alpha.
     */
    private void handleToolClick(View v){
        Bitmap temp;

        switch (v.getId()){
            case R.id.ib_center_crop:
            {
                // The icon swaps to match the new fit mode before the blend is redone.
                centerCropped = !centerCropped;
                if (centerCropped)
                {
                    ib_center_crop.setImageResource(R.drawable.ic_center_fit);
                }
                else
                {
                    ib_center_crop.setImageResource(R.drawable.ic_fit_view);
                }
                applyBlend(selectedPosition, alpha);
            }
            break;

            case R.id.ib_in_center:
                // Forces fit mode without changing the center-crop icon.
                centerCropped = false;
                applyBlend(selectedPosition, alpha);
                break;
            case R.id.ib_rotate:
                // A copy is taken, the old working bitmap is released, and then the copy is
                // released after rotating, so rotateBitmap must return a bitmap distinct from its
                // input; the flip cases below follow the same pattern.
                temp = workingBitmap.copy(workingBitmap.getConfig(), true);
                workingBitmap.recycle();
                workingBitmap = imageEditor.rotateBitmap(temp, 90.0f);
                temp.recycle();
                applyBlend(selectedPosition, alpha);
                break;
            case R.id.ib_flip_horizontally:
                temp = workingBitmap.copy(workingBitmap.getConfig(), true);
                workingBitmap.recycle();
                workingBitmap = imageEditor.flipHorizontally(temp);
                temp.recycle();
                applyBlend(selectedPosition, alpha);
                break;
            case R.id.ib_flip_vertically:
                temp = workingBitmap.copy(workingBitmap.getConfig(), true);
                workingBitmap.recycle();
                workingBitmap = imageEditor.flipVertically(temp);
                temp.recycle();
                applyBlend(selectedPosition, alpha);
                break;
            case R.id.btn_open_gallery:
            case R.id.ib_replace_photo:
                ((SubActivity) getActivity()).pickImages("Collage", 1, 33);
                break;
        }
    }

    private void setupExposureList()
    {
        // The list positions of these categories are the selectedPosition values that applyBlend
        // maps to modes.
        exposureAdapter = new ExposureAdapter(getActivity(), FilterCategory.getCategories());
        rvDBLExposure.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDBLExposure.setAdapter(exposureAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // As in other fragments, any non-MainActivity host is cast to SubActivity.
        if (getActivity() instanceof MainActivity)
        {
            ((MainActivity) getActivity()).updateAdVisibility(false);
        }
        else
        {
            ((SubActivity) getActivity()).updateAdVisibility(false);
        }

        View rootView = inflater.inflate(R.layout.fragment_blend, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof SubActivity)
        {
            ((SubActivity) getActivity()).showActionBar();
            ((SubActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.blend));
            ((SubActivity) getActivity()).setDoneDrawable(R.drawable.ic_done);
        }

        // Waits for the first layout so the container has a real size before the image is fitted;
        // the listener removes itself and so runs only once, and the API split exists because
        // removeOnGlobalLayoutListener is only available from Jelly Bean onward.
        rl_image_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (getActivity() == null) return;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                {
                    rl_image_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                else
                {
                    rl_image_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                if (getActivity() == null) return;
                containerHeight = rl_image_container.getHeight();
                containerWidth = rl_image_container.getWidth();

                // If loading fails, originalBitmap stays null and saveAndFinish returns without
                // doing anything.
                originalBitmap = ImageEditor.getInstance().loadBitmap(sourcePath);
                if (originalBitmap != null) {
                    // For example, a 4000x3000 source gives a ratio of about 1.333 for fitting the
                    // container.
                    adjustContainerAspect((float) originalBitmap.getWidth() / (float) originalBitmap.getHeight());
                    ivMain.setImageBitmap(originalBitmap);
                    ivMainFixed.setImageBitmap(originalBitmap);
                }
            }
        });

        sb_dbl.setOnSeekBarChangeListener(seekBarListener);
        sb_dbl.setThumbColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        // The slider starts at the current alpha and stays hidden until a list position other than
        // 0 is chosen.
        sb_dbl.setProgress(alpha);
        sb_dbl.setVisibility(View.INVISIBLE);

        setupExposureList();
        rvDBLExposure.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), rvDBLExposure, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 hides both the slider and the tool bar, while any other position
                // shows them.
                sb_dbl.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                cl_dbl_toolbar.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                selectedPosition = position;

                // These resets are followed by applyBlend, which sets the slider and ivMain alpha
                // again from the alpha field.
                sb_dbl.setProgress(1.0f);
                ivMain.setAlpha(1.0f);
                applyBlend(selectedPosition, alpha);
                exposureAdapter.setSelectedPosition(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        sb_dbl.setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * Requires both originalBitmap and workingBitmap. The overlay is fitted and, for positions 1
     * to 6, composited through applyBlendMode. For example, position 4 uses MULTIPLY with the
     * given alpha, and the result replaces ivMain's image.
     */
    public void applyBlend(int position, float alpha)
    {
        Bitmap fittedOverlay;
        if (centerCropped)
        {
            // A copy is passed so workingBitmap stays intact for later rotations, flips and
            // re-blends.
            fittedOverlay = imageEditor.resizeBitmap(workingBitmap.copy(workingBitmap.getConfig(), true), originalBitmap.getWidth(), originalBitmap.getHeight());
        }
        else
        {
            fittedOverlay = imageEditor.blendWithOriginal(originalBitmap, workingBitmap.copy(workingBitmap.getConfig(), true), false);
        }

        PorterDuff.Mode mode = null;
        switch (position)
        {
            // Although default is listed first, a switch matches by value, so only positions
            // outside 1 to 6 reach it, and they leave mode null.
            default:
                ivMain.setImageBitmap(originalBitmap);
                break;
            case 1:
                mode = PorterDuff.Mode.OVERLAY;
                break;
            case 2:
                mode = PorterDuff.Mode.DARKEN;
                break;
            case 3:
                mode = PorterDuff.Mode.LIGHTEN;
                break;
            case 4:
                mode = PorterDuff.Mode.MULTIPLY;
                break;
            case 5:
                mode = PorterDuff.Mode.SCREEN;
                break;
            case 6:
                mode = PorterDuff.Mode.ADD;
                break;
        }
        if (mode != null)
        {
            Bitmap blended = imageEditor.applyBlendMode(originalBitmap, fittedOverlay, mode, alpha);
            ivMain.setImageBitmap(blended);
        }
        // Alpha is applied both inside the blend and as ivMain's view alpha, and the slider is
        // kept in step with it.
        ivMain.setAlpha(alpha);
        sb_dbl.setProgress(alpha);
        // fittedOverlay is recycled here, so applyBlendMode must return a bitmap distinct from it.
        fittedOverlay.recycle();
    }

    /******************************* ACTIVITY TOOLS *********************************/
    public void finishEditing(){
            // Finishes without setting a result, so the caller receives the activity's default
            // result.
            getActivity().supportFinishAfterTransition();
    }

    /******************************* SAVE *********************************/
    private ImageGLSurfaceView.QueryResultBitmapCallback glListener = new ImageGLSurfaceView.QueryResultBitmapCallback() {

        // Callback that receives a rendered bitmap from ImageGLSurfaceView; it saves a copy,
        // releases the received bitmap, and posts the UI changes with runOnUiThread so they run on
        // the main thread.
        @Override
        public void get(Bitmap bmp) {
            if (getActivity() == null) return;

            final String path = imageEditor.saveBitmap(bmp.copy(bmp.getConfig(), true), destinationPath);
            bmp.recycle();

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                    // A null path means saving failed, so no RESULT_OK is set and the activity
                    // still finishes.
                    if(path != null) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.putExtra("PATH", path);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                    }
                    getActivity().supportFinishAfterTransition();
                }
            });
        }
    };

    public void saveAndFinish(){
        // Returns early when no source image is loaded or when a save is already showing the
        // progress indicator.
        if(originalBitmap == null)
            return;

        if(progressBar.getVisibility() == View.VISIBLE)
            return;

        progressBar.setVisibility(View.VISIBLE);

        // Captures the container view, so the saved image is the on-screen composition rather than
        // a re-render of the bitmaps; saving runs synchronously on the calling thread.
        Bitmap bitmap =  imageEditor.captureView(rl_image_container);

        String path = imageEditor.saveBitmap(bitmap.copy(bitmap.getConfig(), true), destinationPath);
        bitmap.recycle();

        progressBar.setVisibility(View.GONE);
        // As in glListener, a failed save finishes without RESULT_OK.
        if(path != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("PATH", path);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().supportFinishAfterTransition();
    }

    public void loadOverlay(String overlayPath)
    {
        overlayBitmap = ImageEditor.getInstance().loadBitmap(overlayPath);
        // The center-crop toggle is shown only when the aspect ratios differ under exact float
        // comparison; for example, a 1200x800 overlay (1.5) over a 4000x3000 source (about 1.333)
        // shows it.
        if (overlayBitmap != null && originalBitmap != null) {
            float ratio = (float) overlayBitmap.getWidth() / (float) overlayBitmap.getHeight();
            if (ratio == ((float) originalBitmap.getWidth() / (float) originalBitmap.getHeight())) {
                ib_center_crop.setVisibility(View.GONE);
            }
            else
            {
                ib_center_crop.setVisibility(View.VISIBLE);
            }
        }
        // Tools modify this copy, while overlayBitmap keeps the image as loaded.
        workingBitmap = overlayBitmap.copy(overlayBitmap.getConfig(), true);
        rl_dbl_list.setVisibility(View.VISIBLE);
        imagePicker.setVisibility(View.INVISIBLE);

        // Resets to position 0 with full opacity, so the applyBlend call below shows the original
        // until a mode is picked.
        selectedPosition = 0;
        exposureAdapter.setSelectedPosition(selectedPosition);
        sb_dbl.setVisibility(View.INVISIBLE);
        this.alpha = 1.0f;

        applyBlend(selectedPosition, alpha);
    }

    public void adjustContainerAspect(float ratio)
    {
        // p is the fit inside the real container, and scaledPoint is a fixed fit inside 1000x1000
        // used as the layout size. The view scale then shrinks or grows the layout to p; for
        // example, 1000x667 scaled to 900x600 gives scaleX 0.9 and scaleY 600/667, about 0.9.
        Point p = BitmapUtils.fitWithin(ratio, new Point(containerWidth, containerHeight));
        Point scaledPoint = BitmapUtils.fitWithin(ratio, new Point(1000, 1000));
        scaledWidth = scaledPoint.x;
        scaledHeight = scaledPoint.y;
        rl_image_container.getLayoutParams().height = scaledHeight;
        rl_image_container.getLayoutParams().width = scaledWidth;
        float scaledX = (float) p.x / (float) scaledWidth;
        float scaledY =(float) p.y / (float) scaledHeight;
        rl_image_container.setScaleX(scaledX);
        rl_image_container.setScaleY(scaledY);
        rl_image_container.requestLayout();
        rl_image_container.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The fragment must be created with a createArguments bundle, since null arguments would
        // throw here.
        sourcePath = getArguments().getString("source");
        destinationPath = getArguments().getString("destination");

        this.imageEditor = ImageEditor.getInstance();
        this.appSettings = AppSettings.getInstance();
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the host's done icon to ic_next, undoing the ic_done that onViewCreated sets;
        // instanceof is also false for a null activity.
        if (getActivity() != null && getActivity() instanceof MainActivity)
        {
            ((MainActivity) getActivity()).setDoneDrawable(R.drawable.ic_next);
        }

        if (getActivity() != null && getActivity() instanceof SubActivity)
        {
            ((SubActivity) getActivity()).setDoneDrawable(R.drawable.ic_next);
        }
    }
}
