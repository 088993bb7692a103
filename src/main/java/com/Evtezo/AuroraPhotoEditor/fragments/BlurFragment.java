/*
 * Hosts the blur editor. onCreate reads the two paths, and onViewCreated wires the tabs and the
 * slider but waits for the frame's first layout before building the BlurView. The tab and slider
 * listeners share blurView and brushSizeShown; blurView stays null until that layout, so every use
 * checks it first. applyBlur captures the view, writes it, sets RESULT_OK with the written path
 * only when writing succeeds, and finishes the activity either way.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;

import app.blur.view.BlurView;

/**
 * Blurs the source photo in a BlurView: with the brush, or around a sharp circle, horizontal band
 * or vertical band. The slider sets the blur amount or the brush size, as its tab says. Done saves
 * what the BlurView shows to the "destination" path.
 */
public class BlurFragment extends Fragment {

    private String sourcePath;
    private String destinationPath;
    private ImageEditor imageEditor;

    FrameLayout flBlur;
    BlurView blurView;
    StartPointSeekBar sbBlur;
    TextView[] modeTabs;
    TextView[] valueTabs;
    /**
     * The order matches modeTabs as built in onViewCreated, so the click listener maps tab i to
     * MODES[i].
     */
    private static final BlurView.BlurMode[] MODES = {BlurView.BlurMode.BRUSH, BlurView.BlurMode.CIRCULAR,
            BlurView.BlurMode.LINEAR_H, BlurView.BlurMode.LINEAR_V};
    /**
     * False means the slider sets the blur amount; only a value-tab click changes it.
     */
    private boolean brushSizeShown;

    /**
     * These keys must match the ones onCreate reads.
     */
    public static Bundle createArguments(String source, String destination) {
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("destination", destination);
        return args;
    }

    private StartPointSeekBar.OnSeekChangeListener seekListener = new StartPointSeekBar.OnSeekChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar seekBar, float progress) {

        }

        // Blurring again is slow, so the value is taken when the finger is lifted.
        @Override
        public void onValueSelected(StartPointSeekBar seekBar, float progress) {
            // The slider can be moved before layout has created the BlurView; the value is dropped
            // then.
            if (blurView == null) return;
            if (brushSizeShown) blurView.setBrushSize(progress);
            else blurView.setBlurAmount(progress);
        }
    };

    // A mode tab sets the BlurView's mode; a value tab picks what the slider sets.
    private View.OnClickListener tabListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every click recolours all four mode tabs from the BlurView's actual mode, so the
            // highlight follows the real mode; before the BlurView exists, all four stay white.
            for (int i = 0; i < modeTabs.length; i++) {
                if (modeTabs[i] == v && blurView != null) blurView.setBlurMode(MODES[i]);
                modeTabs[i].setTextColor(tabColor(blurView != null && blurView.getBlurMode() == MODES[i]));
            }
            // A mode-tab click leaves brushSizeShown as it is, but the range and progress below
            // are still reset. For example, a circle-tab click while brush size is shown keeps the
            // 5 to 100 range.
            if (v == valueTabs[0] || v == valueTabs[1]) brushSizeShown = v == valueTabs[1];
            valueTabs[0].setTextColor(tabColor(!brushSizeShown));
            valueTabs[1].setTextColor(tabColor(brushSizeShown));
            // The range is set before the progress, so the BlurView's current value is shown
            // against the matching range.
            if (brushSizeShown) sbBlur.setRange(5, 100, 5);
            else sbBlur.setRange(1, 25, 1);
            if (blurView != null) sbBlur.setProgress(brushSizeShown ? blurView.getBrushSize() : blurView.getBlurAmount());
        }
    };

    private int tabColor(boolean selected) {
        // Needs an attached activity to look up the colour.
        return ContextCompat.getColor(getActivity(), selected ? R.color.colorAccent : R.color.white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, getArguments() returns null and this throws, so the fragment must be
        // created with createArguments.
        sourcePath = getArguments().getString("source");
        destinationPath = getArguments().getString("destination");
        imageEditor = ImageEditor.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any host other than MainActivity is cast to SubActivity, so only those two activities
        // can host this fragment.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).updateAdVisibility(false);
        else
            ((SubActivity) getActivity()).updateAdVisibility(false);
        return inflater.inflate(R.layout.fragment_blur, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof SubActivity) {
            ((SubActivity) getActivity()).showActionBar();
            ((SubActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.blur));
            ((SubActivity) getActivity()).setDoneDrawable(R.drawable.ic_done);
        }
        flBlur = view.findViewById(R.id.fl_blur);
        sbBlur = view.findViewById(R.id.sb_blur);
        modeTabs = new TextView[]{view.findViewById(R.id.tv_mode_brush), view.findViewById(R.id.tv_mode_circle),
                view.findViewById(R.id.tv_mode_horizontal), view.findViewById(R.id.tv_mode_vertical)};
        valueTabs = new TextView[]{view.findViewById(R.id.tv_blur_amount), view.findViewById(R.id.tv_brush_size)};
        for (TextView tab : modeTabs) tab.setOnClickListener(tabListener);
        for (TextView tab : valueTabs) tab.setOnClickListener(tabListener);
        sbBlur.setThumbColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        sbBlur.setOnSeekBarChangeListener(seekListener);

        // The BlurView is made once the frame has a size: the photo is decoded to about that size
        // and the view is scaled to fit the frame.
        flBlur.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first stops later layout passes from decoding the photo
                // and adding a second BlurView.
                flBlur.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The fragment may already be detached when layout finishes.
                if (getActivity() == null) return;
                Bitmap decoded = imageEditor.decodeSampledBitmap(sourcePath, flBlur.getWidth(), flBlur.getHeight());
                // When the source cannot be decoded, blurView stays null, so the tabs, the slider
                // and applyBlur do nothing.
                if (decoded == null) return;
                // BlurView crops its source in place, so it gets a mutable copy.
                Bitmap bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
                // After the copy the decoded bitmap is no longer used, so its pixels are freed
                // early.
                decoded.recycle();
                blurView = new BlurView(getActivity(), new Point(flBlur.getWidth(), flBlur.getHeight()), bitmap, 20, 14);
                flBlur.addView(blurView);
                // A 1200 x 800 bitmap gives 1.5 here.
                blurView.setUpFrame((float) bitmap.getWidth() / bitmap.getHeight());
                ((FrameLayout.LayoutParams) blurView.getLayoutParams()).gravity = Gravity.CENTER;
                // This acts as a brush-tab click, which sets brush mode and brings the tab colours
                // and the slider in line with the new view.
                tabListener.onClick(modeTabs[0]);
            }
        });
        // This runs before the BlurView exists. It selects blur amount, colours the value tabs and
        // sets the 1 to 25 range; the progress is not set yet.
        tabListener.onClick(valueTabs[0]);
    }

    public void applyBlur() {
        // Before the BlurView exists there is nothing to save, and the activity stays open.
        if (blurView == null) return;
        // The guide lines and the circle are not part of the photo.
        blurView.setOverlayVisible(false);
        // The saved image has the view's laid-out size, not the source photo's size.
        Bitmap shown = imageEditor.captureView(blurView);
        String path = imageEditor.saveBitmap(shown, destinationPath);
        shown.recycle();
        // If writing fails, no result is set, so the caller gets the activity's default result,
        // and the activity still finishes.
        if (path != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("PATH", path);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }
}
