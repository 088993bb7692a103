/*
 * Shows the saved image along with actions to share it, open the more-apps page, and give
 * feedback. Picking bad, good or excellent stores that row in feedbackRow and fills the help texts
 * and the action box from FeedbackOptions. A tap on the action box then depends on that row:
 * excellent opens the rating flow, and the other two rows compose an email to support. The back
 * and done buttons leave the screen, and done also brings MainActivity to the front.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.models.FeedbackOptions;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;

/**
 * Shows the image saved at the "savedImagePath" extra with share and more-apps buttons, and a
 * bad / good / excellent feedback row whose pick fills the texts and the action below it.
 */
public class ShareActivityNew extends AppCompatActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null until then.
     */
    @BindView(R.id.imageVieww) ImageView imageVieww;
    @BindView(R.id.more_apps) RelativeLayout more_apps;
    @BindView(R.id.share) RelativeLayout share;
    @BindView(R.id.tvAskTitle) TextView tvAskTitle;
    @BindView(R.id.fabBack) ImageView fabBack;
    @BindView(R.id.fabDone) ImageView fabDone;
    @BindView(R.id.ivShareApp) ImageView ivShareApp;
    @BindView(R.id.ivMoreApp) ImageView ivMoreApp;
    @BindView(R.id.feedbackLayout) LinearLayout feedbackLayout;
    @BindView(R.id.badImage) ImageView badImage;
    @BindView(R.id.goodImage) ImageView goodImage;
    @BindView(R.id.excellentImage) ImageView excellentImage;
    @BindView(R.id.badText) TextView badText;
    @BindView(R.id.goodText) TextView goodText;
    @BindView(R.id.excellentText) TextView excellentText;
    @BindView(R.id.information1) TextView information1;
    @BindView(R.id.information2) TextView information2;
    @BindView(R.id.rateimage) ImageView rateImage;
    @BindView(R.id.rateText) TextView rateText;
    @BindView(R.id.rateClick) LinearLayout rateClick;

    /**
     * This is the path read from the "savedImagePath" extra; it is used both to show the image and
     * to share it.
     */
    String savedImagePath;
    /** Index into the FeedbackOptions rows: 0 bad, 1 good, 2 excellent; -1 before a pick. */
    int feedbackRow = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_new);
        ButterKnife.bind(this);
        savedImagePath = getIntent().getStringExtra("savedImagePath");
        // The image is requested from ImageEditor with 1080 by 1080 as the target size rather than
        // decoded at full size.
        imageVieww.setImageBitmap(ImageEditor.getInstance().decodeSampledBitmap(savedImagePath, 1080, 1080));
    }

    /**
     * Fills the help texts, the action text and icon, and the action's box from one row.
     */
    private void showFeedback(int row) {
        // The row has to be stored so that a later tap on rateClick knows which action to run.
        feedbackRow = row;
        // All five FeedbackOptions arrays are indexed by the same row, so each one needs entries
        // at 0, 1 and 2.
        information1.setText(FeedbackOptions.helpTexts[row]);
        information2.setText(FeedbackOptions.feedbackTexts[row]);
        rateText.setText(FeedbackOptions.actionTexts[row]);
        rateImage.setImageResource(FeedbackOptions.menuIcons[row]);
        rateClick.setBackgroundResource(FeedbackOptions.boxImages[row]);
        // rateClick is made visible here and nowhere else in this class.
        rateClick.setVisibility(View.VISIBLE);
    }

    /**
     * ButterKnife routes taps on these six ids to this method; bad, good and excellent are
     * separate ids from the badImage, goodImage and excellentImage fields.
     */
    @OnClick({R.id.more_apps, R.id.share, R.id.rateClick, R.id.bad, R.id.good, R.id.excellent})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_apps:
                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_url)));
                // Without an activity that can handle the URL, startActivity would throw
                // ActivityNotFoundException; the check turns that case into a tap that does
                // nothing.
                if (store.resolveActivity(getPackageManager()) != null) {
                    startActivity(store);
                }
                break;
            case R.id.share:
                AppSettings.getInstance().shareFile(this, savedImagePath, null, "image/*");
                break;
            case R.id.rateClick:
                // Excellent asks for a rating; bad and good write to support.
                if (feedbackRow == 2) {
                    AppSettings.getInstance().rateApp(this);
                } else {
                    // The email is built from the chosen row's feedback text and action text and
                    // is sent to the support address string.
                    AppSettings.getInstance().sendEmail(this, FeedbackOptions.feedbackTexts[feedbackRow], "",
                            getString(R.string.emailSupport), FeedbackOptions.actionTexts[feedbackRow]);
                }
                break;
            case R.id.bad:
                showFeedback(0);
                break;
            case R.id.good:
                showFeedback(1);
                break;
            case R.id.excellent:
                showFeedback(2);
                break;
        }
    }

    @OnClick({R.id.fabBack, R.id.fabDone})
    void onClickAction(View v) {
        switch (v.getId()) {
            case R.id.fabBack:
                finish();
                break;
            case R.id.fabDone:
                // A fresh MainActivity on top of the task shows the home screen.
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
        }
    }
}
