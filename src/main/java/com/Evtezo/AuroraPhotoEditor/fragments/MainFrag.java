/*
 * Shows the image whose path arrives in the "path" argument and lets the user save a copy, share
 * it, go back, or open the collage screen with it. onCreate reads the path and gets the helper
 * instances. onCreateView hides ads through the host activity and binds the views, and
 * onViewCreated loads the image into frame with Glide. Button taps reach onClick, which drops them
 * while clickGuard.isBusy is set and otherwise passes them to dispatchClick. savedPath starts null
 * and is set only in saveImage after a copy succeeds; from then on, sharing and the collage screen
 * use the saved copy instead of the original path.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.animation.Animator;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.BaseActivity;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.utils.AdsManager;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.AudioPlayer;
import com.Evtezo.AuroraPhotoEditor.utils.FileUtils;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MainFrag extends Fragment {

    @BindView(R.id.ivGoToMain)
    View ivGoToMain;
    @BindView(R.id.frame)
    ImageView frame;

    @BindView(R.id.tvSaved)
    TextView tvSaved;
    /**
     * Source file for saveImage, and the fallback path for display, sharing and the collage screen
     * while savedPath is null.
     */
    String imagePath;
    Point screenSize;
    ImageEditor mediaScanner;
    AppSettings appHelper;
    /**
     * Stays null until saveImage finishes a copy. After that, ivSave shows "Already saved" and
     * makes no second copy.
     */
    private String savedPath = null;
    AudioPlayer audioPlayer;
    AdsManager clickGuard;
    private Handler uiHandler;

    // Saves the image, then fades out the "saved" label
    private Runnable saveRunnable = new Runnable() {
        @Override
        public void run() {
            // Nothing happens when getActivity() is null, since saveImage passes getActivity() on to FileUtils and the
            // scanner.
            if (getActivity() == null) return;
            saveImage();
            tvSaved.setVisibility(View.VISIBLE);
            tvSaved.animate().setDuration(500).setStartDelay(1000).alpha(0f)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            tvSaved.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    }).start();
        }
    };

    @Override
    public void onResume() {
        // Turned on at each resume because onPause releases the same player.
        audioPlayer.setEnabled(true);
        super.onResume();
    }

    /**
     * Copies src into dst in 1024-byte chunks, and dst is created or overwritten by
     * FileOutputStream. For example, a 2500-byte file is written as 1024, 1024 and then 452 bytes,
     * and the next read returns -1, which ends the loop. Each stream has its own finally, so the
     * input stream is still closed when opening dst throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public void goBack() {
        // Pops the top entry of the fragment manager's back stack, which returns to whatever
        // screen was shown before this one.
        getFragmentManager().popBackStack();


    }



    /**
     * view is final because the listener reads its id later. The switch runs only when clickGuard
     * calls onItemSelected, and the id argument it passes is ignored.
     */
    private void dispatchClick(final View view) {
        clickGuard.handleClick(view, new ColorSelectListener() {
            @Override
            public void onItemSelected(Object id) {
                switch (view.getId()) {

                    case R.id.ivBackShare:
                        goBack();

                        break;

                    case R.id.ivInstagram: {
                        String instaPath = savedPath == null ? imagePath : savedPath;

                    }


                    break;
                    case R.id.ivGoToMain: {
                        // The collage screen opens 500 ms later. The null check covers the
                        // fragment losing getActivity() during that wait.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null) return;

                                // Prefers the saved copy, so the collage screen starts from the
                                // file in the "AURORA" folder once one exists.
                                String savePath = savedPath == null ? imagePath : savedPath;
                                ArrayList<String> selectedImages = new ArrayList<>();
                                selectedImages.add(savePath);
                                Bundle bundle = new Bundle();
                                // The list always holds exactly one path. The cast below needs the
                                // host to extend BaseActivity; any other host throws
                                // ClassCastException.
                                bundle.putStringArrayList("SELECTED_IMAGES", selectedImages);
                                ((BaseActivity) getActivity()).showFragmentSlide(GridCollageFragment.class.getName(), MainFrag.class.getName(), bundle);
                            }
                        }, 500);
                    }
                    break;
                    case R.id.ivShare: {
                        String sharePath = savedPath == null ? imagePath : savedPath;
                        appHelper.shareFile(getActivity(), sharePath, null, "image/*");
                    }
                    break;
                    case R.id.ivSave:
                        // Only the first tap copies the file, and later taps just show "Already
                        // saved" for 700 ms.
                        if (savedPath == null) {
                            saveImage();
                            tvSaved.setText("Image saved");
                            tvSaved.setVisibility(View.VISIBLE);
                            // Hides the label 700 ms later. The getActivity() check skips the work
                            // if the fragment has been detached in the meantime.
                            tvSaved.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null) return;
                                    tvSaved.setVisibility(View.GONE);
                                }
                            }, 700);
                        } else {
                            tvSaved.setText("Already saved");
                            tvSaved.setVisibility(View.VISIBLE);
                            tvSaved.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null) return;
                                    tvSaved.setVisibility(View.GONE);
                                }
                            }, 700);
                        }

                        break;
                    default:
                        break;
                }
            }
        });


    }

    /**
     * Copies imagePath into the file from FileUtils.createTempImageFile under "AURORA", has mediaScanner
     * scan it and records it in savedPath. An IOException from the copy is printed, the partial
     * file is deleted, and no scan or savedPath update follows.
     */
    public void saveImage() {
        File savedFile = FileUtils.createTempImageFile(getActivity(), "AURORA");
        try {
            copyFile(new File(imagePath), savedFile);

        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written target, so a failed save leaves no incomplete image
            // behind.
            savedFile.delete();
            return;
        }
        if (savedFile.getPath() != null) {
            // The scan runs only after a successful copy and before savedPath is set, so savedPath
            // always names a file that has been passed to the scanner.
            mediaScanner.scanFile(getActivity(), savedFile.getPath());
            savedPath = savedFile.getPath();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideActionBar();
        }
        // After a save, a recreated view shows the saved copy rather than the original.
        if (savedPath == null)
            Glide.with(getActivity()).load(imagePath).into(frame);
        else
            Glide.with(getActivity()).load(savedPath).into(frame);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHandler = new Handler();
        screenSize = AppSettings.getInstance().getScreenSize(getActivity());
        audioPlayer = new AudioPlayer(getActivity(), AudioManager.STREAM_SYSTEM);
        clickGuard = AdsManager.getInstance();
        appHelper = AppSettings.getInstance();
        mediaScanner = ImageEditor.getInstance();
        // The fragment must be created with arguments. Without them, getArguments() returns null
        // and this line throws; if the "path" key is missing, imagePath is null.
        imagePath = getArguments().getString("path");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any host that is not MainActivity is cast to SubActivity, so a host of another type
        // throws ClassCastException here.
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateAdVisibility(false);
        }else{
            ((SubActivity)getActivity()).updateAdVisibility(false);
        }
        View rootView = inflater.inflate(R.layout.frag_main, container, false);
        // Binding fills ivGoToMain, frame and tvSaved and attaches the click listeners, so those
        // fields are null before this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick({R.id.ivBackShare, R.id.ivShare, R.id.ivSave, R.id.ivGoToMain, R.id.ivInstagram})
    protected void onClick(View view) {
        // While isBusy is set, the tap is dropped entirely rather than queued.
        if (clickGuard.isBusy) {
            return;
        }
        dispatchClick(view);

    }

    @Override
    public void onPause() {
        // Releases the player created in onCreate.
        audioPlayer.release();
        // Releases the player before the superclass call; onResume turns it back on.
        super.onPause();
    }


}
