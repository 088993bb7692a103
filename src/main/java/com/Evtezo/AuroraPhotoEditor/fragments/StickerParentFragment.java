/*
 * Runs a sticker editing screen where drawable and text stickers are placed on a StickerView. The
 * font, color, texture, shadow and opacity pickers restyle whichever sticker is currently
 * selected. Text edits go through applyTextEdit, which copies one of the fragment's staged style
 * fields, chosen by a TextEditAction, onto the selected TextSticker and then redraws it. A
 * selected sticker can be resolved to a file on a background task and handed to UCrop with request
 * code 69. A watermark overlay opens a purchase screen with request code 9090, and that result,
 * together with MainActivity's ads-allowed flag, decides whether the watermark is hidden. The
 * public setup methods touch the @BindView fields, so they must run only after those views are
 * bound.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.PurchasePremiumActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.ColorsListAdapter;
import com.Evtezo.AuroraPhotoEditor.adapters.FontListAdapter;
import com.Evtezo.AuroraPhotoEditor.adapters.TabPagerAdapter;
import com.Evtezo.AuroraPhotoEditor.adapters.TexturesListAdapter;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;
import com.Evtezo.AuroraPhotoEditor.models.FontFiles;
import com.Evtezo.AuroraPhotoEditor.utils.AdUtils;
import com.Evtezo.AuroraPhotoEditor.utils.AdsManager;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.FileUtils;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.example.smarttablayout.TabStyle;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Arrays;

public class StickerParentFragment extends Fragment {

    /**
     * Holds the AppSettings singleton; in this class it is used only to hide the soft keyboard at
     * the start of applyTextEdit.
     */
    protected AppSettings keyboardHelper;
    @BindView(R.id.cv_aligment)
    RelativeLayout cv_aligment;
    @BindView(R.id.cv_font)
    RelativeLayout cv_font;
    @BindView(R.id.cv_text_color)
    RelativeLayout cv_text_color;
    @BindView(R.id.cv_text_opacity)
    RelativeLayout cv_text_opacity;
    @BindView(R.id.cv_shadow_color)
    RelativeLayout cv_shadow_color;
    @BindView(R.id.cv_texture)
    RelativeLayout cv_texture;
    @BindView(R.id.text_tool_text_config)
    RelativeLayout text_tool_text_config;
    @BindView(R.id.text_tool_alignment)
    RelativeLayout text_tool_alignment;
    @BindView(R.id.text_tool_font)
    RelativeLayout text_tool_font;
    @BindView(R.id.text_tool_color)
    RelativeLayout text_tool_color;
    @BindView(R.id.text_tool_opacity)
    RelativeLayout text_tool_opacity;
    @BindView(R.id.text_tool_textures)
    RelativeLayout text_tool_textures;
    @BindView(R.id.text_tool_shadow_color)
    RelativeLayout text_tool_shadow_color;
    @BindView(R.id.btn_centre_align)
    ImageButton btn_centre_align;
    @BindView(R.id.btn_left_align)
    ImageButton btn_left_align;
    @BindView(R.id.btn_right_align)
    ImageButton btn_right_align;
    @BindView(R.id.btn_shadow_color)
    ImageView btn_shadow_color;
    @BindView(R.id.sticker_view)
    StickerView stickerView; //sticker main View
    /**
     * Input field whose keyboard is hidden and whose content is cleared at the end of every
     * applyTextEdit call, whichever branch ran.
     */
    @BindView(R.id.textSelected)
    EditText textSelected;
    @BindView(R.id.cont_stickers)
    ViewGroup cont_stickers;
    @BindView(R.id.cont_text)
    LinearLayout cont_text;
    @BindView(R.id.fl_collage)
    FrameLayout fl_collage;
    @BindView(R.id.rLayoutWatermark)
    RelativeLayout rLayoutWatermark;
    @BindView(R.id.sb_drawable_opacity)
    StartPointSeekBar sb_drawable_opacity;
    @BindView(R.id.sb_text_opacity)
    StartPointSeekBar sb_text_opacity;
    @BindView(R.id.rvFonts)
    RecyclerView rvFonts;
    @BindView(R.id.rvColors)
    RecyclerView rvColors;
    @BindView(R.id.rvTextures)
    RecyclerView rvTextures;
    @BindView(R.id.rvShadowColors)
    RecyclerView rvShadowColors;
    /**
     * Made visible in PrepareCropTask.onPreExecute and hidden again in onPostExecute, whether or
     * not a crop was started.
     */
    @BindView(R.id.loading_indicator_view)
    RelativeLayout loading_indicator_view;

    protected ImageEditor imageEditor;
    /**
     * Staged typeface used by the FONT action. A new text sticker overwrites it with the first
     * entry of FontFiles.fontFiles. The font picker in setupTextTools builds its own local
     * typeface and never updates this field.
     */
    Typeface typeface;
    AdsManager adsManager;
    TextEditAction editMode = TextEditAction.NEW_STICKER;

    /**
     * Staged text style values read by applyTextEdit for the SIZE, ALIGNMENT, TEXT_COLOR, OPACITY
     * and SHADOW actions. textOpacity is a float alpha that the opacity bar keeps within 40..255,
     * and it is truncated when applied, so 127.8 becomes 127.
     */
    int textSize = 40;
    Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
    int textColor = Color.BLACK;
    float textOpacity = 255;
    int shadowColor = Color.TRANSPARENT;
    DrawableSticker stickerDrawable;
    Sticker sticker;


    /**
     * Shared with sb_drawable_opacity by setupDrawableOpacity. Every progress change, not just the
     * final selection, updates the selected drawable sticker, so its alpha follows the thumb while
     * dragging.
     */
    private StartPointSeekBar.OnSeekChangeListener seekBarListener = new StartPointSeekBar.OnSeekChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar seekBar, float progress) {
            setDrawableAlpha(progress);
        }

        @Override
        public void onValueSelected(StartPointSeekBar seekBar, float progress) {

        }
    };

    /**
     * Returns STICKER_TABS in every case; setupViewPager inflates its layoutResId and calls its
     * setup on the tab strip.
     */
    private TabStyle getStickerTabType() {

        return TabStyle.STICKER_TABS;
    }

    /**
     * The three singletons are fetched here, before the view exists, so onViewCreated can pass the
     * watermark to adsManager and later text edits can use keyboardHelper.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageEditor = ImageEditor.getInstance();
        keyboardHelper = AppSettings.getInstance();
        adsManager = AdsManager.getInstance();

    }

    /**
     * Request code 9090 is what onActivityResult checks when the purchase screen returns.
     */
    private void openWatermarkPurchase() {

        // Starting the activity from the fragment, rather than from its activity, routes the
        // result to this fragment's onActivityResult.
        Intent intent = new Intent(getActivity(), PurchasePremiumActivity.class);
        intent.putExtra("fromActivity", "Watermark");
        startActivityForResult(intent, 9090);

    }

    /**
     * Configures UCrop with PNG output, so transparent sticker areas are kept, and with toolbar,
     * status bar and widget colors from resources. The crop is launched through the given
     * activity, so its result reaches that activity's onActivityResult under requestCode.
     */
    public void startCrop(Activity activity, Uri inputPath, Uri outputPath, int requestCode) {


        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.transparent));
        options.setToolbarCancelDrawable(R.drawable.ic_back);
        options.setToolbarCropDrawable(R.drawable.ic_done);
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setActiveWidgetColor(ContextCompat.getColor(activity, R.color.colorAccent));
        options.setToolbarTitle(getString(R.string.crop));
        // The result is limited to 1024 pixels on each side; for example, a 2048x1536 source comes
        // back no larger than 1024x768.
        UCrop.of(inputPath, outputPath).withMaxResultSize(1024, 1024).withOptions(options).start(activity, requestCode);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Tapping the watermark overlay opens the premium purchase screen.
        rLayoutWatermark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWatermarkPurchase();

            }
        });
        adsManager.setupView(rLayoutWatermark, null);
    }

    @Override
    public void onResume() {
        // Checked again on every resume, so the watermark disappears after returning from a
        // purchase. Nothing in this class ever makes it visible again once hidden.
        super.onResume();
        // The watermark is hidden when the app is purchased or ads are allowed. The checked ads
        // flag is the one onDestroy clears and onActivityResult sets after "watchAds".
        if (AdUtils.isPurchased(getActivity()) || ((MainActivity) getActivity()).isAdsAllowed())
            rLayoutWatermark.setVisibility(View.GONE);


    }

    /**
     * Multiplies by the display density without rounding; for example, 16dp at density 2.625 gives
     * 42.0 px.
     */
    public float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }


    /**
     * Trimming means text made only of spaces becomes empty and creates nothing. It falls to the
     * edit branch, where NEW_STICKER matches no case, so a selected text sticker is only resized
     * and redrawn.
     */
    public void addTextSticker(String text) {
        applyTextEdit(text.trim(), TextEditAction.NEW_STICKER);
    }

    /**
     * Has two paths. NEW_STICKER with non-empty text creates a sticker using fixed defaults
     * (black, no shadow, first font, centered) rather than the staged fields. Any other call
     * changes only the currently selected sticker, and only when it is a TextSticker. The text
     * argument matters only for NEW_STICKER and EDIT_TEXT; setTextOpacity passes an empty string.
     */
    public void applyTextEdit(String text, TextEditAction action) {
        keyboardHelper.hideKeyboard(getActivity(), textSelected);
        if (action == TextEditAction.NEW_STICKER && !text.equals("")) {
            TextSticker textSticker = new TextSticker(getActivity());
            textSticker.setText(text);
            textSticker.setTextColor(Color.BLACK);
            textSticker.setShadowColor(Color.TRANSPARENT);
            textSticker.resizeText();
            // Overwriting the staged typeface means a later FONT action applies the first font
            // until this field changes again.
            typeface = Typeface.createFromAsset(getActivity().getAssets(), FontFiles.fontFiles.get(0));
            textSticker.setTypeface(typeface);
            textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            stickerView.addSticker(textSticker);
            // Resets the text opacity bar to fully opaque to match the new sticker.
            sb_text_opacity.setProgress(255);
        } else {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) sticker;

                // Each case applies one staged field. NEW_STICKER has no case here, so it changes
                // nothing before the resize and redraw below.
                switch (action) {
                    case FONT: {
                        textSticker.setTypeface(typeface);
                        break;
                    }

                    case SIZE: {
                        // textSize is passed as the maximum text size; it starts at 40.
                        textSticker.setMaxTextSize(textSize);
                        break;
                    }

                    case ALIGNMENT: {
                        textSticker.setTextAlign(textAlignment);
                        break;
                    }

                    case TEXT_COLOR: {
                        textSticker.setTextColor(textColor);
                        break;
                    }


                    case OPACITY: {
                        textSticker.setAlpha((int) textOpacity);
                        break;
                    }

                    case SHADOW: {
                        textSticker.setShadowColor(shadowColor);
                        break;
                    }
                    case EDIT_TEXT: {
                        // an emptied text removes the sticker
                        if (text.equals("")) {
                            stickerView.remove(textSticker);
                        } else {
                            textSticker.setText(text);
                        }
                        break;
                    }

                }

                // Runs after every case so the changed style is measured again and the view
                // redraws the sticker.
                textSticker.resizeText();
                stickerView.replace(textSticker);
                stickerView.invalidate();
            }
        }
        // Clears the input on every path, including when no sticker was changed.
        textSelected.setText("");
    }


    /**
     * Shows the action bar only when the host is MainActivity. It then hides both the sticker and
     * text picker panels before adding the sticker.
     */
    public void addDrawableSticker(final Drawable drawable, String filePath) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showActionBar();
        }
        cont_stickers.setVisibility(View.GONE);
        cont_text.setVisibility(View.GONE);


        DrawableSticker drawableSticker = new DrawableSticker(drawable);
        // The file path is kept with the sticker. PrepareCropTask later reads it back via getTag()
        // as the crop source.
        drawableSticker.setTag(filePath);
        stickerView.addSticker(drawableSticker);
    }

    /**
     * Expects exactly one sticker argument; with none, params[0] throws. onPreExecute shows the
     * loading indicator on the UI thread. doInBackground resolves the source file and creates a
     * temporary output file, storing both in fields. onPostExecute reads those fields back on the
     * UI thread to start the crop.
     */
    public class PrepareCropTask extends AsyncTask<Sticker, Void, Boolean> {

        File stickerFile;
        File tempFile;

        @Override
        protected Boolean doInBackground(Sticker... params) {

            Sticker sticker = params[0];

            File file = null;
            // A null sticker or a null getTag() returns false, so onPostExecute starts no crop.
            if (sticker != null && sticker.getTag() != null) {
                // A tag equal to "sticker" means the image has to be written out first, and the
                // drawable must then be a BitmapDrawable for the casts to succeed. Any other tag
                // is used directly as the source file path.
                if (sticker.getTag().equals("sticker")) {
                    // The bitmap is copied with its own config as a mutable bitmap, so the saved
                    // image is separate from the one the sticker draws.
                    Bitmap stickerImage = ((BitmapDrawable) sticker.getDrawable()).getBitmap().copy(((BitmapDrawable) sticker.getDrawable()).getBitmap().getConfig(), true);
                    String fileName = saveBitmapToFile(stickerImage);
                    file = new File(fileName);
                } else {

                    String imagePath = sticker.getTag();
                    file = new File(imagePath);
                }

                stickerFile = file;
                // Created before the crop so UCrop has a destination Uri for its output.
                tempFile = FileUtils.createTempImageFile(getActivity(), "AURORA/.temp");

                return true;
            }


            return false;

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {

            // The crop starts only when the background step succeeded and both files were set.
            if (isSuccess && stickerFile != null && tempFile != null) {

                // The crop result comes back with request code 69 and is written into tempFile.
                startCrop(getActivity(), Uri.fromFile(stickerFile), Uri.fromFile(tempFile), 69);

            }
            loading_indicator_view.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onPreExecute() {
            loading_indicator_view.setVisibility(View.VISIBLE);
        }
    }


    public String saveBitmapToFile(Bitmap finalBitmap) {
        throw null;
    }

    public void setupStickerIcons() {

        // Each icon gets its own event handler: delete removes a sticker, zoom scales it and flip
        // mirrors it horizontally.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_sticker_cross), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_sticker_zoom), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_sticker_flip), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        stickerView.setConstrained(true);

        // Only these three icons are shown around the selected sticker, and stickers stay unlocked
        // so they can still be edited.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        stickerView.setLocked(false);
    }

    /**
     * The 40..255 range keeps a drawable sticker from being faded below alpha 40 with this bar.
     * The bar starts at 255, which is fully opaque.
     */
    public void setupDrawableOpacity() {

        sb_drawable_opacity.setOnSeekBarChangeListener(seekBarListener);
        sb_drawable_opacity.setThumbColor(getResources().getColor(R.color.colorAccent));
        sb_drawable_opacity.setRange(40, 255, 0);
        sb_drawable_opacity.setProgress(255);

    }

    /**
     * Only a selected DrawableSticker is changed; when a text sticker or nothing is selected, the
     * call does nothing. The float is truncated, so a progress of 127.9 sets alpha 127.
     */
    public void setDrawableAlpha(float progress) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker != null && sticker instanceof DrawableSticker) {

            ((DrawableSticker) sticker).setAlpha((int) progress);
            stickerView.replace(sticker);
        }
    }

    public void setupViewPager(View view) {

        TabStyle tabType = getStickerTabType();

        final ViewGroup container = view.findViewById(R.id.tab);
        // The tab strip layout from the tab style is inflated into R.id.tab and attached, because
        // the false argument to inflate leaves attaching to addView.
        container.addView(LayoutInflater.from(getActivity())
                .inflate(tabType.layoutResId, container, false));

        final ViewPager viewPager = view.findViewById(R.id.viewpager);
        final SmartTabLayout viewPagerTab = view.findViewById(R.id.viewpagertab);
        tabType.setup(viewPagerTab);
        // The pager shows one page per entry in the app's own Sticker model categories. That class
        // is written with its full name because the library's Sticker is already imported.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getActivity(), com.Evtezo.AuroraPhotoEditor.models.Sticker.categories));
        viewPagerTab.setViewPager(viewPager);

    }

    /**
     * Each picker is a single-row horizontal grid. Its callback restyles the selected TextSticker
     * directly, without applyTextEdit, so the staged style fields are left unchanged and
     * resizeText is not called. Adapter values are cast to a String asset path for fonts and to an
     * int for colors and texture resource ids.
     */
    public void setupTextTools() {

        rvFonts.setLayoutManager(new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false));
        FontListAdapter fontListAdapter = new FontListAdapter(getActivity(), new ColorSelectListener() {
            @Override
            public void onItemSelected(Object value) {

                Sticker sticker = stickerView.getCurrentSticker();
                if (sticker != null && sticker instanceof TextSticker) {

                    String fontFile = (String) value;
                    TextSticker textSticker = (TextSticker) sticker;
                    Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), fontFile);
                    textSticker.setTypeface(typeface);
                    stickerView.replace(sticker);
                }

            }
        });
        rvFonts.setAdapter(fontListAdapter);
        rvColors.setLayoutManager(new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false));
        // The text color list and the shadow color list below use the same R.array.rainbow
        // palette.
        ColorsListAdapter colorsListAdapter = new ColorsListAdapter(getActivity(), ColorsListAdapter.ColorStyle.CIRCLE_WITH_MARGIN, getActivity().getResources().getIntArray(R.array.rainbow), new ColorSelectListener() {
            @Override
            public void onItemSelected(Object value) {

                Sticker sticker = stickerView.getCurrentSticker();
                if (sticker != null && sticker instanceof TextSticker) {

                    int color = (int) value;
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setTextColor(color);
                    stickerView.replace(sticker);
                }

            }
        });

        rvColors.setAdapter(colorsListAdapter);

        rvTextures.setLayoutManager(new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false));
        TexturesListAdapter texturesListAdapter = new TexturesListAdapter(getActivity(), new ColorSelectListener() {
            @Override
            public void onItemSelected(Object value) {

                Sticker sticker = stickerView.getCurrentSticker();
                if (sticker != null && sticker instanceof TextSticker) {

                    int textureRes = (int) value;
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setTexture(getResources(), textureRes);
                    stickerView.replace(sticker);
                }

            }
        });

        rvTextures.setAdapter(texturesListAdapter);

        rvShadowColors.setLayoutManager(new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false));
        ColorsListAdapter shadowColorsListAdapter = new ColorsListAdapter(getActivity(), ColorsListAdapter.ColorStyle.CIRCLE_WITH_MARGIN, getActivity().getResources().getIntArray(R.array.rainbow), new ColorSelectListener() {
            @Override
            public void onItemSelected(Object value) {

                Sticker sticker = stickerView.getCurrentSticker();
                if (sticker != null && sticker instanceof TextSticker) {

                    int color = (int) value;
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setShadowColor(color);
                    stickerView.replace(sticker);
                }

            }
        });

        rvShadowColors.setAdapter(shadowColorsListAdapter);
        // Uses the same 40..255 range as the drawable bar. Each progress change goes through
        // setTextOpacity into applyTextEdit, which on every change also hides the keyboard and
        // clears textSelected.
        sb_text_opacity.setThumbColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        sb_text_opacity.setRange(40, 255, 0);
        sb_text_opacity.setProgress(255);
        sb_text_opacity.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekChangeListener() {
            @Override
            public void onProgressChanged(StartPointSeekBar seekBar, float progress) {
                setTextOpacity(progress);
            }

            @Override
            public void onValueSelected(StartPointSeekBar seekBar, float progress) {

            }
        });

    }

    /**
     * Stores the value before calling applyTextEdit, because the OPACITY case reads textOpacity
     * and not the argument.
     */
    public void setTextOpacity(float progress) {
        textOpacity = progress;
        applyTextEdit("", TextEditAction.OPACITY);
    }

    /**
     * NEW_STICKER is the only value applyTextEdit treats as creating a sticker; the others each
     * pick the staged field to apply to the selected text sticker.
     */
    public enum TextEditAction {
        SHADOW,
        FONT,
        SIZE,
        ALIGNMENT,
        TEXT_COLOR,
        OPACITY,
        EDIT_TEXT,
        NEW_STICKER
    }

    @Override
    public void onDestroy() {
        // Clearing the flag here limits the ads-based watermark exemption to the life of this
        // fragment; the host must be a MainActivity for the cast to succeed.
        super.onDestroy();
        ((MainActivity) getActivity()).setAdsAllowed(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A null Intent skips all handling, even a successful 9090 result. Request 69 is not
        // handled here, because startCrop launches UCrop through the activity.
        if (data != null) {

            switch (requestCode) {

                case 9090: {
                    if (resultCode == Activity.RESULT_OK) {

                        // Defaults to an empty string, so a missing "value" extra matches neither
                        // option. The comparisons ignore case, so "WATCHADS" also counts.
                        String addType = "";

                        if (data.hasExtra("value"))
                            addType = data.getStringExtra("value");

                        if (addType.equalsIgnoreCase("watchAds") || addType.equalsIgnoreCase("purchase")) {

                            if (addType.equalsIgnoreCase("watchAds")) {
                                ((MainActivity) getActivity()).setAdsAllowed(true);
                            }

                            // Checked again after the flag may have changed. For "purchase",
                            // hiding the watermark depends on AdUtils.isPurchased already
                            // reporting the purchase.
                            if (((MainActivity) getActivity()).isAdsAllowed() || AdUtils.isPurchased(getActivity())) {
                                rLayoutWatermark.setVisibility(View.GONE);
                            }


                        }

                    }
                    break;
                }
            }
        }


    }

}
