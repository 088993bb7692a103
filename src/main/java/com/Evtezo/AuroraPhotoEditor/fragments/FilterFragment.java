/*
 * Lets the user preview one preset filter on a photo and then either close unchanged or save the
 * filtered result. The image path comes from the SELECTED_IMAGES argument: a 200x200 sample feeds
 * a background task that renders one thumbnail per preset, and a sample sized to the measured
 * frame is shown in an ImageGLSurfaceView. A thumbnail tap puts the chosen preset into
 * FilterPresets.activeFilters[0], and applyFilterConfig rebuilds the filter string from the active
 * filters and hands it to the GL view. finishOrSave either closes the host or reads the rendered
 * bitmap back and writes it to a temp file off the UI thread. onDestroy cancels the thumbnail task
 * and recycles the bitmaps under the same lock that task holds.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.ThumbnailAdapter;
import com.Evtezo.AuroraPhotoEditor.filters.Filter;
import com.Evtezo.AuroraPhotoEditor.filters.FilterPresets;
import com.Evtezo.AuroraPhotoEditor.listeners.RecyclerItemClickListener;
import com.Evtezo.AuroraPhotoEditor.models.ThumbnailData;
import com.Evtezo.AuroraPhotoEditor.utils.BitmapUtils;
import com.Evtezo.AuroraPhotoEditor.utils.FileUtils;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

public class FilterFragment extends Fragment {

    @BindView(R.id.fl_collage)
    FrameLayout fl_collage;

    @BindView(R.id.ivMain)
    ImageGLSurfaceView ivMain;

    @BindView(R.id.rvthumbView)
    RecyclerView rvthumbView;
    @BindView(R.id.loading_indicator_view)
    RelativeLayout loading_indicator_view;

    /**
     * Path of the image being edited; if the argument is missing it is null and no thumbnail
     * sample is decoded.
     */
    String selectedImagesPath = "";
    /**
     * Filled on the background thread and emptied in onDestroy; both sides hold this fragment's
     * monitor while touching it.
     */
    List<ThumbnailData> filteredImages;
    LinearLayoutManager thumbnailLayoutManager;
    ThumbnailAdapter thumbnailAdapter;
    @BindView(R.id.cont_category1)
    ConstraintLayout cont_category1;
    ImageEditor bitmapIO;

    /**
     * Bitmap size scaled into the measured frame; it becomes fl_collage's own width and height.
     */
    Point displaySize;

    /**
     * Sample decoded with a 200x200 target; every preset thumbnail is rendered from it.
     */
    Bitmap thumbnailBitmap;

    /**
     * Sample decoded for the frame's measured size and loaded into ivMain each time the surface
     * callback fires.
     */
    Bitmap displayBitmap;

    /**
     * The same array object as FilterPresets.activeFilters, so writing activeFilters[0] changes
     * what applyFilterConfig reads.
     */
    private Filter[] filters;
    int selectedIndex;
    /**
     * Reused across calls and cleared at the start of each applyFilterConfig.
     */
    private StringBuilder filterConfigBuilder;
    /**
     * Index of the last tapped preset; 0, its initial value, makes finishOrSave close without
     * saving.
     */
    int selectedPosition;
    private GenerateThumbnailsTask thumbnailsTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments: a fragment created without a Bundle throws NullPointerException
        // here.
        selectedImagesPath = getArguments().getString("SELECTED_IMAGES");
        bitmapIO = ImageEditor.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Any host that is not MainActivity is cast to SubActivity, so another activity type
        // throws ClassCastException.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateAdVisibility(false);
        } else {
            ((SubActivity) getActivity()).updateAdVisibility(false);
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_image_edit, viewGroup, false);
        ButterKnife.bind(this, inflate);
        if (getActivity() instanceof SubActivity) {
            ((SubActivity) getActivity()).showActionBar();
            ((SubActivity) getActivity()).setDoneDrawable(R.drawable.ic_done);
            ((SubActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.filter));
        }
        filters = FilterPresets.activeFilters;
        // Runs before any surface callback is set, so the first render already uses preset 0.
        resetFilters();

        // This first callback only sets aspect-fit display and applies the filter;
        // setupSurfaceCallback later replaces it with one that also loads the image.
        ivMain.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
            public void surfaceCreated() {
                ivMain.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
                applyFilterConfig();
            }
        });
        if (selectedImagesPath != null) {
            thumbnailBitmap = bitmapIO.decodeSampledBitmap(selectedImagesPath, 200, 200);
        }
        setupThumbnails();
        // The task runs generateFilterThumbnails off the UI thread; its string argument is
        // ignored.
        thumbnailsTask = new GenerateThumbnailsTask();
        thumbnailsTask.execute("");

        // The frame's size is only known after layout, so decoding the display bitmap waits for
        // the first global layout pass.
        fl_collage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout()
            {
                // The pass can arrive after the fragment has left its activity; then there is
                // nothing to size.
                if (getActivity() == null) {
                    return;
                }
                // The listener removes itself on the first pass, so the decode and resize happen
                // once even though resizing fl_collage triggers another layout.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    fl_collage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    fl_collage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int width = fl_collage.getMeasuredWidth();
                int height = fl_collage.getMeasuredHeight();
                displayBitmap = bitmapIO.decodeSampledBitmap(selectedImagesPath, width, height);
                if (displayBitmap != null) {
                    // The frame takes the size BitmapUtils.getScaledSize returns for this bitmap
                    // within the measured width and height.
                    displaySize = BitmapUtils.getScaledSize(
                            new Point(displayBitmap.getWidth(), displayBitmap.getHeight()), width, height);
                    fl_collage.getLayoutParams().height = displaySize.y;
                    fl_collage.getLayoutParams().width = displaySize.x;
                    fl_collage.requestLayout();
                    // Reached only when decoding succeeded, so the new surface callback gets a
                    // non-null bitmap.
                    setupSurfaceCallback();
                }
            }
        });
        rvthumbView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), rvthumbView, new RecyclerItemClickListener.ItemClickCallback() {

            public void onItemLongClick(View view, int i) {

            }
            public void onItemClick(View view, int i) {
                // A value of -1 only updates the highlight and leaves the filter unchanged.
                selectedPosition = i;
                thumbnailAdapter.setSelectedPosition(selectedPosition);
                if (selectedPosition != -1) {
                    // Adapter positions match preset indexes because thumbnails are generated in
                    // presets order.
                    Filter selectedFilter = FilterPresets.presets[selectedPosition];
                    selectedIndex = selectedPosition;
                    FilterPresets.activeFilters[0] = selectedFilter;
                    onFilterChanged();
                    applyFilterConfig();
                }
            }

        }));
        return inflate;
    }

    public void onFilterChanged() {
    }

    /**
     * Puts preset 0 into slot 0 and resets every active filter, first blanking the parameter of
     * those with an intensity, so each session starts from preset 0.
     */
    private void resetFilters() {

        Filter filter = FilterPresets.presets[0];
        FilterPresets.activeFilters[0] = filter;
        for (Filter resetNode : filters) {
            if (resetNode.hasIntensity) {
                resetNode.setParameter("");
            }
            resetNode.reset();
        }
    }

    /**
     * Builds the list only when the small sample decoded; otherwise rvthumbView gets no adapter
     * and thumbnailAdapter stays null.
     */
    private void setupThumbnails() {
        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            thumbnailAdapter = new ThumbnailAdapter(getActivity(), thumbnailBitmap);
            thumbnailLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rvthumbView.setLayoutManager(thumbnailLayoutManager);
            rvthumbView.setAdapter(thumbnailAdapter);
            if (thumbnailAdapter != null) {
                thumbnailAdapter.setSelectedPosition(0);
            }
        }
    }

    /**
     * Joins the non-empty configs of all active filters with single spaces: configs A, empty and B
     * give A, a space, then B, after the loop's trailing space is removed. An empty result is
     * still passed to the view.
     */
    private void applyFilterConfig() {
        if (filterConfigBuilder == null) {
            filterConfigBuilder = new StringBuilder();
        } else {
            filterConfigBuilder.delete(0, filterConfigBuilder.length());
        }
        for (Filter filter : filters) {
            String config = filter.getConfig();
            if (!TextUtils.isEmpty(config)) {
                filterConfigBuilder.append(config);
                filterConfigBuilder.append(" ");
            }
        }
        if (filterConfigBuilder.length() > 0) {
            filterConfigBuilder.deleteCharAt(filterConfigBuilder.length() - 1);
        }
        ivMain.setFilterWithConfig(String.valueOf(filterConfigBuilder));
        // Intensity comes only from slot 0, and only when that filter supports intensity and
        // contributes a config.
        Filter filter = filters[0];
        if (filter.hasIntensity && !TextUtils.isEmpty(filter.getConfig())) {
            ivMain.setFilterIntensity(filter.intensity);
        }
    }

    /**
     * Every callback except doInBackground is empty; thumbnails reach the UI through
     * updateThumbnails instead.
     */
    private class GenerateThumbnailsTask extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
        }


        protected String doInBackground(String... strArr) {
            generateFilterThumbnails();
            return "Executed";
        }

        protected void onPostExecute(String str) {
        }

        protected void onProgressUpdate(Void... voidArr) {
        }
    }

    /**
     * Replaces the first surface callback with one that loads displayBitmap and then reapplies the
     * filter whenever the surface-created callback fires.
     */
    private void setupSurfaceCallback() {
        try {
            ivMain.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
                public void surfaceCreated() {
                    ivMain.setImageBitmap(displayBitmap);
                    applyFilterConfig();
                }
            });
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Holds the fragment's monitor for the whole loop, and cancellation is checked before each
     * preset, so a cancel stops generation after the current thumbnail.
     */
    private synchronized void generateFilterThumbnails() {

        try {
            filteredImages = new ArrayList<>(10);
            int i = 0;
            while (i < FilterPresets.presets.length && !thumbnailsTask.isCancelled()) {

                // Each preset is rendered at intensity 1.0f.
                Bitmap thumbnail = CGENativeLibrary.filterImage_MultipleEffects(thumbnailBitmap, FilterPresets.presets[i].getConfig(), 1.0f);
                ThumbnailData thumbnailData = new ThumbnailData();
                thumbnailData.setThumbnail(thumbnail);
                thumbnailData.setLabel(FilterPresets.presets[i].getName());
                filteredImages.add(thumbnailData);
                updateThumbnails();
                i++;

            }
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError ends generation early; thumbnails already published stay in the
            // adapter.
            System.gc();
        } catch (Exception e2) {
        }
    }

    // Pushes the generated thumbnails to the adapter in batches
    public void updateThumbnails() {
        // With 45 presets, for example, the adapter is updated at sizes 10, 20, 30, 40 and 45.
        final int generatedCount = filteredImages.size();
        // Publishes at sizes 10, 20, 30, 40, every size above 50 and at the last preset.
        if (generatedCount == 10 || generatedCount == 20 || generatedCount == 30 || generatedCount == 40 || generatedCount > 50
                || generatedCount == FilterPresets.presets.length) {
            // Copied here, on the generating thread, so the UI thread never reads the list being filled
            final List<ThumbnailData> generated = new ArrayList<>(filteredImages);
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    thumbnailAdapter.setThumbnails(getActivity(), generated);
                }
            });
        }
    }

    private class SaveBitmapTask extends AsyncTask<Bitmap, Void, Boolean> {

        File outputFile;

        protected void onPreExecute() {}

        protected Boolean doInBackground(Bitmap... bitmaps) {
            // A missing or recycled bitmap yields null, which onPostExecute treats as not saved.
            if (bitmaps[0] == null || bitmaps[0].isRecycled()) {
                return null;
            }
            // The temp file's location is chosen by FileUtils from the AURORA/.temp folder name.
            outputFile = FileUtils.createTempImageFile(getActivity(), "AURORA/.temp");
            ImageEditor.getInstance().saveBitmap(outputFile, bitmaps[0]);
            // The read-back bitmap is recycled once written and must not be used afterwards.
            bitmaps[0].recycle();
            return Boolean.TRUE;
        }

        protected void onPostExecute(Boolean bool) {

            // A null result means nothing was saved: the host finishes without RESULT_OK.
            if (bool != null) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setData(Uri.fromFile(outputFile));
                // The result intent carries the saved file's Uri.
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
            // The host finishes whether or not the save succeeded.
            getActivity().finish();
        }

        protected void onProgressUpdate(Void... voidArr) {}
    }

    public void finishOrSave() {
        // Position 0 is the preset that resetFilters applied, so the image is closed unchanged.
        if (selectedPosition == 0) {
            finishActivity();
        } else {
            saveImage();
        }
    }

    public void finishActivity() {
        if (getActivity() != null) {
            // No result is set on this path, so the caller receives the default cancelled result.
            getActivity().supportFinishAfterTransition();
        }
    }

    public void saveImage() {
        // The indicator is not hidden again; the activity finishes once the save task completes.
        loading_indicator_view.setVisibility(View.VISIBLE);
        // The GL view hands the rendered bitmap to the callback, and the file write then runs on
        // an AsyncTask.
        ivMain.getResultBitmap(new  ImageGLSurfaceView.QueryResultBitmapCallback() {
            public void get(Bitmap bitmap) {
                new SaveBitmapTask().execute(bitmap);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() instanceof SubActivity) {
            ((SubActivity) getActivity()).setDoneDrawable(R.drawable.ic_next);
        }
        // The preview task is cancelled, and the lock that generateFilterThumbnails holds waits
        // out its current preview, before the bitmaps it reads are recycled.
        if (thumbnailsTask != null) thumbnailsTask.cancel(false);
        synchronized (this) {
            if (filteredImages != null && filteredImages.size() > 0) {
                for (int i = 0; i < filteredImages.size(); i++) {
                    filteredImages.get(i).getThumbnail().recycle();
                }
                filteredImages.clear();
                if (!(thumbnailBitmap == null || thumbnailBitmap.isRecycled())) {
                    thumbnailBitmap.recycle();
                }

                if (!(displayBitmap == null || displayBitmap.isRecycled())) {
                    displayBitmap.recycle();
                }
            }
        }
    }
}
