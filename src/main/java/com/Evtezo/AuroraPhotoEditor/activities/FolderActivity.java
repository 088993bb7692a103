/*
 * Lists the image files of one fixed folder under the external storage root in a grid, newest
 * first. onCreate starts LoadFilesTask, which builds the Uri list off the main thread, then
 * installs a new ImageAdapter over it or shows the empty layout when the list is empty. imageUris
 * is shared by the task, the adapter, the item click listener and the delete dialog, and each
 * reload replaces it wholesale. Tapping an item opens ShareActivityNew with the file path and
 * shows an ad; the delete button asks for confirmation, deletes the file, asks the media scanner
 * to rescan it and reloads the list.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.utils.AdHelper;
import com.Evtezo.AuroraPhotoEditor.utils.AdUtils;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class FolderActivity extends AppCompatActivity {

    ImageAdapter imageAdapter;
    LinearLayout parentLayout;
    RelativeLayout mainLayout;
    GridView gridView;
    RelativeLayout subLayout;
    AdView adView;
    ImageView backButton;
    /**
     * Matched with a case-sensitive endsWith, so only these exact suffixes count; a name such as
     * photo.Jpg is skipped.
     */
    String[] imageExtensions = {".jpg", ".JPG", ".jpeg", ".JPEG", ".png", ".PNG"};
    private ProgressBar progressBar = null;
    private LoadFilesTask loadTask;
    /**
     * Replaced by each LoadFilesTask run; position n in the grid shows imageUris.get(n).
     */
    private ArrayList<Uri> imageUris;
    AdHelper adHelper;
    /**
     * One listener is shared by every cell. The clicked view is the cell's inner layout, so its
     * parent is passed to getPositionForView to find the position. Any exception here is silently
     * swallowed.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int position = gridView.getPositionForView((View) v.getParent());

            try {
                Intent intent = new Intent(FolderActivity.this, ShareActivityNew.class);
                intent.putExtra("savedImagePath", imageUris.get(position).getPath());
                startActivity(intent);
                adHelper.showAd(FolderActivity.this);
            } catch (Exception ignored) {
            }


        }
    };

    /**
     * Held in a field so that the button listeners, which are created before the dialog exists,
     * can dismiss it.
     */
    AlertDialog deleteDialog = null;

    /**
     * Returns the result of the last deletion attempt: first the path as given, then its canonical
     * form, then Context.deleteFile by name when the file sits directly in getFilesDir(). The
     * media-scanner broadcast follows unless an exception occurred, in which case a toast is shown
     * and the result so far is returned.
     */
    private boolean deleteImage(Uri path) {
        boolean deleted = false;
        try {
            File file = new File(path.getPath());

            deleted = file.delete();
            // If the file still exists, try to delete it via canonical path
            if (file.exists()) {
                try {
                    File canonicalFile = file.getCanonicalFile();
                    deleted = canonicalFile.delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // If it's still there and lies in the app's private files directory, use the
                // context's deleteFile method, which matches by file name only in that directory.
                if (file.exists() && getFilesDir().equals(file.getParentFile())) {
                    deleted = getApplicationContext().deleteFile(file.getName());
                }
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception ex) {
            Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
        return deleted;
    }

    /**
     * Scans only the top level of the folder and skips subdirectories, then sorts by lastModified
     * ascending and copies the keys backwards. For example, times 100, 300, 200 sort to 100, 200,
     * 300, and the copy yields 300, 200, 100. A missing or unlistable folder gives an empty list.
     */
    private ArrayList<Uri> loadImageFiles() {
        ArrayList<Uri> imageFiles = new ArrayList<>();
        HashMap<Uri, Long> files = new HashMap<>();
        String rootPath = Environment.getExternalStorageDirectory().toString();
        File rootFile = new File(rootPath + "/AURORA");
        if (rootFile.isDirectory()) {
            File[] allFiles = rootFile.listFiles();
            if (allFiles != null && allFiles.length > 0) {
                for (File file : allFiles) {
                    if (!file.isDirectory()) {
                        for (int i = 0; i < this.imageExtensions.length; ++i) {
                            if (file.getAbsolutePath().endsWith(this.imageExtensions[i])) {
                                // Each file keeps its modification time, so files sharing one
                                // timestamp are all listed.
                                files.put(Uri.fromFile(file), file.lastModified());
                            }
                        }
                    }
                }
            }
        }
        List<Uri> keys = new ArrayList<>(files.keySet());
        Collections.sort(keys, (a, b) -> files.get(a).compareTo(files.get(b)));
        for (int i = keys.size() - 1; i >= 0; i--) {
            imageFiles.add(keys.get(i));
        }
        return imageFiles;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Converts density-independent pixels to pixels; for example, 300 dp at density 2.0 gives 600
     * px.
     */
    public float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return valueInDp * metrics.density;
    }

    /**
     * The ad view is visible only when AppSettings allows ads and flag is also true.
     */
    public void setAdVisible(boolean flag) {
        this.adView.setVisibility((AppSettings.getInstance().shouldShowAds(this) && flag) ? View.VISIBLE : View.GONE);
    }

    /**
     * position is captured when the dialog opens and indexes imageUris when yes is tapped.
     * setCancelable(false) means only the two buttons close the dialog.
     */
    public void showDeleteDialog(final int position) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_delete, null);
        dialogBuilder.setView(view);

        CardView yes = view.findViewById(R.id.yes);
        CardView cancel = view.findViewById(R.id.cancel);
        TextView tv = view.findViewById(R.id.tvBackDilaogTitle);
        String title = getResources().getString(R.string.do_you_want_to_delete);
        tv.setText(title);
        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deleteDialog.dismiss();

                if (deleteImage(imageUris.get(position))) {

                    // The current adapter shares this list and is told it emptied, so the grid
                    // shows and loads nothing until the reload installs a new list and adapter.
                    imageUris.clear();
                    imageAdapter.notifyDataSetChanged();
                    loadTask = new LoadFilesTask();
                    // The reload repeats the scan from onCreate and builds a fresh adapter in
                    // onPostExecute.
                    loadTask.execute(new String[]{""});
                }


            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog = dialogBuilder.create();
        deleteDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.folder_actibity);
        ButterKnife.bind(this);
        this.adHelper = AdHelper.getInstance(this);
        adView = findViewById(R.id.adView);
        boolean showAd = false;
        // Ads are requested only for users who are not ad-free, and setAdVisible also consults
        // AppSettings.
        if (!AdUtils.isAdFree(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            showAd = true;
        }
        setAdVisible(showAd);
        this.gridView = findViewById(R.id.gridView1);
        this.parentLayout = findViewById(R.id.parent);
        this.mainLayout = findViewById(R.id.mainLayout);
        this.subLayout = findViewById(R.id.subLayout);
        this.adView = new AdView(this);
        this.backButton = findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        // The first scan starts here; until it finishes, the progress bar is shown and the grid
        // has no adapter.
        loadTask = new LoadFilesTask();
        loadTask.execute(new String[]{""});
        // Clicks are handled by listeners on each cell's own views, so these grid-level listeners
        // do nothing; the long-click one returns true, which consumes the long press.
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Requests garbage collection and finalization before the normal destroy steps run.
        System.gc();
        Runtime.getRuntime().runFinalization();
        System.runFinalization();
        super.onDestroy();
    }

    /**
     * getCount reads the list passed in, while getView loads images from the activity's imageUris;
     * the two are the same object until a reload replaces the field.
     */
    public class ImageAdapter extends BaseAdapter {

        ArrayList<Uri> uris;
        android.graphics.BitmapFactory.Options options;
        Context context;

        public ImageAdapter(Context context, ArrayList<Uri> uris) {
            this.uris = uris;
            this.context = context;
            options = new android.graphics.BitmapFactory.Options();
            options.inSampleSize = 5;
        }

        public int getCount() {
            return uris.size();
        }

        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled views are reused, so both click listeners are set again on every call. The
         * Glide load is posted to the image view and resized to 300 dp square, with loading and
         * error placeholders.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null) {
                itemView = LayoutInflater.from(this.context).inflate(R.layout.inflate, parent, false);
            }
            final ImageView slide = itemView.findViewById(R.id.slide);
            slide.post(new Runnable() {
                public void run() {
                    int size = (int) FolderActivity.this.dpToPx(context, 300);
                    Glide.with(FolderActivity.this).load(imageUris.get(position).toString()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_loading).error(R.drawable.ic_loaderror).override(size, size).into(slide);
                }
            });
            RelativeLayout layoutItem = itemView.findViewById(R.id.layout_item);
            ImageView deleteButton = itemView.findViewById(R.id.delete);
            layoutItem.setOnClickListener(itemClickListener);
            // Each call attaches a new delete listener that captures the cell's current position.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    showDeleteDialog(position);
                }
            });
            return itemView;
        }
    }

    /**
     * doInBackground replaces imageUris off the main thread; if the scan throws, the trace is
     * printed and the previous list stays. onPostExecute runs on the main thread, and its
     * exceptions and errors are printed, not rethrown. The returned string is not inspected.
     */
    public class LoadFilesTask extends AsyncTask<String, Void, String> {
        protected String doInBackground(String... params) {
            try {
                FolderActivity.this.imageUris = loadImageFiles();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return "yes";
        }

        protected void onPostExecute(String result) {
            try {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (imageUris.size() > 0) {
                    imageAdapter = new ImageAdapter(FolderActivity.this, imageUris);
                    gridView.setAdapter(imageAdapter);
                    mainLayout.setVisibility(View.VISIBLE);
                    subLayout.setVisibility(View.GONE);
                } else {
                    mainLayout.setVisibility(View.GONE);
                    subLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (Error error) {
                error.printStackTrace();
            }
        }


        /**
         * Shows the progress bar while the scan runs; onPostExecute hides it again.
         */
        protected void onPreExecute() {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

        }
    }
}
