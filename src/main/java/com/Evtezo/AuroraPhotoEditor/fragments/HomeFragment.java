/*
 * Home screen fragment: it binds the layout's buttons and routes their clicks either to the host
 * MainActivity (image picking, magazine, folder gallery, camera) or to the premium purchase screen
 * and the privacy page. It also runs two native ad slots. The home slot is refilled by loadHomeAd
 * on every onResume, unless ads are disabled or the user is premium. The exit dialog slot is
 * filled by loadDialogAd when the dialog is built or shown again. Each slot field holds at most
 * one ad: a new ad is stored only after the old one is paused if needed and destroyed, and
 * onDestroy releases whatever remains. createExitDialog assigns adContainer before loadDialogAd
 * can add an ad to it.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.PurchasePremiumActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.utils.AdsManager;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.AdUtils;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreateView, so onViewCreated,
     * onResume and the click handler depend on that call having happened.
     */
    @BindView(R.id.iv_edit)
    TextView iv_edit;
    @BindView(R.id.iv_magazine)
    TextView iv_magazine;

    @BindView(R.id.iv_collage)
    TextView iv_collage;

    @BindView(R.id.iv_folder)
    TextView iv_folder;

    @BindView(R.id.iv_logo)
    TextView iv_logo;

    @BindView(R.id.iv_camera)
    ImageView iv_camera;

    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;

    @BindView(R.id.tvGoPremium)
    TextView tvGoPremium;

    @BindView(R.id.iv_bg)
    KenBurnsView iv_bg;
    /**
     * Outer home ad panel: it is hidden (GONE) for premium users or when ads are disabled, and
     * made VISIBLE only once a home ad has been added to adlayoutt.
     */
    @BindView(R.id.rLayoutNativeAd)
    RelativeLayout rLayoutNativeAd;


 /**
  * Inner container that receives the inflated home ad view; it is emptied before each new ad is
  * added.
  */
 @BindView(R.id.adlayoutt)
 RelativeLayout adlayoutt;

    /**
     * Shared AdsManager instance, fetched in onCreate and used only to style the premium button in
     * onCreateView.
     */
    private AdsManager premiumStyler;
    AppSettings appSettings;
    /**
     * Built lazily by createExitDialog; showExitDialog treats null as meaning the dialog has not
     * been built yet.
     */
    AlertDialog exitDialog=null;
    Toast toast=null;
    /**
     * Ad slot inside the exit dialog layout, assigned in createExitDialog before loadDialogAd
     * first adds a view to it.
     */
    RelativeLayout adContainer;
    /**
     * Ad currently shown in the home panel, or null; a replaced ad is destroyed in loadHomeAd and
     * the last one in onDestroy.
     */
    UnifiedNativeAd homeNativeAd;
    /**
     * Ad currently shown in the exit dialog, or null; both dialog buttons destroy it and set it to
     * null, so the next showing loads a fresh one.
     */
    UnifiedNativeAd dialogNativeAd;


    /**
     * Fills an ad_unified view from the ad's assets. Depending on vc.hasVideoContent(), either the media view or
     * the image view is registered and the other is hidden (GONE), so only one of the two ever
     * shows.
     */
    private void populateAdView(UnifiedNativeAd nativeAd, final UnifiedNativeAdView adView) {

        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });


        MediaView ad_media = adView.findViewById(R.id.ad_media);
        ImageView ad_image = adView.findViewById(R.id.ad_image);
        if(vc.hasVideoContent()){
            adView.setMediaView(ad_media);
            ad_image.setVisibility(View.GONE);
        }else{
            adView.setImageView(ad_image);
            ad_media.setVisibility(View.GONE);
            // Only the first image is displayed; with an empty list the image view keeps whatever
            // drawable the layout gave it.
            List<NativeAd.Image> list = nativeAd.getImages();
            if (list.size() > 0) {
                ad_image.setImageDrawable(list.get(0).getDrawable());
            }
        }


        // Each asset view is registered with the ad view first, and the casts below then fill the
        // text through these registered views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // A missing icon collapses its view (GONE), while the missing optional assets below use
        // INVISIBLE, which keeps their space in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached last, after every asset view above has been registered and filled.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Same as populateAdView, for the home panel ad.
     */
    private void populateHomeAdView(UnifiedNativeAd nativeAd, final UnifiedNativeAdView adView) {

        // Steps match populateAdView line for line, so the home ad and the dialog ad render the
        // same way.
        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });


        MediaView ad_media = adView.findViewById(R.id.ad_media);
        ImageView ad_image = adView.findViewById(R.id.ad_image);
        if(vc.hasVideoContent()){
            adView.setMediaView(ad_media);
            ad_image.setVisibility(View.GONE);
        }else{
            adView.setImageView(ad_image);
            ad_media.setVisibility(View.GONE);
            List<NativeAd.Image> list = nativeAd.getImages();
            if (list.size() > 0) {
                ad_image.setImageDrawable(list.get(0).getDrawable());
            }
        }


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad for the exit dialog; the result arrives later in the listener below
     * and replaces any dialog ad already shown.
     */
    private void loadDialogAd() {

        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.nativeadd));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // If getActivity() is null when the ad arrives, the ad is destroyed without being stored
                // or shown.
                if(getActivity()==null){
                    unifiedNativeAd.destroy();
                    return;
                }
                // Inflated with no parent; the view is attached to adContainer only after the old
                // ad has been released.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);

                // Before the new ad is stored, the old one is paused when its video reports
                // playback state 1 and is then destroyed, so the field never holds two ads.
                if(dialogNativeAd!=null){
                    if (dialogNativeAd.getVideoController().hasVideoContent()) {
                        if (dialogNativeAd.getVideoController().getPlaybackState() == 1) {
                            dialogNativeAd.getVideoController().pause();
                        }
                    }
                    dialogNativeAd.destroy();
                    dialogNativeAd=null;
                }
                dialogNativeAd=unifiedNativeAd;

                populateAdView(unifiedNativeAd, adView);
                // The old ad view is removed first, so the dialog shows only the newly loaded ad.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        });

        // These network extras go to the AdMob adapter and cap the ad content rating at G.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        // Video ads start with sound on.
        VideoOptions options = new VideoOptions.Builder().setStartMuted(false).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build());
        AdLoader adLoader = builder.withAdListener(new AdListener(){

            // A failure is ignored, and the container keeps what it held; after a button press,
            // that is nothing.
            @Override
            public void onAdFailedToLoad(int i) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
    }

    /**
     * Same request as loadDialogAd, but the result goes to homeNativeAd and the home panel;
     * onResume calls this, so each return to the fragment fetches a new ad.
     */
    private void loadHomeAd(){
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(),getString(R.string.nativeadd));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if(getActivity()==null){
                    unifiedNativeAd.destroy();
                    return;
                }
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);

                // Releases the previous home ad the same way loadDialogAd releases its slot's ad.
                if(homeNativeAd!=null){
                    if (homeNativeAd.getVideoController().hasVideoContent()) {
                        if (homeNativeAd.getVideoController().getPlaybackState() == 1) {
                            homeNativeAd.getVideoController().pause();
                        }
                    }
                    homeNativeAd.destroy();
                    homeNativeAd=null;
                }
                homeNativeAd=unifiedNativeAd;

                populateHomeAdView(unifiedNativeAd, adView);
                adlayoutt.removeAllViews();
                adlayoutt.addView(adView);
                // The panel becomes visible only here, once an ad is in place.
                rLayoutNativeAd.setVisibility(View.VISIBLE);
            }
        });

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        VideoOptions options = new VideoOptions.Builder()

                .setStartMuted(false).build();
        options.getCustomControlsRequested();
        options.getClickToExpandRequested();



        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build());
        AdLoader adLoader = builder.withAdListener(new AdListener(){

            // On failure the panel keeps its current visibility and content.
            @Override
            public void onAdFailedToLoad(int i) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
    }

    /**
     * Trace: on the first call exitDialog is null, so createExitDialog builds it (loading an ad)
     * and it is shown. Later calls made while the dialog is hidden reload the dialog ad for
     * non-premium users and show it again.
     */
    public void showExitDialog(){
        if(exitDialog!=null && !exitDialog.isShowing()) {
            if (!AdUtils.isPremium(getActivity()))
                loadDialogAd();
        }else{
            // Reached when the dialog exists and is already showing, so the call returns without
            // reloading or showing.
            if(exitDialog!=null){
                return;
            }
            createExitDialog();
        }
        exitDialog.show();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The logo typeface is loaded from assets on each view creation; iv_logo is already bound
        // because onCreateView runs before this.
        Typeface logoFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/megrim.ttf");
        iv_logo.setTypeface(logoFont);
    }

    /**
     * Builds the exit dialog and stores it in exitDialog. Both buttons release the dialog ad and
     * dismiss the dialog; only the yes button then finishes the host activity.
     */
    public void createExitDialog(){


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do.
        builder.setCancelable(false);

        View dialogView = View.inflate(getActivity(), R.layout.dialogexit, null);

        builder.setView(dialogView);


        // The layout views are CardViews, held through their FrameLayout superclass.
        final FrameLayout yes = (androidx.cardview.widget.CardView) dialogView.findViewById(R.id.yes);
        final FrameLayout cancel = (androidx.cardview.widget.CardView) dialogView.findViewById(R.id.cancel);
        // Must be assigned before the loadDialogAd call below, because its listener adds the ad
        // view to this container.
        adContainer=dialogView.findViewById(R.id.adlayout);

        if (!AdUtils.isPremium(getActivity())) {
            loadDialogAd();
        }

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the dialog ad the same way loadDialogAd does before it replaces one.
                if(dialogNativeAd!=null){
                    if (dialogNativeAd.getVideoController().hasVideoContent()) {
                        if (dialogNativeAd.getVideoController().getPlaybackState() == 1) {
                            dialogNativeAd.getVideoController().pause();
                        }
                    }
                    dialogNativeAd.destroy();
                    dialogNativeAd=null;
                }
                adContainer.removeAllViews();
                exitDialog.dismiss();

                // supportFinishAfterTransition() runs on this thread's looper 200 ms after the dismiss, not immediately.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // getActivity() is read when the runnable fires, 200 ms after the dismiss,
                        // not when the runnable is posted.
                        getActivity().supportFinishAfterTransition();
                    }
                }, 200);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(dialogNativeAd!=null){
                    if (dialogNativeAd.getVideoController().hasVideoContent()) {
                        if (dialogNativeAd.getVideoController().getPlaybackState() == 1) {
                            dialogNativeAd.getVideoController().pause();
                        }
                    }
                    dialogNativeAd.destroy();
                    dialogNativeAd=null;
                }
                adContainer.removeAllViews();
                exitDialog.dismiss();
            }
        });

        // The button listeners read exitDialog only when clicked, which can happen only after this
        // assignment and a show.
        exitDialog=builder.create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Empty default, so the equalsIgnoreCase check below works when the result has no value
        // extra.
        String message = "";

        if (data != null) {
            // 1923 is the request code openPurchasePremium passes to startActivityForResult.
            if (requestCode == 1923) {
                if (resultCode == Activity.RESULT_OK) {

                    if (data.hasExtra("value")) {
                        message = data.getStringExtra("value");
                    }

                    if (message.equalsIgnoreCase("purchase")) {
                        // Premium state is read again through AdUtils rather than taken from the
                        // result; if the user is still not premium, the screen is left unchanged.
                        boolean isPremium = AdUtils.isPremium(getActivity());

                        if (isPremium) {
                            tvGoPremium.setText(R.string.manage_purchase);
                            rLayoutNativeAd.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the purchase screen for a result, which onActivityResult handles.
     */
    private void openPurchasePremium() {
        Intent intent = new Intent(getActivity(), PurchasePremiumActivity.class);
        intent.putExtra("fromActivity", "NoDialog");
        startActivityForResult(intent, 1923);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A home ad is requested only when AppSettings reports ads enabled and the user is not
        // premium; otherwise the panel is hidden.
        if (AppSettings.getInstance().isAdEnabled(getActivity()) && !AdUtils.isPremium(getActivity())) {
            loadHomeAd();
        }else{
            rLayoutNativeAd.setVisibility(View.GONE);
        }

        // This check runs on every resume, so premium users get the manage-purchase label even
        // when the purchase result never reached onActivityResult.
        if(AdUtils.isPremium(getActivity())){
            tvGoPremium.setText(R.string.manage_purchase);
            rLayoutNativeAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched here because onCreateView, which runs after onCreate, uses premiumStyler.
        premiumStyler = AdsManager.getInstance();
        appSettings = AppSettings.getInstance();

    }

    /**
     * Releases the ads still held in both slots.
     */
    @Override
    public void onDestroy() {
        if(homeNativeAd!=null){
            homeNativeAd.destroy();
        }
        if(dialogNativeAd!=null){
            dialogNativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passes false to the host's updateAdVisibility; any host that is not a MainActivity is
        // cast to SubActivity, so the host must be one of the two.
        if( getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).updateAdVisibility(false);
        }else {
            ((SubActivity) getActivity()).updateAdVisibility(false);
        }

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @BindView fields and click handlers; no code above this line may touch them.
        ButterKnife.bind(this, view);


        if( getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).hideActionBar();
        }


        // Styles the premium button through the shared AdsManager, passing null as the second
        // argument.
        premiumStyler.applyStyle(tvGoPremium, null);


        return view;
    }

    @OnClick({R.id.iv_edit, R.id.iv_magazine, R.id.iv_collage,
            R.id.iv_folder,R.id.iv_camera,R.id.tvPrivacyPolicy, R.id.tvGoPremium})
    public void onClick(View view) {
        // Dispatches by clicked view id; the edit, magazine, collage, folder and camera cases cast
        // the host to MainActivity, so they work only under that host.
        switch (view.getId()) {
            // Edit differs from collage only in the second pickImages argument: 1 here, 9 for
            // collage.
            case R.id.iv_edit:
                ((MainActivity)getActivity()).pickImages("Grid Collage",1, 23);
                break;

            case R.id.iv_magazine:

                ((MainActivity)getActivity()).openMagazineFragment("Magazine",23);

                break;
            case R.id.iv_collage:

               ((MainActivity)getActivity()).pickImages("Grid Collage",9,23);

                break;

            case R.id.iv_folder:
                ((MainActivity)getActivity()).openFolderGallery(getActivity());
                break;

            case R.id.iv_camera:

                ((MainActivity)getActivity()).prepareCamera("Grid Collage",view);
                break;

            case R.id.tvPrivacyPolicy:
                Uri webpage = Uri.parse(getString(R.string.privacy));
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                // Opens the privacy page only when some installed activity can handle the view
                // intent; otherwise the click does nothing.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;

            case R.id.tvGoPremium:
                openPurchasePremium();
                break;
        }
    }
}
