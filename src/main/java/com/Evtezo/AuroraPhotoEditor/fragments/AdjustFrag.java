/*
 * Lets the user tune four colour adjustments of one photo and save the result. onCreate reads the
 * source and destination paths from arguments built by createArguments. onViewCreated wires the
 * four tabs and the slider and shows a decoded copy of the source. Each slider step stores the
 * value for the selected tab and refilters the whole original with all four values, so steps never
 * stack on an already adjusted image.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Brightness, contrast, saturation and exposure of the source photo through the GPU filter's
 * "@adjust" steps. A tab picks the adjustment the slider sets (-100..100; 0 leaves the photo as it
 * is). Done saves the adjusted photo to the "destination" path.
 */
public class AdjustFrag extends Fragment {

    private String sourcePath;
    private String destinationPath;
    private ImageEditor imageEditor;
    private Bitmap originalBitmap;
    private Bitmap adjustedBitmap;

    ImageView ivMain;
    StartPointSeekBar sbAdjust;
    TextView[] tabs;

    // Slider values in the tabs' order: brightness, contrast, saturation, exposure
    private float[] values = new float[4];
    /**
     * Index into tabs and values; tab 0, brightness, is chosen when the view is made.
     */
    private int selected = 0;

    public static Bundle createArguments(String source, String destination) {
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("destination", destination);
        return args;
    }

    private StartPointSeekBar.OnSeekChangeListener seekListener = new StartPointSeekBar.OnSeekChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar seekBar, float progress) {
            // Every drag step refilters, so the photo follows the finger; lifting the finger needs
            // no extra work, hence the empty onValueSelected.
            values[selected] = progress;
            applyAdjustConfig();
        }

        @Override
        public void onValueSelected(StartPointSeekBar seekBar, float progress) {

        }
    };

    private View.OnClickListener tabListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == v) selected = i;
                tabs[i].setTextColor(ContextCompat.getColor(getActivity(), tabs[i] == v ? R.color.colorAccent : R.color.white));
            }
            // setProgress does not call the listener, so switching tabs only moves the thumb to
            // that tab's stored value and does not refilter.
            sbAdjust.setProgress(values[selected]);
        }
    };

    /**
     * A slider end (100) gives brightness +0.5, contrast x1.5, saturation x2 and exposure +1 stop.
     */
    private String getConfig() {
        // At the other end (-100) the steps are brightness -0.5, contrast x0.5, saturation 0
        // (grey) and exposure -1. At 0 they are 0, 1, 1 and 0, which change nothing.
        return "@adjust brightness " + values[0] / 200 + " @adjust contrast " + (1 + values[1] / 200)
                + " @adjust saturation " + (1 + values[2] / 100) + " @adjust exposure " + values[3] / 100;
    }

    private void applyAdjustConfig() {
        if (originalBitmap == null) return;
        Bitmap old = adjustedBitmap;
        adjustedBitmap = CGENativeLibrary.filterImage_MultipleEffects(originalBitmap, getConfig(), 1.0f);
        ivMain.setImageBitmap(adjustedBitmap);
        // The old copy is recycled only after the view holds the new one, and never when it is the
        // original or the bitmap now shown.
        if (old != null && old != originalBitmap && old != adjustedBitmap) old.recycle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourcePath = getArguments().getString("source");
        destinationPath = getArguments().getString("destination");
        imageEditor = ImageEditor.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both hosts hide their ad while this screen is up; a host that is not MainActivity is
        // cast to SubActivity.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).updateAdVisibility(false);
        else
            ((SubActivity) getActivity()).updateAdVisibility(false);
        return inflater.inflate(R.layout.fragment_adjust, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof SubActivity) {
            ((SubActivity) getActivity()).showActionBar();
            ((SubActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.adjust));
            ((SubActivity) getActivity()).setDoneDrawable(R.drawable.ic_done);
        }
        ivMain = view.findViewById(R.id.ivMain);
        sbAdjust = view.findViewById(R.id.sb_adjust);
        tabs = new TextView[]{view.findViewById(R.id.tv_brightness), view.findViewById(R.id.tv_contrast),
                view.findViewById(R.id.tv_saturation), view.findViewById(R.id.tv_exposure)};
        for (TextView tab : tabs) tab.setOnClickListener(tabListener);
        // Runs the click handler once by hand, which selects brightness and colours the tabs
        // before any touch.
        tabListener.onClick(tabs[0]);

        sbAdjust.setRange(-100, 100, 0);
        sbAdjust.setProgress(0);
        sbAdjust.setThumbColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        sbAdjust.setOnSeekBarChangeListener(seekListener);

        // Decoded at about screen size; the adjusted copy is what Done saves.
        originalBitmap = imageEditor.decodeSampledBitmap(sourcePath, 1024, 1024);
        ivMain.setImageBitmap(originalBitmap);
    }

    public void applyAdjustment() {
        if (originalBitmap == null) return;
        // If the slider was never moved, adjustedBitmap is still null and the unadjusted original
        // is saved.
        String path = imageEditor.saveBitmap(adjustedBitmap != null ? adjustedBitmap : originalBitmap, destinationPath);
        // Only a successful save sets RESULT_OK, with the saved path under "PATH".
        if (path != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("PATH", path);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        // The screen closes whether or not the save worked; only a null original returns early and
        // leaves it open.
        getActivity().finish();
    }

    // Leaves without a result
    public void handleBack() {
        getActivity().finish();
    }
}
