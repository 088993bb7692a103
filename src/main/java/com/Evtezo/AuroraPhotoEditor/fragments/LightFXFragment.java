/*
 * Edits one image by laying a light-effect picture over it, with the overlay's opacity set by a
 * seek bar, and saves the framed result. onCreate reads the source and destination paths.
 * onViewCreated builds one tab page per catalog category and, once the frame has been laid out,
 * loads the source bitmap and sizes the frame to its aspect ratio. Category pages call
 * applyEffect, which swaps in a new touch-handled overlay and resets the opacity to half. A
 * compare button shows the untouched bitmap while held, and saveAndExit captures the frame, writes
 * it to the destination path and returns that path to the host.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;
import com.Evtezo.AuroraPhotoEditor.editing.EditState;
import com.Evtezo.AuroraPhotoEditor.editing.OverlayTouchListener;
import com.Evtezo.AuroraPhotoEditor.models.FilterCategory;
import com.Evtezo.AuroraPhotoEditor.models.Overlay;
import com.Evtezo.AuroraPhotoEditor.models.PresetCatalog;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.BitmapUtils;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.example.smarttablayout.TabStyle;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class LightFXFragment extends Fragment {

    @BindView(R.id.bottomToolbar)
    View bottomToolbar;

    @BindView(R.id.flMain)
    View flMain;
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.fl_overlay)
    FrameLayout fl_overlay;
    @BindView(R.id.sbValue)
    StartPointSeekBar sbValue;
    @BindView(R.id.ivReset)
    ImageView ivReset;
    @BindView(R.id.seekBarsCont)
    View seekBarsCont;
    @BindView(R.id.loading_indicator_view)
    RelativeLayout progressBar;
    @BindView(R.id.ivCompare)
    ImageView ivCompare;

    /**
     * Size of flMain measured after its first layout; resizeFrame fits the image into it.
     */
    int viewWidth, viewHeight;
    ImageView overlayImage;
    /**
     * Unscaled frame size within the 1000x1000 bound that resizeFrame sets on flMain.
     */
    int scaledWidth, scaledHeight;
    PresetCatalog fxCatalog;
    EditState editState;
    /**
     * Last category and effect picked through applyEffect; an effect index of 0 keeps the seek bar
     * hidden.
     */
    int selectedCategory = 0;
    int selectedEffect = 0;
    private AppSettings appSettings;
    private ImageEditor imageEditor;
    private Handler handler;
    private String sourcePath;
    private String destinationPath;
    /**
     * Capture of ivMain taken when the compare button is pressed and shown again when it is
     * released.
     */
    private Bitmap snapshotBitmap;
    /**
     * Source image as loaded; it is null until the first layout pass loads it or if loading fails,
     * and saveAndExit does nothing while it is null.
     */
    private Bitmap originalBitmap;

    private StartPointSeekBar.OnSeekChangeListener seekListener = new StartPointSeekBar.OnSeekChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar seekBar, float progress) {
            // Progress runs from 0 to 1 and is used directly as the overlay's alpha, so 0.25 makes
            // it a quarter opaque; before any overlay exists the change has no effect.
            if (seekBar == sbValue) {
                if (overlayImage != null)
                    overlayImage.setAlpha(progress);
            }
        }

        @Override
        public void onValueSelected(StartPointSeekBar seekBar, float progress) {

        }
    };

    /**
     * Builds the arguments that onCreate reads; the keys must match there, and a fragment made
     * without this bundle fails in onCreate.
     */
    public static Bundle createArgs(String source, String destination) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("destination", destination);
        return bundle;
    }

    private TabStyle getTabStyle() {
        return TabStyle.BASIC_PLUS_CIRCULAR_INDICATOR;
    }

    private void setupTabs(View rootView) {
        TabStyle tabStyle = getTabStyle();

        ViewGroup tabStrip = rootView.findViewById(R.id.fx_tab);
        tabStrip.addView(LayoutInflater.from(getActivity()).inflate(tabStyle.layoutResId, tabStrip, false));

        ViewPager viewPager = rootView.findViewById(R.id.fx_viewpager);
        SmartTabLayout viewPagerTab = rootView.findViewById(R.id.viewpager_tab);

        tabStyle.setup(viewPagerTab);
        tabStyle.init();

        viewPagerTab.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));

        final FragmentPagerItems pages = new FragmentPagerItems(getActivity());

        // Pages are added in catalog order, so a page's position equals the category index its
        // fragment reads back.
        for (FilterCategory category : fxCatalog.categories) {
            pages.add(FragmentPagerItem.of(category.getTitle(), LightFXCategoryFragment.class));
        }

        // The child fragment manager makes this fragment the parent that category pages call
        // applyEffect on.
        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(adapter);

        viewPagerTab.setViewPager(viewPager);
        viewPagerTab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {

            }
        });

        viewPager.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    private void updateSeekBarsVisibility(boolean show) {
        // Shows the seek bar only for a nonzero effect index with an image loaded; for example
        // applyEffect(2, 0) hides it, while applyEffect(2, 3) shows it once originalBitmap exists.
        if (show && selectedEffect != 0) {
            // Without a loaded image the current visibility is left as it is
            if (originalBitmap == null) return;
            seekBarsCont.setVisibility(View.VISIBLE);
        } else {
            seekBarsCont.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof SubActivity) {
            ((SubActivity) getActivity()).showActionBar();
            ((SubActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.lightfx));
            ((SubActivity) getActivity()).setDoneDrawable(R.drawable.ic_done);
        }
        setupTabs(view);
        flMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The fragment may already be detached by the time layout runs.
                if (getActivity() == null) return;
                // The listener removes itself so loading and sizing happen once; before Jelly Bean
                // only the older removal method exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                    flMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                else
                    flMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                // Read here rather than directly in onViewCreated because flMain has a real size
                // only after layout.
                viewHeight = flMain.getHeight();
                viewWidth = flMain.getWidth();
                originalBitmap = ImageEditor.getInstance().loadBitmap(sourcePath);

                if (originalBitmap != null) {
                    // Width over height, e.g. a 4000x3000 image gives 1.33.
                    resizeFrame((float) originalBitmap.getWidth() / (float) originalBitmap.getHeight());
                    ivMain.setImageBitmap(originalBitmap);
                }

            }
        });
        editState = new EditState();
        // Opacity range is 0 to 1, and the 0.5 start matches the alpha every new overlay begins
        // with.
        sbValue.setRange(0, 1, 0);
        sbValue.setProgress(0.5f);
        // Hidden until an effect with a nonzero index is chosen.
        updateSeekBarsVisibility(false);
        // Shows the original image while the compare button is held down
        ivCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event is consumed; only down and up change what ivMain shows.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivCompare.setActivated(false);
                    ivMain.setImageBitmap(snapshotBitmap);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivCompare.setActivated(true);

                    // The previous snapshot, which ivMain may still show, is recycled after the
                    // swap, so each press keeps only one capture.
                    Bitmap previous = snapshotBitmap;
                    // Capturing before the swap keeps the edited look, so the release can restore
                    // it.
                    snapshotBitmap = imageEditor.captureView(ivMain);
                    ivMain.setImageBitmap(originalBitmap);
                    if (previous != null && !previous.isRecycled()) {
                        previous.recycle();
                    }
                }
                return true;
            }
        });
        sbValue.setOnSeekBarChangeListener(seekListener);
        sbValue.setThumbColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
    }

    public void applyEffect(int categoryIndex, int effectIndex) {
        selectedCategory = categoryIndex;
        selectedEffect = effectIndex;
        updateSeekBarsVisibility(true);
        // Each new effect starts at half opacity, matching the initial alpha that showOverlay
        // sets.
        sbValue.setProgress(0.5f);
        // The cast assumes every item in the category is an Overlay; its thumbnail resource is
        // also used as the overlay image.
        Overlay overlay = (Overlay) fxCatalog.categories[selectedCategory].getItems().get(selectedEffect);
        showOverlay(overlay.getThumbnailRes());
    }

    public void showOverlay(int res) {
        // A fresh view each time; removeAllViews below leaves only one overlay in the frame, and
        // the seek bar targets the newest one.
        overlayImage = new ImageView(getActivity());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        overlayImage.setLayoutParams(lp);

        overlayImage.setImageResource(res);
        overlayImage.setAlpha(0.5f);
        overlayImage.setOnTouchListener(new OverlayTouchListener());
        fl_overlay.removeAllViews();
        fl_overlay.addView(overlayImage);
    }


    public void closeActivity() {
        getActivity().supportFinishAfterTransition();
    }

    public void saveAndExit() {
        // No save without a loaded image, and a visible progress view means a save is already
        // under way.
        if (originalBitmap == null || progressBar.getVisibility() == View.VISIBLE) return;

        progressBar.setVisibility(View.VISIBLE);
        Bitmap capture = imageEditor.captureView(flMain);
        // A mutable copy of the capture is saved, so the capture itself can be recycled right
        // after.
        final String path = imageEditor.saveBitmap(capture.copy(capture.getConfig(), true), destinationPath);
        capture.recycle();

        progressBar.setVisibility(View.GONE);

        // When saving fails no result is set and the host gets no PATH extra, but the screen still
        // closes.
        if (path != null) {
            // The host reads the saved file's location from the PATH extra.
            Intent resultIntent = new Intent(getActivity(), MainActivity.class);
            resultIntent.putExtra("PATH", path);
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
        }
        getActivity().supportFinishAfterTransition();
    }

    // Lays the frame out within a fixed 1000x1000 bound and scales it to fit the view
    public void resizeFrame(float aspectRatio) {
        // Example: if fitAspectRatio gives 1000x750 for a 1.33 ratio in the 1000x1000 bound and
        // 800x600 in an 800x1200 view, flMain is laid out at 1000x750 and scaled by 0.8 on both
        // axes, so it appears at 800x600.
        Point p = BitmapUtils.fitAspectRatio(aspectRatio, new Point(viewWidth, viewHeight));
        Point maxP = BitmapUtils.fitAspectRatio(aspectRatio, new Point(1000, 1000));

        scaledWidth = maxP.x;
        scaledHeight = maxP.y;
        flMain.getLayoutParams().height = scaledHeight;
        flMain.getLayoutParams().width = scaledWidth;


        float sX = (float) p.x / (float) maxP.x;
        float sY = (float) p.y / (float) maxP.y;

        flMain.setScaleX(sX);
        flMain.setScaleY(sY);

        flMain.requestLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the keys written by createArgs; getArguments is null if the fragment was made
        // without them.
        sourcePath = getArguments().getString("source");
        destinationPath = getArguments().getString("destination");
        imageEditor = ImageEditor.getInstance();
        appSettings = AppSettings.getInstance();
        handler = new Handler();
        fxCatalog = PresetCatalog.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the host's ad while this editor is open; any host other than MainActivity is
        // treated as a SubActivity.
        if(getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).updateAdVisibility(false);
        else
            ((SubActivity) getActivity()).updateAdVisibility(false);

        View rootView = inflater.inflate(R.layout.fragment_light_fx, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Puts back the next icon in place of the done icon that was set when this screen opened.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setDoneDrawable(R.drawable.ic_next);
        }
        if (getActivity() != null && getActivity() instanceof SubActivity) {
            ((SubActivity) getActivity()).setDoneDrawable(R.drawable.ic_next);
        }
    }
}
