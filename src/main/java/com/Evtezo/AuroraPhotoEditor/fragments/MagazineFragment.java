package com.Evtezo.AuroraPhotoEditor.fragments;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.BaseActivity;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.ShareActivityNew;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.BackgroundAdapter;
import com.Evtezo.AuroraPhotoEditor.adapters.ColorsListAdapter;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.DrawingView;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.FrameSlotLayout;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.OverlayWidget;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.ResizeHandle;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;
import com.Evtezo.AuroraPhotoEditor.listeners.ImageDragListener;
import com.Evtezo.AuroraPhotoEditor.listeners.RecyclerItemClickListener;
import com.Evtezo.AuroraPhotoEditor.listeners.ResizeTouchHandler;
import com.Evtezo.AuroraPhotoEditor.models.CollageItem;
import com.Evtezo.AuroraPhotoEditor.models.FilterCategory;
import com.Evtezo.AuroraPhotoEditor.models.Option;
import com.Evtezo.AuroraPhotoEditor.models.PresetCatalog;
import com.Evtezo.AuroraPhotoEditor.models.StickerLayout;
import com.Evtezo.AuroraPhotoEditor.utils.AdUtils;
import com.Evtezo.AuroraPhotoEditor.utils.AdsManager;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.BitmapUtils;
import com.Evtezo.AuroraPhotoEditor.utils.FileHelper;
import com.Evtezo.AuroraPhotoEditor.utils.FileUtils;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.smarttablayout.TabStyle;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds all editor state for one screen. selectedViewId names the slot the tools act on,
 * selectedImages lists the photos, and editableViewIds and frameViewIds list the views of the
 * current template.
 */
public class MagazineFragment extends StickerParentFragment {
    /**
     * Border padding in px for constraint slots, read by buildConstraintSlots when slots are
     * built. setupBorderSeekBar and the border slider set all four sides to the same value
     * converted from borderSize.
     */
    int padLeft=0;
    int padRight=0;
    int padTop=0;
    int padBottom=0;

    /**
     * Returns the first template of tab position whose slot count equals the number of selected
     * images. It returns 0 when nothing matches or when position is past the last tab.
     */
    int findLayoutIndex(int position) {
        // Worked case: with three selected images and templates whose slot counts are 2, 3 and 3,
        // the loop returns 1, the first match, and the later duplicate is never reached.
        ArrayList<CollageItem> tempList = null;
        if(position < tabCategories().length)
            tempList = tabCategories()[position].getItems();
        if (tempList != null) {
            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).getCollageSlotList().size() == this.selectedImages.size())
                    return i;
            }
        }
        return 0;
    }

    /**
     * The template groups shown as tabs, one page each: the magazine has one (its tab strip is
     * hidden); GridCollageFragment has one per social size.
     */
    FilterCategory[] tabCategories() {
        // The array is rebuilt on every call around collageCatalog.magazineSize, so there is one
        // page and position 0 is the only valid index for setupTabs, findLayoutIndex and
        // loadLayoutAt.
        return new FilterCategory[]{collageCatalog.magazineSize};
    }

    /**
     * Canvas ratio (width / height) of tab position. The magazine's 0.714 matches 500/700.
     */
    float ratioAt(int position) {
        // position is not read, so every tab position gets this same ratio, and resizeCanvas fits
        // the 500 by 700 canvas to it.
        return 0.714F;
    }

    /**
     * Container that showLayout empties and refills with the current template, or that holds the
     * lone image view in single-image mode.
     */
    @BindView(R.id.fl_dynamic)
    FrameLayout fl_dynamic;
    /**
     * The canvas: resizeCanvas gives it a px size and a screen scale, and captureCollage draws it
     * to the saved bitmap.
     */
    @BindView(R.id.fl_collage)
    FrameLayout fl_collage;
    /**
     * Background layer behind the slots: textures from ll_bg, images picked with cv_bg_image and
     * solid colors from rv_bg_color all end up here.
     */
    @BindView(R.id.clg_bg)
    ImageView clg_bg;
    /**
     * Freehand layer; it starts disabled and cv_draw enables it, while brush size and color go
     * through static DrawingView setters.
     */
    @BindView(R.id.drawing)
    DrawingView mFreeDrawView;
    /**
     * Busy overlay shown before pickers, editing screens and background tasks. onResume and each
     * task's onPostExecute hide it again.
     */
    @BindView(R.id.loading_indicator_view)
    RelativeLayout loading_indicator_view;
    @BindView(R.id.cont_collage)
    ConstraintLayout cont_collage;
    /**
     * Template foreground overlay, loaded by the FRAME branch of showLayout when the template has
     * a foreground resource.
     */
    @BindView(R.id.fl_foreground)
    ImageView fl_foreground;
    /**
     * cont_category1 to cont_category5 are the bottom panels: main tools, selected slot or
     * image-sticker tools, text tools, background and drawing. showOnlyCategory makes exactly one
     * of them visible.
     */
    @BindView(R.id.cont_category1)
    ConstraintLayout cont_category1;
    @BindView(R.id.cont_category2)
    ConstraintLayout cont_category2;
    @BindView(R.id.cont_category3)
    ConstraintLayout cont_category3;
    @BindView(R.id.cont_category4)
    ConstraintLayout cont_category4;
    @BindView(R.id.cont_category5)
    ConstraintLayout cont_category5;
    /**
     * Only one of cv_collage_tool and cv_edit_tool is shown: the edit bar in single-image mode,
     * the collage bar otherwise, as chosen in the first layout pass.
     */
    @BindView(R.id.cv_collage_tool)
    LinearLayout cv_collage_tool;
    @BindView(R.id.cv_edit_tool)
    LinearLayout cv_edit_tool;
    @BindView(R.id.cv_background)
    LinearLayout cv_background;
    /**
     * Watermark box; its size is set to 45 by 15 dp after attach, and captureCollage hides it for
     * premium users.
     */
    @BindView(R.id.rLayoutWatermark)
    RelativeLayout rLayoutWatermark;

    /**
     * Opacity sub-panel; cv_opacity shows it and almost every other image tool hides it first.
     */
    @BindView(R.id.sub_tool_opacity)
    RelativeLayout sub_tool_opacity;
    @BindView(R.id.cv_crop)
    LinearLayout cv_crop;
    @BindView(R.id.cv_filters)
    LinearLayout cv_filters;
    @BindView(R.id.cv_opacity)
    LinearLayout cv_opacity;
    @BindView(R.id.cv_adjust)
    LinearLayout cv_adjust;
    @BindView(R.id.cv_v_flip)
    LinearLayout cv_v_flip;
    @BindView(R.id.cv_h_flip)
    LinearLayout cv_h_flip;
    @BindView(R.id.cv_rotate)
    LinearLayout cv_rotate;
    @BindView(R.id.cv_delete)
    LinearLayout cv_delete;

    /**
     * sub_tool_1 to sub_tool_4 are exclusive through showSubTool; cv_layout shows sub_tool_1 and
     * cv_border shows sub_tool_2 with the border slider.
     */
    @BindView(R.id.sub_tool_1)
    RelativeLayout sub_tool_1;
    @BindView(R.id.sub_tool_2)
    RelativeLayout sub_tool_2;
    @BindView(R.id.sub_tool_3)
    RelativeLayout sub_tool_3;
    @BindView(R.id.sub_tool_4)
    RelativeLayout sub_tool_4;
    /**
     * Horizontal list of background textures; its items index FilterCategory.getBackgroundList.
     */
    @BindView(R.id.ll_bg)
    RecyclerView ll_bg;
    /**
     * Horizontal list of solid background colors from the backgroundColors array.
     */
    @BindView(R.id.rv_bg_color)
    RecyclerView rv_bg_color;
    @BindView(R.id.iv_bg_texture)
    ImageView iv_bg_texture;
    @BindView(R.id.iv_bg_color)
    ImageView iv_bg_color;
    @BindView(R.id.tv_bg_texture)
    TextView tv_bg_texture;
    @BindView(R.id.tv_bg_color)
    TextView tv_bg_color;
    @BindView(R.id.ll_brushAlpha)
    LinearLayout ll_brushAlpha;
    @BindView(R.id.ll_brushSize)
    LinearLayout ll_brushSize;
    @BindView(R.id.cv_brush)
    LinearLayout cv_brush;
    @BindView(R.id.cv_eraser)
    LinearLayout cv_eraser;
    @BindView(R.id.sb_brush_size)
    StartPointSeekBar sb_brush_size;
    @BindView(R.id.sb_brush_alpha)
    StartPointSeekBar sb_brush_alpha;
    @BindView(R.id.sb_border_value)
    StartPointSeekBar sb_border_value;
    @BindView(R.id.rv_draw_color)
    RecyclerView rv_draw_color;


    /**
     * Used only to show and hide the soft keyboard for the textSelected input.
     */
    private AppSettings keyboardUtils;
    /**
     * Decodes, flips, rotates and saves bitmaps for the flip and rotate tasks.
     */
    ImageEditor imageProcessor;

    FragmentPagerItemAdapter tabPagerAdapter;
    /**
     * Template catalog singleton; tabCategories reads its magazineSize group.
     */
    PresetCatalog collageCatalog;
    ViewPager mainViewPager;
    FileHelper fileHelper;
    /**
     * Texture list adapter, created once and kept, so a recreated view reuses it with its selected
     * position.
     */
    BackgroundAdapter bgAdapter;

    private Handler uiHandler;
    View rootView;
    private RequestOptions glideOptions;

    private int selectedBgIndex;
    /**
     * Target of the slot tools: 0 means nothing selected in collage mode, singleImageId in
     * single-image mode, otherwise the id of a slot's OverlayWidget. setImageFromPicker and the
     * edit tools look it up with findViewById.
     */
    int selectedViewId;
    private boolean resetPending;
    private Handler delayHandler;

    /**
     * Ids of every OverlayWidget in the current template, or of the lone image view in
     * single-image mode. showLayout clears it, and the selection methods walk it to switch borders
     * and placeholders.
     */
    ArrayList<Integer> editableViewIds = new ArrayList<>();
    /**
     * Ids of the slot containers added by the template builders; the border slider looks each one
     * up and pads it according to its "frame" or "constraint" tag.
     */
    private ArrayList<Integer> frameViewIds = new ArrayList<>();
    /**
     * Border width in dp taken from the border slider. 0 means it has not been set yet, and
     * setupBorderSeekBar then starts it at 0.5.
     */
    float borderSize;
    /**
     * Templates of the current tab. It stays null until the first layout pass or loadLayoutAt
     * fills it, and a non-null list makes the layout pass reuse it.
     */
    ArrayList<CollageItem> layoutList;
    /**
     * Set by clearSelection before a capture and cleared by restoreSelection on the next onResume.
     */
    boolean restorePending;
    // The sticker saveCollage kept before capturing; onResume selects it again.
    Sticker savedSticker;

    private AdsManager adsManager;
    /**
     * Fixed id for the single image view, so the tools that look up selectedViewId find it just as
     * they find a slot.
     */
    int singleImageId = 10000001;
    boolean singleImageMode;
    /**
     * Photos in slot order. Each Option's index equals its position, which removeImage and
     * setImageFromPicker keep, and slot i of a template shows element i.
     */
    private ArrayList<Option> selectedImages = new ArrayList<>();
    /**
     * Template index from the "position" argument, shown first and reported to MainActivity as
     * lastIndex.
     */
    int initialPosition;
    /**
     * Canvas size in px from resizeCanvas. buildFrameSlots scales template coordinates to it, and
     * showLayout places the handles against it.
     */
    int canvasWidth, canvasHeight;
    /**
     * On-screen size of fl_collage measured in the first layout pass; resizeCanvas fits the ratio
     * into it to get the display scale.
     */
    int containerWidth, containerHeight;
    /**
     * Index into layoutList of the template on screen; setBorderVisibility and the deselect paths
     * use it.
     */
    int selectedLayoutIndex = 0;

    /**
     * Set just before show() in confirmExit so both dialog buttons can dismiss it.
     */
    AlertDialog exitDialog = null;

    /**
     * Brush size is the slider value truncated to int, and the slider spans 5 to 150 as set in
     * setupBrushSize.
     */
    private StartPointSeekBar.OnSeekChangeListener brushSizeListener = new StartPointSeekBar.OnSeekChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar slider, float value) {
            DrawingView.setBrushSize((int) value);
        }

        @Override
        public void onValueSelected(StartPointSeekBar slider, float value) { }
    };

    private StartPointSeekBar.OnSeekChangeListener brushAlphaListener = new StartPointSeekBar.OnSeekChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar slider, float value) { }

        @Override
        public void onValueSelected(StartPointSeekBar slider, float value) { }
    };

    /**
     * Applies a new border width to every slot at once: frame slots get per-side margins and
     * constraint slots get uniform padding.
     */
    private StartPointSeekBar.OnSeekChangeListener borderListener = new StartPointSeekBar.OnSeekChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar slider, float value) {
            // Stored so that buildFrameSlots uses the same width for frame slots built later.
            borderSize = value;
            if (frameViewIds.size() != 0) {
                for (int i = 0; i < frameViewIds.size(); i++) {
                    FrameLayout frameLayout = rootView.findViewById(frameViewIds.get(i));
                    // Frame slots take their margins from StickerLayout.Margins, built from the
                    // slot's current layout width and height and the dp value, and each side is
                    // converted to px.
                    if(frameLayout.getTag().equals("frame")) {
                        StickerLayout.Margins margins = new StickerLayout.Margins(frameLayout.getLayoutParams().width, frameLayout.getLayoutParams().height, value);
                        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.getLeft(),getResources().getDisplayMetrics());
                        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.getRight(),getResources().getDisplayMetrics());
                        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.getTop(),getResources().getDisplayMetrics());
                        int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.getBottom(),getResources().getDisplayMetrics());
                        frameLayout.setPadding(left, top, right, bottom);
                    }

                    // The slider value is converted from dp to px. For example, 2.0 at density
                    // 3.0 gives 6 px per side. The fields are kept so slots built later by
                    // buildConstraintSlots get the same border.
                    padLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderSize, getResources().getDisplayMetrics());
                    padTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderSize, getResources().getDisplayMetrics());
                    padRight= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderSize, getResources().getDisplayMetrics());
                    padBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderSize, getResources().getDisplayMetrics());

                    if(frameLayout.getTag().equals("constraint"))
                        frameLayout.setPadding(padLeft, padTop, padRight, padBottom);
                }
            }
        }

        @Override
        public void onValueSelected(StartPointSeekBar slider, float value) { }
    };

    /**
     * Degrees that RotateImageTask turns the slot image on each tap, so four taps bring it back to
     * the start.
     */
    int rotateAngle = 90;

    // Tapping a filled slot selects it; tapping an empty slot opens the image picker.
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A slot tap shows the slot tool set (adjust, filters, flips, rotate, delete), whether
            // or not the slot holds an image.
            showStickerToolbar();
            // A non-null imageview_key tag means the slot holds an Option, so it is filled.
            if (view.getTag(R.string.imageview_key) != null) {
                // Tapping the already selected slot while the main panel is hidden deselects it.
                // Any other filled-slot tap selects.
                if (cont_category1.getVisibility() != View.VISIBLE && selectedViewId == view.getId()) {
                    resetCategoryPanels();
                } else {
                    selectedViewId = view.getId();
                    cont_category1.setVisibility(View.INVISIBLE);
                    cont_category2.setVisibility(View.VISIBLE);
                    // Shows the resize handles of the current template while a slot is selected.
                    setBorderVisibility(selectedLayoutIndex, Boolean.TRUE);
                    if (view instanceof OverlayWidget) {
                        // Borders are switched off on every slot first, so only the tapped slot
                        // ends up with its border drawn.
                        if (editableViewIds.size() != 0) {
                            for (int i = 0; i < editableViewIds.size(); i++) {
                                OverlayWidget imageView = (OverlayWidget) rootView.findViewById(editableViewIds.get(i));
                                imageView.setBorderEnabled(false);
                                imageView.invalidate();
                            }
                        }
                        ((OverlayWidget) view).setBorderEnabled(true);
                        view.invalidate();
                    }
                }
            } else {
                // selectedViewId is set before the picker opens, so setImageFromPicker, which
                // reads it, puts the result into this empty slot; request code 24 marks this pick.
                loading_indicator_view.setVisibility(View.VISIBLE);
                selectedViewId = view.getId();
                ((MainActivity) getActivity()).pickImages("Grid Collage", 1, 24);
            }
        }
    };

    /**
     * Clears resetPending, unless the fragment is no longer attached to an activity.
     */
    private Runnable resetPendingRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() == null) return;
            resetPending = false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present. "position" picks the starting template and "SELECTED_IMAGES"
        // lists the image paths.
        initialPosition = getArguments().getInt("position", 0);
        ArrayList<String> imagePaths = getArguments().getStringArrayList("SELECTED_IMAGES");
        if (imagePaths != null && imagePaths.size() > 0) {
            for (int i = 0; i < imagePaths.size(); i++) {
                // Each Option gets its list position as index, 0-based, which later lookups into
                // selectedImages depend on.
                Option imagePath = new Option(i, imagePaths.get(i));
                selectedImages.add(imagePath);
            }
        }

        // Exactly one image with no template "position" (the edit entry) switches to single-image
        // edit mode. A magazine template, zero images or several images use the collage templates.
        if (selectedImages != null && selectedImages.size() == 1 && !getArguments().containsKey("position")) this.singleImageMode = true;
        else this.singleImageMode = false;
        // Singletons and handlers are fetched here, before onCreateView uses them.
        this.keyboardUtils = AppSettings.getInstance();
        this.uiHandler = new Handler();
        // Every Glide load in this class uses these options: images are capped at 1000 by 1000 and
        // show a placeholder color while they load.
        this.glideOptions = new RequestOptions().override(1000, 1000).placeholder(R.color.tumblr_red);
        this.adsManager = AdsManager.getInstance();
        delayHandler = new Handler();
        this.imageProcessor = ImageEditor.getInstance();
        collageCatalog = PresetCatalog.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return from a picker, editing screen or share screen, not only the first
        // time.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).refreshToolbar();
        if (this.loading_indicator_view != null) this.loading_indicator_view.setVisibility(View.GONE);
        if (this.stickerView != null && this.savedSticker != null) {
            this.stickerView.setCurrentSticker(this.savedSticker);
            this.savedSticker = null;
        }
        // Puts back the placeholders and the main panel if a save cleared them.
        restoreSelection();
    }

    /**
     * ALIGN_NORMAL is start alignment. Empty text with the ALIGNMENT action means textAlignment is
     * the only thing that carries the change to applyTextEdit.
     */
    public void alignLeft() {
        this.textAlignment = Layout.Alignment.ALIGN_NORMAL;
        applyTextEdit("", StickerParentFragment.TextEditAction.ALIGNMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any host that is not MainActivity is cast to SubActivity, so only those two host types
        // are handled here.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).updateAdVisibility(false);
        else ((SubActivity) getActivity()).updateAdVisibility(false);
        View view = inflater.inflate(R.layout.fragment_collage, container, false);
        // Binding must happen before any bound field is read, which includes every setup call
        // below.
        ButterKnife.bind(this, view);
        this.rootView = view;

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showActionBar();
            ((MainActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.collage_title));
            ((MainActivity) getActivity()).setDoneVisible(true);
        }

        this.fileHelper = new FileHelper();
        setupBgColors();
        setupBgList();
        setupTabs(view);
        // The first call, with borderSize still 0, sets the 0.5 dp default padding before any slot
        // is built.
        setupBorderSeekBar(50.0F);
        setupTextTools();
        setupViewPager(view);
        setupStickerIcons();
        setupStickerListener();

        // Container sizes exist only after layout, so all canvas and template work waits for this
        // listener, which removes itself so it runs once.
        this.fl_collage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() == null) return;

                // Before API 16 only the older, misspelled removal method exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    fl_collage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    fl_collage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                containerHeight = fl_collage.getHeight();
                containerWidth = fl_collage.getWidth();

                if (singleImageMode) {
                    if (getActivity() instanceof MainActivity)
                        ((MainActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.edit_image));
                    cv_collage_tool.setVisibility(View.GONE);
                    cv_edit_tool.setVisibility(View.VISIBLE);
                    // bp is decoded only to read the photo's aspect ratio. Glide does the display
                    // load, and bp is recycled right after resizeCanvas.
                    Bitmap bp = ImageEditor.getInstance().loadBitmap(selectedImages.get(0).getPath());

                    if (bp != null) {
                        fl_dynamic.removeAllViews();
                        fl_dynamic.setBackgroundResource(R.color.transparent);
                        // The lone view gets singleImageId and becomes the selection, so the edit
                        // tools act on it at once.
                        selectedViewId = singleImageId;

                        ImageView imageView = new ImageView(getActivity());
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        params.gravity = Gravity.CENTER;
                        imageView.setLayoutParams(params);
                        imageView.setId(singleImageId);
                        imageView.setBackgroundResource(R.color.transparent);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                        if (selectedImages.size() != 0 && selectedImages.size()>0  && selectedImages.get(0)!=null && selectedImages.get(0).getPath()!=null) {
                            Glide.with(getActivity()).load(selectedImages.get(0).getPath()).apply(glideOptions).into(imageView);
                            imageView.setTag(R.string.imageview_key, selectedImages.get(0));
                        }

                        editableViewIds.add(imageView.getId());
                        fl_dynamic.addView(imageView);
                        // Example: a 4000 by 3000 photo gives ratio 1.333, so the canvas takes the
                        // photo's shape rather than the template ratio.
                        resizeCanvas((float) bp.getWidth() / (float) bp.getHeight());
                        fl_dynamic.requestLayout();
                        bp.recycle();
                    }

                } else {
                    cv_collage_tool.setVisibility(View.VISIBLE);
                    cv_edit_tool.setVisibility(View.GONE);
                    // The collage starts at the magazine ratio 0.714, and slots are built only
                    // after fl_dynamic has been laid out again.
                    resizeCanvas(ratioAt(0));

                    // A second one-shot listener waits for the relayout that resizeCanvas
                    // requested, so the template is built into the resized container.
                    fl_dynamic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (getActivity() == null) return;

                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                fl_dynamic.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            } else {
                                fl_dynamic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }

                            // layoutList is already set when loadLayoutAt ran before this pass;
                            // then the current template is rebuilt as it is.
                            if (layoutList != null && layoutList.size() != 0) {
                                showLayout(selectedLayoutIndex);
                            } else {
                                layoutList = tabCategories()[0].getItems();
                                if (layoutList != null) {
                                    // selectedLayoutIndex is still 0 here, so the check passes for
                                    // any non-empty list, and then the template at initialPosition
                                    // is shown.
                                    int listPosition = layoutList.size();

                                    if (listPosition > selectedLayoutIndex) {
                                        selectedLayoutIndex = initialPosition;
                                        showLayout(selectedLayoutIndex);
                                        if (getActivity() instanceof MainActivity)
                                            ((MainActivity) getActivity()).lastIndex = selectedLayoutIndex;
                                        // The layout picker sub-panel opens with the first
                                        // template.
                                        showSubTool(sub_tool_1);
                                    }
                                }
                            }
                        }
                    });

                }
            }
        });

        // The editor opens on the main panel with drawing controls set up but drawing off.
        showOnlyCategory(this.cont_category1);
        setupDrawableOpacity();
        setupDrawControls();

        // Posted so it runs after the view is attached and has layout params. The box becomes 45
        // by 15 dp through dpToPx.
        this.rLayoutWatermark.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = rLayoutWatermark.getLayoutParams();
                params.width = (int) dpToPx(getActivity(), 45.0F);
                params = rLayoutWatermark.getLayoutParams();
                params.height = (int) dpToPx(getActivity(), 15.0F);
            }
        });

        return view;
    }

    private void setupBgList() {
        this.ll_bg.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is made once per fragment instance and only the layout manager is replaced
        // on view recreation.
        if (this.bgAdapter == null) this.bgAdapter = new BackgroundAdapter(getActivity(), FilterCategory.getBackgroundList());
        this.ll_bg.setAdapter(this.bgAdapter);
        this.ll_bg.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), this.ll_bg, new RecyclerItemClickListener.ItemClickCallback() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // The position indexes the same list the adapter shows; each entry is a
                        // drawable resource id.
                        selectedBgIndex = position;
                        int bgValues = FilterCategory.getBackgroundList().get(selectedBgIndex);
                        Drawable drawable = getResources().getDrawable(bgValues);
                        // The target size is the canvas minus 300 px on each axis, so 500x700
                        // gives 200x400, and at least 100 px, so wide grid canvases (500x282)
                        // still get a positive size.
                        Glide.with(getActivity()).load(BitmapUtils.scaleDrawable(drawable, new Point(Math.max(canvasWidth - 300, 100), Math.max(canvasHeight - 300, 100)))).apply(glideOptions).into(clg_bg);
                        // The adapter highlights the chosen texture.
                        bgAdapter.setSelectedPosition(selectedBgIndex);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) { }
                })
        );
    }

    /**
     * range is the slider maximum: 50 from onCreateView and loadLayoutAt, 30 from the border tool.
     * The slider starts at the current borderSize, so reopening it keeps the width.
     */
    private void setupBorderSeekBar(float range) {
        this.sb_border_value.setOnSeekBarChangeListener(this.borderListener);
        this.sb_border_value.setThumbColor(getResources().getColor(R.color.colorAccent));
        this.sb_border_value.setRange(0.0F, range, 0.0F);

        // Only on the first call. Example: 0.5 dp at density 3.0 is 1.5, truncated to 1 px, while
        // at density 1.0 it truncates to 0 px.
        if (this.borderSize == 0.0F) {
            this.borderSize = 0.5F;
            this.padLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, getResources().getDisplayMetrics());
            this.padTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderSize, getResources().getDisplayMetrics());
            this.padRight= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderSize, getResources().getDisplayMetrics());
            this.padBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderSize, getResources().getDisplayMetrics());
        }

        this.sb_border_value.setProgress(this.borderSize);
    }

    private void setupDrawControls() {
        // Drawing stays off until cv_draw enables it, so touches reach the slots and stickers.
        this.mFreeDrawView.disableDrawing();
        setupBrushAlpha();
        setupBrushSize();
        // One-row horizontal grid of round color swatches.
        this.rv_draw_color.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        ColorsListAdapter drawColorAdapter = new ColorsListAdapter(getActivity(), ColorsListAdapter.ColorStyle.CIRCLE_WITH_MARGIN, getResources().getIntArray(R.array.backgroundColors), new ColorSelectListener() {
            @Override
            public void onItemSelected(Object selectedColor) {
                int color = (int) selectedColor;
                // The static setter changes the paint color for DrawingView as a class, not for
                // this instance.
                DrawingView.setPaintColor(color);
            }
        });
        this.rv_draw_color.setAdapter(drawColorAdapter);
    }

    private void setupTabs(View view) {
        // Fixed to TabStyle.BASIC by getTabStyle.
        TabStyle tabStyle = getTabStyle();

        ViewGroup mainTab = view.findViewById(R.id.main_tab);
        mainTab.addView(LayoutInflater.from(getActivity()).inflate(tabStyle.layoutResId, mainTab, false));
        mainViewPager = view.findViewById(R.id.main_viewpager);
        SmartTabLayout tabLayout = view.findViewById(R.id.viewpager_tab);
        tabLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        tabStyle.setup(tabLayout);
        tabStyle.init();
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        // One pager page per template group, each a CollageOptionItemFragment titled with the
        // group's title.
        for (FilterCategory category : tabCategories())
            pages.add(FragmentPagerItem.of(category.getTitle(), CollageOptionItemFragment.class));
        // the first page marks the template the collage opens with
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).lastIndex = initialPosition;

        // Child fragment manager, so the pages live and die with this fragment.
        tabPagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        mainViewPager.setAdapter(tabPagerAdapter);
        tabLayout.setViewPager(mainViewPager);
        mainViewPager.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        // Tapping a tab scrolls that tab's page to the template whose slot count matches the
        // number of photos, using findLayoutIndex.
        tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                if (tabPagerAdapter.getPage(position) != null && tabPagerAdapter.getPage(position) instanceof CollageOptionItemFragment)
                    ((CollageOptionItemFragment) tabPagerAdapter.getPage(position)).scrollToItem(findLayoutIndex(position));
            }
        });

        // With a single group, the magazine case, the tab strip is hidden and only the page shows.
        if (tabCategories().length == 1) tabLayout.setVisibility(View.GONE);
    }

    /**
     * Deselects. In single-image mode the lone view stays the target. In collage mode the
     * selection becomes 0, the handles are hidden and every slot border is switched off, then the
     * main panel is shown.
     */
    public void resetCategoryPanels() {
        if (this.singleImageMode) {
            this.selectedViewId = singleImageId;

        } else {
            this.selectedViewId = 0;
            setBorderVisibility(this.selectedLayoutIndex, false);
            if (this.editableViewIds != null && this.editableViewIds.size() != 0) {
                for (int i = 0; i < this.editableViewIds.size(); i++) {
                    OverlayWidget imageView = (OverlayWidget) rootView.findViewById(this.editableViewIds.get(i));
                    imageView.setBorderEnabled(false);
                    imageView.invalidate();
                }
            }
        }

        this.cont_category1.setVisibility(View.VISIBLE);
        this.cont_category2.setVisibility(View.INVISIBLE);

        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setDoneVisible(true);
    }

    public void setupBrushAlpha() {
        this.sb_brush_alpha.setOnSeekBarChangeListener(this.brushAlphaListener);
        this.sb_brush_alpha.setThumbColor(getResources().getColor(R.color.colorAccent));
        // Slider from 40 to 255 that starts at 255.
        this.sb_brush_alpha.setRange(40.0F, 255.0F, 0.0F);
        this.sb_brush_alpha.setProgress(255.0F);
    }

    public void setupBrushSize() {
        this.sb_brush_size.setOnSeekBarChangeListener(this.brushSizeListener);
        this.sb_brush_size.setThumbColor(getResources().getColor(R.color.colorAccent));
        // Slider from 5 to 150 that starts at 5.
        this.sb_brush_size.setRange(5.0F, 150.0F, 0.0F);
        this.sb_brush_size.setProgress(5.0F);
    }

    /**
     * Gives fl_collage a fixed px size fitted from 500 by 700, then scales it to fit the measured
     * container. Template coordinates therefore stay in canvas px whatever the screen size.
     */
    public void resizeCanvas(float aspectRatio) {
        Point containerSize = BitmapUtils.fitToRatio(aspectRatio, new Point(this.containerWidth, this.containerHeight));
        Point canvasSize = BitmapUtils.fitToRatio(aspectRatio, new Point(500, 700));
        this.canvasWidth = canvasSize.x;
        this.canvasHeight = canvasSize.y;

        this.fl_collage.getLayoutParams().height = this.canvasHeight;
        this.fl_collage.getLayoutParams().width = this.canvasWidth;
        // Example: if the fits come out as 1000 by 1400 for the container and 500 by 700 for the
        // canvas, both scales are 2.0 and the canvas fills the container.
        float scaleX = ((float) containerSize.x) / ((float) canvasSize.x);
        float scaleY = ((float) containerSize.y) / ((float) canvasSize.y);

        this.fl_collage.setScaleX(scaleX);
        this.fl_collage.setScaleY(scaleY);
        this.fl_collage.requestLayout();
    }

    public void setupBgColors() {
        this.rv_bg_color.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        ColorsListAdapter drawColorAdapter = new ColorsListAdapter(getActivity(), ColorsListAdapter.ColorStyle.CIRCLE_WITH_MARGIN, getResources().getIntArray(R.array.backgroundColors), new ColorSelectListener() {
            @Override
            public void onItemSelected(Object color) {
                int color1 = (int) color;
                // The image is cleared first, since a texture or picked image in clg_bg would
                // otherwise cover the color.
                clg_bg.setImageBitmap(null);
                clg_bg.setBackgroundColor(color1);
            }
        });
        this.rv_bg_color.setAdapter(drawColorAdapter);
    }

    @Override
    public String saveBitmapToFile(Bitmap bitmap) {
        File file = FileUtils.createTempImageFile(getActivity(), "AURORA/.temp");

        if (file != null) {
            FileUtils.writeBitmap(file, bitmap);
            FileUtils.scanFile(getActivity(), file);
        }

        return file != null ? file.getPath() : null;
    }

    /**
     * ButterKnife routes every listed id to onToolClicked, so a button missing from this list gets
     * no handling there even if it has a case.
     */
    @OnClick({R.id.c2_sub_tools, R.id.cont_category1, R.id.cont_category3, R.id.iv_text_cancel, R.id.iv_text_done,
            R.id.cv_sticker, R.id.cv_draw, R.id.cv_text, R.id.ib_sticker_close, R.id.iv_bg_back, R.id.cv_add,
            R.id.cv_edit_crop, R.id.cv_crop, R.id.btn_right_align, R.id.btn_left_align, R.id.btn_centre_align,
            R.id.cv_lightFX, R.id.cont_collage, R.id.cv_bg_image, R.id.cv_bg_color, R.id.cv_bg_texture, R.id.cv_blend,
            R.id.cv_body, R.id.cv_fit, R.id.cv_blur, R.id.cv_edit_text, R.id.ib_hide_text_tool, R.id.cv_opacity,
            R.id.iv_draw_undo, R.id.iv_draw_redo, R.id.cv_draw_alpha, R.id.cv_brush_size, R.id.cv_draw_color,
            R.id.cv_brush, R.id.cv_eraser, R.id.iv_draw_back, R.id.cv_draw_clear, R.id.cv_font, R.id.cv_text_config,
            R.id.cv_aligment, R.id.cv_text_color, R.id.cv_shadow_color, R.id.cv_text_opacity, R.id.cv_texture,
            R.id.cv_adjust, R.id.cv_edit_adjust, R.id.cv_edit_filter, R.id.cv_layout, R.id.cv_background,
            R.id.cv_border, R.id.cont_category2, R.id.cv_filters, R.id.cv_v_flip, R.id.cv_h_flip, R.id.cv_rotate,
            R.id.cv_delete})
    void onClick(View view) {
        onToolClicked(view);
    }

    /**
     * Clears the tint on all three align buttons, then tints the tapped one; the view must be an
     * ImageButton.
     */
    private void highlightAlignButton(View view) {
        this.btn_right_align.setColorFilter(null);
        this.btn_centre_align.setColorFilter(null);
        this.btn_left_align.setColorFilter(null);
        ((ImageButton) view).setColorFilter(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Dispatches on the view id. Each case ends with return, so stacked labels share a body and
     * nothing falls through by accident.
     */
    private void onToolClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_centre_align:
                highlightAlignButton(view);
                alignCenter();
                return;
            case R.id.btn_left_align:
                highlightAlignButton(view);
                alignLeft();
                return;
            case R.id.btn_right_align:
                highlightAlignButton(view);
                alignRight();
                return;
            // The slot tools' back control only deselects.
            case R.id.c2_sub_tools:
                resetCategoryPanels();
                return;
            // Tapping the main or text panel background drops the sticker selection and returns to
            // the main panel.
            case R.id.cont_category1:
            case R.id.cont_category3:
                stickerView.setCurrentSticker(null);
                hideStickerPanels();
                return;
            case R.id.cont_category2:
                resetCategoryPanels();
                stickerView.setCurrentSticker(null);
                hideStickerPanels();
                return;
            // Tapping the canvas area deselects both slot and sticker.
            case R.id.cont_collage:
                resetCategoryPanels();
                stickerView.setCurrentSticker(null);
                hideStickerPanels();
                return;

            // Request code 28 marks a pick started from the add button.
            case R.id.cv_add:
                this.loading_indicator_view.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).pickImages("Grid Collage", 1, 28);
                return;
            // Request codes: 31 for an image sticker and 26 for a slot. The loading overlay goes
            // up before the screen opens.
            case R.id.cv_adjust:
            case R.id.cv_edit_adjust: {
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                this.loading_indicator_view.setVisibility(View.VISIBLE);

                // A DrawableSticker whose getTag() is not "sticker" is edited directly, in place of the
                // selected slot. Its request code differs from the one in the slot branch below.
                if (this.stickerView.getCurrentSticker() != null && this.stickerView.getCurrentSticker() instanceof DrawableSticker && !this.stickerView.getCurrentSticker().getTag().equals("sticker")) {
                    openAdjustFragment(this.stickerView.getCurrentSticker().getTag(), 31);
                    return;
                }

                // Otherwise the selected slot. Its Option index finds the current path in
                // selectedImages, so earlier edits are the input.
                ImageView imageView = rootView.findViewById(selectedViewId);

                if (imageView != null && imageView.getTag(R.string.imageview_key) != null) {
                    Option imgPath = (Option) imageView.getTag(R.string.imageview_key);
                    openAdjustFragment(selectedImages.get(imgPath.getIndex()).getPath(), 26);
                    return;
                }

                // Nothing editable is selected, so the overlay is taken down and no screen opens.
                this.loading_indicator_view.setVisibility(View.INVISIBLE);
                return;
            }

            case R.id.cv_aligment:
                showTextSubTool(this.text_tool_alignment);
                highlightTool(view);
                return;
            // Opens the background panel, which hides all other panels.
            case R.id.cv_background:
                showOnlyCategory(this.cont_category4);
                return;
            case R.id.cv_bg_color:
                selectBgTab(true);
                this.rv_bg_color.setVisibility(View.VISIBLE);
                this.ll_bg.setVisibility(View.INVISIBLE);
                return;
            // Both background tabs lose their highlight, and request code 27 marks a picker result
            // meant for the background.
            case R.id.cv_bg_image:
                this.iv_bg_color.setColorFilter(null);
                this.tv_bg_color.setTextColor(getResources().getColor(R.color.textPrimary));
                this.iv_bg_texture.setColorFilter(null);
                this.tv_bg_texture.setTextColor(getResources().getColor(R.color.textPrimary));
                this.loading_indicator_view.setVisibility(View.VISIBLE);
                this.ll_bg.setVisibility(View.INVISIBLE);
                ((MainActivity) getActivity()).pickImages("Grid Collage", 1, 27);
                return;
            case R.id.cv_bg_texture:
                selectBgTab(false);
                this.rv_bg_color.setVisibility(View.INVISIBLE);
                this.ll_bg.setVisibility(View.VISIBLE);
                return;

            // Same pattern as adjust: selected slot only, code 26, and the overlay is hidden again
            // when no filled slot is selected.
            case R.id.cv_blend: {
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                this.loading_indicator_view.setVisibility(View.VISIBLE);
                ImageView imageView = rootView.findViewById(selectedViewId);

                if (imageView != null && imageView.getTag(R.string.imageview_key) != null) {
                    Option imgPath = (Option) imageView.getTag(R.string.imageview_key);
                    openBlendFragment(selectedImages.get(imgPath.getIndex()).getPath(), 26);
                    return;
                }

                this.loading_indicator_view.setVisibility(View.INVISIBLE);
                return;
            }

            case R.id.cv_blur: {
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                this.loading_indicator_view.setVisibility(View.VISIBLE);
                ImageView blurredImage = rootView.findViewById(selectedViewId);

                if (blurredImage != null && blurredImage.getTag(R.string.imageview_key) != null) {
                    Option imgPath = (Option) blurredImage.getTag(R.string.imageview_key);
                    openBlurFragment(selectedImages.get(imgPath.getIndex()).getPath(), 26);
                    return;
                }

                this.loading_indicator_view.setVisibility(View.INVISIBLE);
                return;
            }

            case R.id.cv_body: {
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                this.loading_indicator_view.setVisibility(View.VISIBLE);
                ImageView changedImage = rootView.findViewById(selectedViewId);

                if (changedImage != null && changedImage.getTag(R.string.imageview_key) != null) {
                    Option imgPath = (Option) changedImage.getTag(R.string.imageview_key);
                    return;
                }

                this.loading_indicator_view.setVisibility(View.INVISIBLE);
                return;
            }

            // The border slider is re-ranged to 30 and starts at the current borderSize.
            case R.id.cv_border:
                showSubTool(this.sub_tool_2);
                if (this.selectedLayoutIndex > -1) setupBorderSeekBar(30.0F);
                return;
            // Brush mode on. The brush button hides and the eraser button shows, so the visible
            // button always offers the other mode.
            case R.id.cv_brush:
                this.mFreeDrawView.setDrawMode(true);
                this.ll_brushSize.setVisibility(View.INVISIBLE);
                this.ll_brushAlpha.setVisibility(View.INVISIBLE);
                this.rv_draw_color.setVisibility(View.INVISIBLE);
                this.cv_brush.setVisibility(View.INVISIBLE);
                this.cv_eraser.setVisibility(View.VISIBLE);
                return;
            case R.id.cv_brush_size:
                this.ll_brushAlpha.setVisibility(View.INVISIBLE);
                this.ll_brushSize.setVisibility(View.VISIBLE);
                this.rv_draw_color.setVisibility(View.INVISIBLE);
                return;
            // The text tool's hide button and the drawing panel's back button share the general
            // back handling.
            case R.id.ib_hide_text_tool:
            case R.id.iv_draw_back:
                handleBack();
                return;
            case R.id.ib_sticker_close:
                if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).showActionBar();
                this.cont_stickers.setVisibility(View.GONE);
                return;
            case R.id.iv_bg_back:
                showOnlyCategory(this.cont_category1);
                return;
            case R.id.iv_draw_undo:
                this.mFreeDrawView.undo();
                return;
            case R.id.iv_draw_redo:
                this.mFreeDrawView.redo();
                return;
            // Discards the typed text and closes the input without touching stickers.
            case R.id.iv_text_cancel:
                this.textSelected.setText("");
                this.keyboardUtils.hideKeyboard(getActivity(), this.textSelected);
                if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).showActionBar();
                this.cont_text.setVisibility(View.GONE);
                if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setDoneVisible(true);
                return;
            // Non-empty text edits the current sticker in EDIT_TEXT mode or adds a new sticker
            // otherwise, then opens the text panel on the font tool. Empty text in edit mode still
            // passes the empty string to applyTextEdit, and empty new text adds nothing.
            case R.id.iv_text_done:
                this.keyboardUtils.hideKeyboard(getActivity(), this.textSelected);
                if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).showActionBar();

                if (!this.textSelected.getText().toString().equals("")) {
                    if (this.editMode == StickerParentFragment.TextEditAction.EDIT_TEXT) {
                        applyTextEdit(this.textSelected.getText().toString(), StickerParentFragment.TextEditAction.EDIT_TEXT);
                    } else {
                        addTextSticker(this.textSelected.getText().toString());
                    }

                    showTextSubTool(this.text_tool_font);
                    this.cont_category3.setVisibility(View.VISIBLE);
                    this.cont_category2.setVisibility(View.INVISIBLE);
                    this.cont_category1.setVisibility(View.INVISIBLE);
                } else if (this.editMode == StickerParentFragment.TextEditAction.EDIT_TEXT) {
                    applyTextEdit(this.textSelected.getText().toString(), StickerParentFragment.TextEditAction.EDIT_TEXT);
                }

                this.cont_text.setVisibility(View.GONE);
                highlightTool(this.cv_font);
                // Done stays hidden while the text panel is up; hideStickerPanels and
                // resetCategoryPanels show it again.
                if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setDoneVisible(false);
                return;
            // Ignored while the overlay is up. The current sticker is cast to DrawableSticker, and
            // showImageToolbar is the only place the crop button is made visible.
            case R.id.cv_crop:
                if (this.loading_indicator_view.getVisibility() != View.VISIBLE) {
                    this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                    new StickerParentFragment.PrepareCropTask().execute(new Sticker[]{(DrawableSticker) this.stickerView.getCurrentSticker()});
                }
                return;
            // Order matters: the Option is read before resetImageView clears the tag. removeImage
            // then renumbers the remaining Options, which other slots still hold in their tags.
            case R.id.cv_delete: {
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                OverlayWidget overlayWidget = rootView.findViewById(selectedViewId);

                if (overlayWidget != null) {
                    Option imgPath = (Option) overlayWidget.getTag(R.string.imageview_key);

                    if (imgPath != null) {
                        resetImageView(overlayWidget);
                        resetCategoryPanels();
                        removeImage(imgPath);
                        return;
                    }
                }

                return;
            }
            // Flip and rotate run in background tasks that read the selected slot's Option and
            // write a new file.
            case R.id.cv_h_flip:
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                new FlipHorizontalTask().execute(new Integer[]{Integer.valueOf(selectedViewId)});
                return;

            case R.id.cv_v_flip:
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                new FlipVerticalTask().execute(new Integer[]{Integer.valueOf(selectedViewId)});
                return;
            // Drawing is enabled only while the drawing panel is open; handleBack disables it
            // again.
            case R.id.cv_draw:
                this.mFreeDrawView.enableDrawing();
                showOnlyCategory(this.cont_category5);

                if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setDoneVisible(false);
                return;
            case R.id.cv_draw_color:
                this.ll_brushSize.setVisibility(View.INVISIBLE);
                this.ll_brushAlpha.setVisibility(View.INVISIBLE);
                this.rv_draw_color.setVisibility(View.VISIBLE);
                return;
            case R.id.cv_draw_alpha:
                this.ll_brushAlpha.setVisibility(View.VISIBLE);
                this.ll_brushSize.setVisibility(View.INVISIBLE);
                this.rv_draw_color.setVisibility(View.INVISIBLE);
                return;
            // Clears the whole drawing and hides the brush sub-controls.
            case R.id.cv_draw_clear:
                this.mFreeDrawView.clearDrawing();
                this.ll_brushSize.setVisibility(View.INVISIBLE);
                this.ll_brushAlpha.setVisibility(View.INVISIBLE);
                this.rv_draw_color.setVisibility(View.INVISIBLE);
                return;
            case R.id.cv_eraser:
                this.mFreeDrawView.setDrawMode(false);
                this.ll_brushSize.setVisibility(View.INVISIBLE);
                this.ll_brushAlpha.setVisibility(View.INVISIBLE);
                this.rv_draw_color.setVisibility(View.INVISIBLE);
                this.cv_brush.setVisibility(View.VISIBLE);
                this.cv_eraser.setVisibility(View.INVISIBLE);
                return;
            // Single-image crop: the source is the first photo, the output a new temp file, and
            // request code 32.
            case R.id.cv_edit_crop:
                startCrop(getActivity(), Uri.fromFile(new File(this.selectedImages.get(0).getPath())), Uri.fromFile(FileUtils.createTempImageFile(getActivity(), "AURORA/.temp")), 32);
                return;
            case R.id.cv_edit_filter:
            // Request codes: 30 for an image sticker and 25 for a slot. openFilterFragment passes
            // only the source path.
            case R.id.cv_filters: {
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                this.loading_indicator_view.setVisibility(View.VISIBLE);

                if (this.stickerView.getCurrentSticker() != null && this.stickerView.getCurrentSticker() instanceof DrawableSticker && !this.stickerView.getCurrentSticker().getTag().equals("sticker")) {
                    openFilterFragment(this.stickerView.getCurrentSticker().getTag(), 30);
                    return;
                }

                ImageView imageView2 = rootView.findViewById(selectedViewId);

                if (imageView2 != null && imageView2.getTag(R.string.imageview_key) != null) {
                    Option imgPath = (Option) imageView2.getTag(R.string.imageview_key);
                    openFilterFragment(selectedImages.get(imgPath.getIndex()).getPath(), 25);
                    return;
                }

                this.loading_indicator_view.setVisibility(View.INVISIBLE);
                return;
            }
            // Loads the current text sticker's text and puts the cursor at its end; EDIT_TEXT
            // makes the done button update rather than add.
            case R.id.cv_edit_text: {
                Sticker sticker = this.stickerView.getCurrentSticker();
                if (sticker instanceof TextSticker) {
                    this.textSelected.setText(((TextSticker) sticker).getText());
                    this.textSelected.setSelection(((TextSticker) sticker).getText().length());
                    this.editMode = StickerParentFragment.TextEditAction.EDIT_TEXT;
                    showTextInput();
                }
                return;
            }
            case R.id.cv_fit: {
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                this.loading_indicator_view.setVisibility(View.VISIBLE);
                ImageView imageView3 = rootView.findViewById(selectedViewId);

                if (imageView3 != null && imageView3.getTag(R.string.imageview_key) != null) {
                    Option imgPath = (Option) imageView3.getTag(R.string.imageview_key);
                    openFitFragment(selectedImages.get(imgPath.getIndex()).getPath(), 26);
                    return;
                }

                this.loading_indicator_view.setVisibility(View.INVISIBLE);
                return;
            }
            case R.id.cv_font:
                showTextSubTool(this.text_tool_font);
                highlightTool(view);
                return;
            // Shows the template picker sub-panel.
            case R.id.cv_layout:
                showSubTool(this.sub_tool_1);
                return;
            case R.id.cv_lightFX: {
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                this.loading_indicator_view.setVisibility(View.VISIBLE);
                ImageView imageView4 = rootView.findViewById(selectedViewId);

                if (imageView4 != null && imageView4.getTag(R.string.imageview_key) != null) {
                    Option imgPath = (Option) imageView4.getTag(R.string.imageview_key);
                    openLightFxFragment(selectedImages.get(imgPath.getIndex()).getPath(), 26);
                    return;
                }

                this.loading_indicator_view.setVisibility(View.INVISIBLE);
                return;
            }
            case R.id.cv_opacity:
                this.sub_tool_opacity.setVisibility(View.VISIBLE);
                return;
            case R.id.cv_rotate:
                this.sub_tool_opacity.setVisibility(View.INVISIBLE);
                new RotateImageTask().execute(new Integer[]{Integer.valueOf(this.selectedViewId)});
                return;
            case R.id.cv_shadow_color:
                showTextSubTool(this.text_tool_shadow_color);
                highlightTool(view);
                return;
            // Opens the sticker picker panel full screen by hiding the action bar.
            case R.id.cv_sticker:
                if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).hideActionBar();
                this.cont_stickers.setVisibility(View.VISIBLE);
                return;
            // NEW_STICKER makes the done button add a text sticker.
            case R.id.cv_text:
                this.editMode = StickerParentFragment.TextEditAction.NEW_STICKER;
                showTextInput();
                return;
            case R.id.cv_text_color:
                showTextSubTool(this.text_tool_color);
                highlightTool(view);
                return;
            case R.id.cv_text_config:
                showTextSubTool(this.text_tool_text_config);
                highlightTool(view);
                return;
            case R.id.cv_text_opacity:
                showTextSubTool(this.text_tool_opacity);
                highlightTool(view);
                return;
            case R.id.cv_texture:
                showTextSubTool(this.text_tool_textures);
                highlightTool(view);
                return;
            default:
                return;
        }
    }

    /**
     * Highlights either the color tab or the texture tab and resets the other to the normal text
     * color.
     */
    public void selectBgTab(boolean isColor) {
        if (isColor) {
            this.iv_bg_color.setColorFilter(getResources().getColor(R.color.colorAccent));
            this.tv_bg_color.setTextColor(getResources().getColor(R.color.colorAccent));
            this.iv_bg_texture.setColorFilter(null);
            this.tv_bg_texture.setTextColor(getResources().getColor(R.color.textPrimary));
            return;
        }

        this.iv_bg_color.setColorFilter(null);
        this.tv_bg_color.setTextColor(getResources().getColor(R.color.textPrimary));
        this.iv_bg_texture.setColorFilter(getResources().getColor(R.color.colorAccent));
        this.tv_bg_texture.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Tool set for a photo added as a sticker: adjust, crop, filters and opacity; the slot-only
     * tools are hidden.
     */
    public void showImageToolbar() {
        this.sub_tool_opacity.setVisibility(View.INVISIBLE);
        this.cv_adjust.setVisibility(View.VISIBLE);
        this.cv_crop.setVisibility(View.VISIBLE);
        this.cv_filters.setVisibility(View.VISIBLE);
        this.cv_opacity.setVisibility(View.VISIBLE);
        this.cv_v_flip.setVisibility(View.GONE);
        this.cv_h_flip.setVisibility(View.GONE);
        this.cv_rotate.setVisibility(View.GONE);
        this.cv_delete.setVisibility(View.GONE);
    }

    /**
     * Tool set shown when a slot is tapped: adjust, filters, flips, rotate and delete; crop and
     * opacity are hidden.
     */
    public void showStickerToolbar() {
        this.sub_tool_opacity.setVisibility(View.INVISIBLE);
        this.cv_adjust.setVisibility(View.VISIBLE);
        this.cv_crop.setVisibility(View.GONE);
        this.cv_filters.setVisibility(View.VISIBLE);
        this.cv_opacity.setVisibility(View.GONE);
        this.cv_v_flip.setVisibility(View.VISIBLE);
        this.cv_h_flip.setVisibility(View.VISIBLE);
        this.cv_rotate.setVisibility(View.VISIBLE);
        this.cv_delete.setVisibility(View.VISIBLE);
    }

    /**
     * Tool set for a DrawableSticker tagged "sticker": only opacity.
     */
    public void showStickerOnlyToolbar() {
        this.cv_adjust.setVisibility(View.GONE);
        this.cv_v_flip.setVisibility(View.GONE);
        this.cv_h_flip.setVisibility(View.GONE);
        this.cv_rotate.setVisibility(View.GONE);
        this.cv_delete.setVisibility(View.GONE);
        this.cv_crop.setVisibility(View.GONE);
        this.cv_filters.setVisibility(View.GONE);
        this.cv_opacity.setVisibility(View.VISIBLE);
    }

    /**
     * Focuses the input and raises the keyboard, then shows the text entry panel full screen.
     */
    public void showTextInput() {
        this.textSelected.requestFocus();
        this.keyboardUtils.showKeyboard(getActivity(), this.textSelected);
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).hideActionBar();
        this.cont_text.setVisibility(View.VISIBLE);
    }

    public void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so the back key and outside taps leave it open; one of the two buttons
        // must be tapped.
        builder.setCancelable(false);
        View dialogView = View.inflate(getActivity(), R.layout.dialogexit_second, null);
        builder.setView(dialogView);
        CardView yes = dialogView.findViewById(R.id.yes);
        CardView cancel = dialogView.findViewById(R.id.cancel);
        TextView title = dialogView.findViewById(R.id.tvBackDilaogTitle);
        title.setText(getResources().getString(R.string.are_u_sure_exit));

        // The yes button dismisses the dialog and then pops the back stack. The cancel button only
        // dismisses it. exitDialog is assigned before show(), so both listeners can see it.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        this.exitDialog = builder.create();
        this.exitDialog.show();
    }

    /**
     * Hides all four sub-panels, then shows the requested one.
     */
    public void showSubTool(View view) {
        this.sub_tool_1.setVisibility(View.INVISIBLE);
        this.sub_tool_2.setVisibility(View.INVISIBLE);
        this.sub_tool_3.setVisibility(View.INVISIBLE);
        this.sub_tool_4.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the text panel and then makes exactly one of its seven tool views visible.
     */
    public void showTextSubTool(View view) {
        showOnlyCategory(this.cont_category3);

        this.text_tool_font.setVisibility(View.INVISIBLE);
        this.text_tool_text_config.setVisibility(View.INVISIBLE);
        this.text_tool_alignment.setVisibility(View.INVISIBLE);
        this.text_tool_color.setVisibility(View.INVISIBLE);
        this.text_tool_textures.setVisibility(View.INVISIBLE);
        this.text_tool_shadow_color.setVisibility(View.INVISIBLE);
        this.text_tool_opacity.setVisibility(View.INVISIBLE);

        view.setVisibility(View.VISIBLE);
    }

    public void highlightTool(View view) {
        // Seven tool layouts are reset on each call.
        int len = 7;
        // Indices 1 to 6 pick a specific tool, and index 0 keeps cv_font. The tapped
        // RelativeLayout is tinted after this loop.
        for (int i = 0; i < len; i++) {
            RelativeLayout toolLayout = this.cv_font;

            switch (i) {
                case 1:
                    toolLayout = this.cv_text_opacity;
                    break;

                case 2:
                    toolLayout = this.cv_aligment;
                    break;

                case 3:
                    toolLayout = this.cv_text_color;
                    break;
                case 4:
                    toolLayout = this.cv_texture;
                    break;

                case 5:
                    toolLayout = this.cv_shadow_color;
                    break;

                case 6:
                    // The config tool is looked up by id each time instead of from a field.
                    toolLayout = this.rootView.findViewById(R.id.cv_text_config);
                    break;
            }

            // Every ImageView child loses its tint and every TextView child gets the normal text
            // color.
            for (int x = 0; x < toolLayout.getChildCount(); x++) {
                if (toolLayout.getChildAt(x) instanceof ImageView) {
                    ((ImageView) toolLayout.getChildAt(x)).setColorFilter(null);
                } else if (toolLayout.getChildAt(x) instanceof TextView) {
                    ((TextView) toolLayout.getChildAt(x)).setTextColor(getResources().getColor(R.color.textPrimary));
                }
            }
        }

        // Only a RelativeLayout gets the highlight, so other views just end up with all tools
        // reset.
        if (view instanceof RelativeLayout) {
            RelativeLayout toolLayout = (RelativeLayout) view;
            for (int i = 0; i < toolLayout.getChildCount(); i++) {
                if (toolLayout.getChildAt(i) instanceof ImageView) {
                    ((ImageView) toolLayout.getChildAt(i)).setColorFilter(getResources().getColor(R.color.colorAccent));
                } else if (toolLayout.getChildAt(i) instanceof TextView) {
                    ((TextView) toolLayout.getChildAt(i)).setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }
    }

    /**
     * ALIGN_CENTER, applied to the text sticker through applyTextEdit with empty text.
     */
    public void alignCenter() {
        this.textAlignment = Layout.Alignment.ALIGN_CENTER;
        applyTextEdit("", StickerParentFragment.TextEditAction.ALIGNMENT);
    }

    /**
     * ALIGN_OPPOSITE is end alignment.
     */
    public void alignRight() {
        this.textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
        applyTextEdit("", StickerParentFragment.TextEditAction.ALIGNMENT);
    }

    /**
     * Creates an empty temp output file and passes the source and output paths to the editing
     * screen. requestCode tells which branch started it (26 for a slot, 31 for a sticker).
     */
    public void openAdjustFragment(String imagePath, int requestCode) {
        File temp = FileUtils.createTempImageFile(getActivity(), "AURORA/.temp");
        ((MainActivity) getActivity()).startSubActivityForResult(AdjustFrag.class.getName(), AdjustFrag.createArguments(imagePath, temp.getAbsolutePath()), requestCode);
    }

    public void openBlendFragment(String imagePath, int requestCode) {
        File temp = FileUtils.createTempImageFile(getActivity(), "AURORA/.temp");
        ((MainActivity) getActivity()).startSubActivityForResult(BlendFragment.class.getName(), BlendFragment.createArguments(imagePath, temp.getAbsolutePath()), requestCode);
    }

    public void openBlurFragment(String imagePath, int requestCode) {
        File temp = FileUtils.createTempImageFile(getActivity(), "AURORA/.temp");
        ((MainActivity) getActivity()).startSubActivityForResult(BlurFragment.class.getName(), BlurFragment.createArguments(imagePath, temp.getAbsolutePath()), requestCode);
    }

    /**
     * Unlike the other openers, no output file is made; only the source path is passed under
     * SELECTED_IMAGES.
     */
    public void openFilterFragment(String imagePath, int requestCode) {
        Bundle args = new Bundle();
        args.putString("SELECTED_IMAGES", imagePath);
        ((MainActivity) getActivity()).startSubActivityForResult(FilterFragment.class.getName(), args, requestCode);
    }

    /**
     * Applied only to slots that hold a photo; resetImageView undoes each of these settings.
     */
    public void setupImageDragDrop(OverlayWidget imageView) {
        imageView.enableImageControls();
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnCustomLongClickListener(new OverlayWidget.OnCustomLongClickListener() {
            @Override
            public void onLongClick(View view) {
                // A long press starts a platform drag with the slot view itself as local state, so
                // the ImageDragListener on the view where it is dropped receives that view.
                view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
            }
        });
        imageView.setOnDragListener(new ImageDragListener(getActivity(), glideOptions, ImageDragListener.DataType.IMAGE_DATA, 0.5F, 255.0F));
    }

    public void openFitFragment(String imagePath, int requestCode) {
        File temp = FileUtils.createTempImageFile(getActivity(), "AURORA/.temp");
        ((MainActivity) getActivity()).startSubActivityForResult(FitFragment.class.getName(), FitFragment.createArguments(imagePath, temp.getAbsolutePath()), requestCode);
    }

    /**
     * Shows a picked image as the background, with the shared Glide limits.
     */
    public void loadBackgroundImage(String imagePath) {
        Glide.with(getActivity()).load(imagePath).apply(glideOptions).into(clg_bg);
    }

    public void openLightFxFragment(String imagePath, int requestCode) {
        File temp = FileUtils.createTempImageFile(getActivity(), "AURORA/.temp");
        ((MainActivity) getActivity()).startSubActivityForResult(LightFXFragment.class.getName(), LightFXFragment.createArgs(imagePath, temp.getAbsolutePath()), requestCode);
    }

    /**
     * The sticker is tagged with its source path. A path tag, as opposed to "sticker", lets adjust
     * and filters edit the sticker directly.
     */
    public void addSticker(String imagePath) {
        Drawable drawable = loadStickerDrawable(imagePath);
        DrawableSticker stickerCurrent = new DrawableSticker(drawable);
        stickerCurrent.setTag(imagePath);
        this.stickerView.addSticker(stickerCurrent);
    }

    /**
     * Decodes a sampled bitmap of about 1000 px, wraps a mutable copy in a drawable and recycles
     * the decoded original.
     */
    public Drawable loadStickerDrawable(String path) {
        Bitmap bitmap = ImageEditor.getInstance().decodeSampledBitmap(path, 1000, 1000);

        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap.copy(bitmap.getConfig(), true));
        bitmap.recycle();
        return bitmapDrawable;
    }

    /**
     * Touch down and drag end both count as selection. Adding a sticker or deselecting returns to
     * the main panel.
     */
    public void setupStickerListener() {

        this.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
                hideStickerPanels();
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
            }

            @Override
            public void onStickerDeselected() {
                hideStickerPanels();
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                onStickerSelected(sticker);
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
                onStickerSelected(sticker);
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
            }
        });
    }

    /**
     * First returns to the main panel and clears the slot selection, then picks a panel by sticker
     * type. Both opacity sliders are synced to the sticker's alpha.
     */
    public void onStickerSelected(Sticker sticker) {
        hideStickerPanels();
        resetCategoryPanels();

        if (sticker != null) {
            this.sb_drawable_opacity.setProgress((float) sticker.getAlpha());
            this.sb_text_opacity.setProgress((float) sticker.getAlpha());
            if (sticker instanceof DrawableSticker) {
                this.stickerDrawable = (DrawableSticker) sticker;
                this.cont_category2.setVisibility(View.VISIBLE);
                this.cont_category1.setVisibility(View.INVISIBLE);

                // Decorative stickers tagged "sticker" get only the opacity tool, while photo
                // stickers tagged with a path get the image tool set.
                if (sticker.getTag().equals("sticker")) {
                    showStickerOnlyToolbar();
                } else {
                    showImageToolbar();
                }

            } else if (sticker instanceof TextSticker) {
                if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setDoneVisible(false);

                this.cont_category3.setVisibility(View.VISIBLE);
                this.cont_category1.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Returns to the main panel, closes the text input, clears its text and shows Done.
     */
    public void hideStickerPanels() {
        this.cont_category2.setVisibility(View.INVISIBLE);
        this.cont_category1.setVisibility(View.VISIBLE);
        this.cont_category3.setVisibility(View.INVISIBLE);
        this.cont_category4.setVisibility(View.INVISIBLE);
        this.cont_category5.setVisibility(View.INVISIBLE);

        this.stickerView.setConstrained(false);
        this.cont_text.setVisibility(View.GONE);
        this.stickerView.setConstrained(true);
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setDoneVisible(true);

        this.textSelected.setText("");
    }

    /**
     * Clears the sticker selection first. Then, if only the main panel is open with no text input
     * or sticker picker, back asks to exit; otherwise everything closes back to the main panel.
     */
    public void handleBack() {
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).showActionBar();
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setDoneVisible(true);
        this.stickerView.setCurrentSticker(null);
        this.textSelected.setText("");

        if (this.cont_category1.getVisibility() == View.VISIBLE && this.cont_category2.getVisibility() != View.VISIBLE
                && this.cont_category3.getVisibility() != View.VISIBLE && this.cont_category5.getVisibility() != View.VISIBLE
                && this.cont_text.getVisibility() != View.VISIBLE && this.cont_stickers.getVisibility() != View.VISIBLE) {
            confirmExit();
        } else {
            resetCategoryPanels();
            this.mFreeDrawView.disableDrawing();
            this.cont_category1.setVisibility(View.VISIBLE);
            this.cont_category2.setVisibility(View.INVISIBLE);
            this.cont_category5.setVisibility(View.INVISIBLE);
            this.cont_text.setVisibility(View.INVISIBLE);
            this.cont_stickers.setVisibility(View.INVISIBLE);
            showOnlyCategory(this.cont_category1);
        }
    }

    /**
     * For template index, moves each guideline's handle to the middle of the slot recorded in that
     * guideline, links the handle to the slot, then shows or hides it. An index of -1, a null or
     * short list, or a template without guidelines does nothing.
     */
    public void setBorderVisibility(int index, Boolean isVisible) {
        if (index != -1 && this.layoutList != null && this.layoutList.size() > index && this.layoutList.get(index).getGuidelineSlots() != null && this.layoutList.get(index).getGuidelineSlots().size() != 0) {
            for (int i = 0; i < ((CollageItem) this.layoutList.get(index)).getGuidelineSlots().size(); i++) {
                ResizeHandle resizeView = ((CollageItem.CollageSlot) ((CollageItem) this.layoutList.get(index)).getGuidelineSlots().get(i)).getResizeHandle();
                int viewId = ((CollageItem.CollageSlot) ((CollageItem) this.layoutList.get(index)).getGuidelineSlots().get(i)).getViewId();
                // Only a FrameSlotLayout is repositioned; the visibility change below still
                // applies when the lookup fails.
                if (rootView.findViewById(viewId) instanceof FrameSlotLayout) {
                    FrameSlotLayout imageContainer = rootView.findViewById(viewId);

                    switch (((CollageItem.CollageSlot) ((CollageItem) this.layoutList.get(index)).getGuidelineSlots().get(i)).getOrientation()) {
                        case VERTICAL:
                            // Example: a slot at y 100 with height 301 and a handle 40 high gives
                            // 100 + 150 - 20 = 230, since both halves use integer division.
                            if (!(imageContainer == null || resizeView == null))
                                resizeView.setY(imageContainer.getY() + ((float) (imageContainer.getHeight() / 2)) - ((float) (resizeView.getHeight() / 2)));
                            imageContainer.setRightHandle(resizeView);
                            break;
                        case HORIZONTAL:
                            if (!(imageContainer == null || resizeView == null))
                                resizeView.setX(imageContainer.getX() + ((float) (imageContainer.getWidth() / 2)) - ((float) (resizeView.getWidth() / 2)));
                            imageContainer.setBottomHandle(resizeView);
                            break;

                    }
                    resizeView.invalidate();
                }

                // Boolean.TRUE and FALSE are unboxed here, so a null argument would throw.
                if (isVisible) {
                    resizeView.setVisibility(View.VISIBLE);
                } else {
                    resizeView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * For premium users the watermark is hidden before capture and is not shown again here.
     */
    public Bitmap captureCollage() {
        if (AdUtils.isPremium(getActivity())) this.rLayoutWatermark.setVisibility(View.GONE);
        return captureView(this.fl_collage);
    }

    public Bitmap captureView(View view) {
        return ImageEditor.getInstance().captureView(view);
    }

    public void loadLayoutAt(int position, int templateIndex) {
        // The template list of tab position is shown at that tab's ratio. A templateIndex past the
        // end of the list skips showLayout.
        float ratio = ratioAt(position);
        // A new template list replaces the old one before resizeCanvas and showLayout use it.
        this.layoutList = tabCategories()[position].getItems();

        this.resizeCanvas(ratio);
        this.selectedLayoutIndex = templateIndex;

        if (this.layoutList != null && this.layoutList.size() > this.selectedLayoutIndex) showLayout(this.selectedLayoutIndex);

        // The border slider runs after showLayout, so new slots use the padding already stored,
        // and the slider is re-ranged to 50.
        setupBorderSeekBar(50.0F);
        this.fl_dynamic.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all five bottom panels, then shows the requested one.
     */
    public void showOnlyCategory(View view) {
        this.cont_category1.setVisibility(View.INVISIBLE);
        this.cont_category2.setVisibility(View.INVISIBLE);
        this.cont_category3.setVisibility(View.INVISIBLE);
        this.cont_category4.setVisibility(View.INVISIBLE);
        this.cont_category5.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds fl_dynamic from template layoutIndex; both id lists are cleared so they hold only
     * this template's views.
     */
    public void showLayout(int layoutIndex) {
        this.fl_dynamic.removeAllViews();
        this.fl_dynamic.setBackgroundResource(R.color.transparent);
        this.editableViewIds.clear();
        this.frameViewIds.clear();
        // CONSTRAINT order: guidelines first so slots can connect to their ids, then the slot
        // neighbour lists, then the slots, and applyTo after every view is in the layout.
        if (((CollageItem) this.layoutList.get(layoutIndex)).getLayoutType() == CollageItem.LayoutType.CONSTRAINT) {
            ConstraintLayout tempLayout = new ConstraintLayout(getActivity());
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning an empty layout gives a set with no constraints, which the builders then
            // fill.
            constraintSet.clone(tempLayout);
            if (!(((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots() == null || ((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots().size() == 0)) {
                buildGuidelines(tempLayout, constraintSet, ((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots());
                rebindSlotIds((CollageItem) this.layoutList.get(layoutIndex));
            }
            if (!(((CollageItem) this.layoutList.get(layoutIndex)).getCollageSlotList() == null))
                buildConstraintSlots(tempLayout, constraintSet, ((CollageItem) this.layoutList.get(layoutIndex)).getCollageSlotList());

            constraintSet.applyTo(tempLayout);
            for (int i = 0; i < ((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots().size(); i++) {

                // One handle per guideline, sized by resize_selector. Each gets a touch handler
                // that holds the whole guideline list.
                ResizeHandle resizeHandle = new ResizeHandle(getActivity());

                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.resize_selector), getResources().getDimensionPixelOffset(R.dimen.resize_selector));
                resizeHandle.setBackgroundResource(R.drawable.ic_resize_selector);
                resizeHandle.setLayoutParams(layoutParams);

                ResizeTouchHandler resizeTouchHandler = new ResizeTouchHandler(((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots());
                if (!(((CollageItem.CollageSlot) ((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots().get(i)).getGuideline() == null)) {
                    resizeHandle.setTag(((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots().get(i));
                    tempLayout.addView(resizeHandle);

                    ((CollageItem.CollageSlot) ((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots().get(i)).setResizeHandle(resizeHandle);
                    // Handles stay hidden until a slot is selected; setBorderVisibility shows
                    // them.
                    resizeHandle.setVisibility(View.GONE);

                    // Place the handle on the guideline, centred on its percent position.
                    float percent = ((ConstraintLayout.LayoutParams) ((CollageItem.CollageSlot) ((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots().get(i)).getGuideline().getLayoutParams()).guidePercent;
                    switch (((CollageItem.CollageSlot) ((CollageItem) this.layoutList.get(layoutIndex)).getGuidelineSlots().get(i)).getOrientation()) {
                        case VERTICAL:

                            // Example: percent 0.5 on a 500 px wide canvas with a 40 px handle
                            // gives x = 250 - 20 = 230. guidePercent is read after applyTo, which
                            // wrote it into the guideline's params.
                            resizeHandle.setX((((float) this.canvasWidth) * percent) - ((float) (getResources().getDimensionPixelOffset(R.dimen.resize_selector) / 2)));
                            resizeHandle.setOnTouchListener(resizeTouchHandler.verticalTouchListener);
                            break;
                        case HORIZONTAL:

                            resizeHandle.setOnTouchListener(resizeTouchHandler.horizontalTouchListener);
                            resizeHandle.setY((((float) this.canvasHeight) * percent) - ((float) (getResources().getDimensionPixelOffset(R.dimen.resize_selector) / 2)));
                            break;
                    }
                }
            }

            this.fl_dynamic.addView(tempLayout);
            // The 500 ms delay lets the new views be measured, so setBorderVisibility can centre
            // the handles using real slot sizes. The getActivity() check drops the call if the fragment has
            // gone, and layoutIndex is the value captured when this layout was shown.
            this.delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    selectedLayoutIndex = layoutIndex;
                    setBorderVisibility(selectedLayoutIndex, false);
                }
            }, 500);
            // Tapping the empty canvas hides the handles and deselects.
            this.fl_dynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBorderVisibility(selectedLayoutIndex, false);
                    resetCategoryPanels();
                }
            });

        } else if (((CollageItem) this.layoutList.get(layoutIndex)).getLayoutType() == CollageItem.LayoutType.FRAME) {
            // FRAME templates place each slot at scaled absolute coordinates inside a full-size
            // FrameLayout.
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            frameLayout.setBackgroundResource(R.color.transparent);
            if (((CollageItem) this.layoutList.get(layoutIndex)).getCollageSlotList() != null) buildFrameSlots(frameLayout, ((CollageItem) this.layoutList.get(layoutIndex)).getCollageSlotList());
            this.fl_dynamic.addView(frameLayout);
            this.fl_dynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetCategoryPanels();
                }
            });

            // A foreground resource of 0 means the template has none, and no overlay is loaded.
            if (((CollageItem) this.layoutList.get(layoutIndex)).getForegroundRes() != 0) {
                Glide.with(getActivity()).load(Integer.valueOf(((CollageItem) this.layoutList.get(layoutIndex)).getForegroundRes())).into(this.fl_foreground);
            }
        }
    }

    /**
     * Each guideline gets its template id and, as its tag, the id of the slot it belongs to. Its
     * percent is a fraction of the parent's width or height.
     */
    public void buildGuidelines(ConstraintLayout tempLayout, ConstraintSet constraintSet, ArrayList<CollageItem.CollageSlot> collageSlots) {
        for (int i = 0; i < collageSlots.size(); i++) {
            int guideId = ((CollageItem.CollageSlot) collageSlots.get(i)).getGuidelineId();
            Guideline tempGuideline = new Guideline(getActivity());
            tempGuideline.setId(guideId);
            tempGuideline.setTag(Integer.valueOf(((CollageItem.CollageSlot) collageSlots.get(i)).getViewId()));
            tempLayout.addView(tempGuideline);
            // For example, a percent of 0.5 puts a vertical guideline at the horizontal middle of
            // the layout.
            constraintSet.setGuidelinePercent(guideId, ((CollageItem.CollageSlot) collageSlots.get(i)).getPercent());

            switch (((CollageItem.CollageSlot) collageSlots.get(i)).getOrientation()) {
                case VERTICAL:
                    constraintSet.create(guideId, ConstraintSet.VERTICAL_GUIDELINE);
                    break;
                case HORIZONTAL:
                    constraintSet.create(guideId, ConstraintSet.HORIZONTAL_GUIDELINE);
                    break;
            }
            ((CollageItem.CollageSlot) collageSlots.get(i)).setGuideline(tempGuideline);
        }
    }

    /**
     * Builds one FrameSlotLayout per template slot, sized by constraints and holding an
     * OverlayWidget for each IMAGE_VIEW item. Slot i shows selectedImages[i] or the placeholder.
     */
    public void buildConstraintSlots(ConstraintLayout tempLayout, ConstraintSet constraintSet, ArrayList<StickerLayout> collageSlots) {
        for (int i = 0; i < collageSlots.size(); i++) {
            ArrayList<StickerLayout.ImageItem> imageItems = collageSlots.get(i).getImageItems();
            int slotId = collageSlots.get(i).getId();
            StickerLayout.Range range = collageSlots.get(i).getRange();
            StickerLayout.Padding padding = collageSlots.get(i).getPadding();

            FrameLayout frameLayout = new FrameSlotLayout(getActivity());

            ConstraintLayout.LayoutParams frameLayoutParam = new ConstraintLayout.LayoutParams(ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.MATCH_CONSTRAINT);
            frameLayout.setLayoutParams(frameLayoutParam);
            frameLayout.setId(slotId);
            // Takes the padding already stored from borderSize, so rebuilt templates keep the
            // current border.
            frameLayout.setPadding(padLeft, padTop, padRight, padBottom);
            // The border slider uses this tag to choose uniform padding over frame margins.
            frameLayout.setTag("constraint");

            for (int j = 0; j < imageItems.size(); j++) {
                if (imageItems.get(j).getViewType() == StickerLayout.ViewType.IMAGE_VIEW) {
                    OverlayWidget imageView = new OverlayWidget(getActivity());
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setId(imageItems.get(j).getId());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Border settings are set up front but only drawn once setBorderEnabled(true)
                    // is called by a slot tap.
                    imageView.setBorderSize(50.0F);
                    imageView.setBorderColor(getResources().getColor(R.color.colorAccent));

                    // i is the slot index, not the image-item index, so every image item in one
                    // slot loads the same photo.
                    if (this.selectedImages.size() != 0 && i < this.selectedImages.size() && this.selectedImages.get(i) != null && this.selectedImages.get(i).getPath() != null) {
                        Glide.with(getActivity()).load(this.selectedImages.get(i).getPath()).apply(this.glideOptions).into(imageView);
                        imageView.setTag(R.string.imageview_key, this.selectedImages.get(i));
                        setupImageDragDrop(imageView);
                    } else {
                        resetImageView(imageView);
                    }
                    imageView.setOnClickListener(this.itemClickListener);

                    frameLayout.addView(imageView);
                    this.editableViewIds.add(imageView.getId());
                    tempLayout.addView(frameLayout);
                    this.frameViewIds.add(frameLayout.getId());
                }
            }
            // Each slot edge is tied to a range id, and the anchor side comes from padding. So the
            // Padding fields carry ConstraintSet side constants, not pixel sizes. A range id of 0
            // is ConstraintSet.PARENT_ID and pins that edge to the parent. In these calls
            // getEndX() is the target for BOTTOM and getEndY() for END, and rebindSlotIds
            // matches guidelines using the same pairing.
            constraintSet.connect(frameLayout.getId(), ConstraintSet.START, range.getStartX()==0?ConstraintSet.PARENT_ID:range.getStartX(), padding.getLeft(), 0);
            constraintSet.connect(frameLayout.getId(), ConstraintSet.TOP, range.getStartY()==0?ConstraintSet.PARENT_ID:range.getStartY(), padding.getTop(), 0);
            constraintSet.connect(frameLayout.getId(), ConstraintSet.BOTTOM, range.getEndX()==0?ConstraintSet.PARENT_ID:range.getEndX(), padding.getRight(), 0);
            constraintSet.connect(frameLayout.getId(), ConstraintSet.END, range.getEndY()==0?ConstraintSet.PARENT_ID:range.getEndY(), padding.getBottom(), 0);
            constraintSet.constrainWidth(frameLayout.getId(), ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.constrainHeight(frameLayout.getId(), ConstraintSet.MATCH_CONSTRAINT);
        }
    }

    /**
     * PathParser is marked as a restricted API, hence the lint suppression. Template slots are
     * scaled from their base size to the canvas; for example, base 1000 by 1400 with a 500 by 700
     * canvas gives scale 0.5, so x 200 and width 480 become 100 and 240.
     */
    @SuppressLint("RestrictedApi")
    public void buildFrameSlots(FrameLayout tempLayout, ArrayList<StickerLayout> collageSlots) {
        for (int i = 0; i < collageSlots.size(); i++) {
            int slotId = collageSlots.get(i).getId();
            float scaleX = ((float) this.canvasWidth) / ((float) collageSlots.get(i).getBaseSize().x);
            float scaleY = ((float) this.canvasHeight) / ((float) collageSlots.get(i).getBaseSize().y);
            int width = Math.round(((float) collageSlots.get(i).getWidth()) * scaleX);
            int height = Math.round(((float) collageSlots.get(i).getHeight()) * scaleY);
            float leftMargin = ((float) collageSlots.get(i).getX()) * scaleX;
            float topMargin = ((float) collageSlots.get(i).getY()) * scaleY;

            FrameLayout frameLayout = new FrameSlotLayout(getActivity());

            FrameLayout.LayoutParams frameLayoutParam = new FrameLayout.LayoutParams(width, height);
            frameLayout.setTag("frame");
            frameLayout.setLayoutParams(frameLayoutParam);
            frameLayout.setId(slotId);
            frameLayout.setX(leftMargin);
            frameLayout.setY(topMargin);
            frameLayout.setBackgroundResource(R.color.transparent);

            // Margins come from the scaled slot size and the current borderSize in dp, each side
            // converted to px.
            StickerLayout.Margins margins = new StickerLayout.Margins(width, height, borderSize);
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.getLeft(),getResources().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.getRight(),getResources().getDisplayMetrics());
            int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.getTop(),getResources().getDisplayMetrics());
            int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margins.getBottom(),getResources().getDisplayMetrics());


            frameLayout.setPadding(left, top, right, bottom);

            ArrayList<StickerLayout.ImageItem> imageItems = collageSlots.get(i).getImageItems();

            for (int j = 0; j < imageItems.size(); j++) {
                if (imageItems.get(j).getViewType() == StickerLayout.ViewType.IMAGE_VIEW) {
                    OverlayWidget imageView = new OverlayWidget(getActivity());
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setId(imageItems.get(j).getId());
                    imageView.setShape(imageItems.get(j).getShape());
                    imageView.setBackgroundResource(R.color.transparent);

                    // The custom outline stays in template units: width / scaleX gives back the
                    // base width, for example 240 / 0.5 = 480.
                    if (imageItems.get(j).getPathData() != null && !imageItems.get(j).getPathData().isEmpty()) {
                        Path path = PathParser.createPathFromPathData(imageItems.get(j).getPathData());
                        imageView.setCustomPath(path, width / scaleX, height / scaleY);
                    }

                    imageView.setBorderSize(50.0F);
                    imageView.setBorderColor(getResources().getColor(R.color.colorAccent));

                    // Same rule as constraint slots: slot i gets selectedImages[i] if present,
                    // otherwise the placeholder.
                    if (this.selectedImages.size() != 0 && i < this.selectedImages.size() && this.selectedImages.get(i) != null && this.selectedImages.get(i).getPath() != null) {
                        Glide.with(getActivity()).load(this.selectedImages.get(i).getPath()).apply(this.glideOptions).into(imageView);
                        imageView.setTag(R.string.imageview_key, this.selectedImages.get(i));
                        setupImageDragDrop(imageView);
                    } else {
                        resetImageView(imageView);
                    }

                    imageView.setOnClickListener(this.itemClickListener);
                    frameLayout.addView(imageView);
                    this.editableViewIds.add(imageView.getId());
                    tempLayout.addView(frameLayout);
                    this.frameViewIds.add(frameLayout.getId());
                }
            }
        }
    }

    /**
     * Replaces a slot's image view with a fresh OverlayWidget that keeps the id, shape, custom
     * path, radius, overlap and border, bound to imagePath. The parent must be a FrameSlotLayout,
     * or the cast throws.
     */
    public void applyOption(Option imagePath, OverlayWidget oldView, boolean flag) {
        FrameSlotLayout parent = (FrameSlotLayout) oldView.getParent();
        if (parent != null) {
            oldView.getImageMatrix();
            OverlayWidget newView = new OverlayWidget(getActivity());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            newView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            newView.setLayoutParams(params);
            newView.setId(oldView.getId());
            newView.setShape(oldView.getShape());
            newView.setCustomPath(oldView.getCustomPathData().getPath(), oldView.getCustomPathData().getWidth(), oldView.getCustomPathData().getHeight());
            newView.setRadius(oldView.getRadius());
            newView.setOverlap(oldView.getOverlap());
            newView.setBorderEnabled(oldView.getBorderEnabled());
            newView.setOnClickListener(this.itemClickListener);
            newView.setBorderSize(oldView.getBorderSize());
            newView.setBorderColor(oldView.getBorderColor());
            newView.setTag(R.string.imageview_key, imagePath);
            setupImageDragDrop(newView);
            // This load is tied to the fragment's lifecycle rather than the activity's.
            Glide.with(this).load(imagePath.getPath()).apply(this.glideOptions).into(newView);
            // The old view is removed before the new one with the same id is added, so the slot
            // never holds two views with one id.
            parent.removeView(oldView);
            parent.addView(newView);
            parent.invalidate();
        }
    }

    /**
     * Makes a slot empty. A null tag makes the next tap open the picker, and the drag handlers and
     * image controls are removed.
     */
    public void resetImageView(OverlayWidget imageView) {
        imageView.disableImageControls();
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.no_image);
        imageView.setOnCustomLongClickListener(null);
        imageView.setOnDragListener(null);
        imageView.setTag(R.string.imageview_key, null);
    }

    /**
     * Removes by index and renumbers. Example: removing index 1 from indices 0, 1 and 2 makes the
     * former 2 into 1, and slot tags that hold that Option see the new index.
     */
    public void removeImage(Option image) {
        this.selectedImages.remove(image.getIndex());
        for (int i = 0; i < this.selectedImages.size(); i++) {
            this.selectedImages.get(i).setIndex(i);
        }
    }

    /**
     * Runs from onResume after a save. It puts no_image back into the empty slots that
     * clearSelection blanked and returns to the main panel.
     */
    public void restoreSelection() {
        if (this.restorePending) {
            setBorderVisibility(this.selectedLayoutIndex, false);

            if (this.editableViewIds != null && this.editableViewIds.size() != 0) {
                for (int i = 0; i < this.editableViewIds.size(); i++) {
                    if (rootView.findViewById(this.editableViewIds.get(i)) instanceof OverlayWidget) {
                        OverlayWidget imageView = (OverlayWidget) rootView.findViewById(this.editableViewIds.get(i));

                        if (imageView.getTag(R.string.imageview_key) == null)
                            imageView.setImageResource(R.drawable.no_image);
                    }
                }
            }

            if (this.cont_category1 != null) this.cont_category1.setVisibility(View.VISIBLE);
            if (this.cont_category2 != null) this.cont_category2.setVisibility(View.INVISIBLE);
            this.restorePending = false;
        }
    }

    /**
     * Prepares the canvas for capture: no selection, handles hidden, borders off, and empty slots
     * blanked instead of showing the placeholder.
     */
    public void clearSelection() {
        if (this.singleImageMode) {
            this.selectedViewId = singleImageId;
        } else {
            this.selectedViewId = 0;
            // restorePending makes the next onResume call restoreSelection, which puts back the
            // placeholders and the main panel.
            this.restorePending = true;

            setBorderVisibility(this.selectedLayoutIndex, false);
            if (this.editableViewIds != null && this.editableViewIds.size() != 0) {
                for (int i = 0; i < this.editableViewIds.size(); i++) {
                    if (rootView.findViewById(this.editableViewIds.get(i)) instanceof OverlayWidget) {
                        OverlayWidget imageView = (OverlayWidget) rootView.findViewById(this.editableViewIds.get(i));
                        imageView.setBorderEnabled(false);

                        // Empty slots are blanked rather than showing no_image, so the placeholder
                        // is not drawn when the canvas is captured.
                        if (imageView.getTag(R.string.imageview_key) == null) imageView.setImageResource(0);
                        imageView.invalidate();
                    }
                }
            }
        }
    }

    /**
     * Keeps the current sticker, deselects it, clears the slot selection and then captures
     * fl_collage on this thread before handing the bitmap to the save task.
     */
    public void saveCollage() {
        this.savedSticker = this.stickerView.getCurrentSticker();
        this.stickerView.setCurrentSticker(null);
        clearSelection();
        this.fl_collage.invalidate();
        new SaveCollageTask().execute(new Bitmap[]{captureCollage()});
    }

    // Collects, for each guideline, the ids of the slots attached to each of its sides.
    private void rebindSlotIds(CollageItem layout) {
        // The four lists are built fresh for each guideline, so running this again on the same
        // layout does not pile up ids. Slots are grouped by the side constant their edge anchors
        // to on this guideline: START to the left list, END to the right, TOP to the top and
        // BOTTOM to the bottom. Range ids of 0 point at the parent and are skipped.
        for (int i = 0; i < layout.getGuidelineSlots().size(); i++) {
            // For example, a slot whose range startX is 7 and whose padding left is START goes
            // into the left list of guideline 7.
            ArrayList<Integer> topSlotId = new ArrayList<>();
            ArrayList<Integer> bottomSlotId = new ArrayList<>();
            ArrayList<Integer> leftSlotId = new ArrayList<>();
            ArrayList<Integer> rightSlotId = new ArrayList<>();

            // The old lists are cleared as well as replaced, so any holder of the old list objects
            // also sees them empty.
            if(((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getTopSlotIds()!=null)
                ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getTopSlotIds().clear();

            if(((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getBottomSlotIds()!=null)
                ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getBottomSlotIds().clear();

            if(((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getLeftSlotIds()!=null)
                ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getLeftSlotIds().clear();

            if(((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getRightSlotIds()!=null)
                ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getRightSlotIds().clear();

            ArrayList<StickerLayout> collageSlots = layout.getCollageSlotList();
            for (int j = 0; j < collageSlots.size(); j++) {
                StickerLayout.Range range = collageSlots.get(j).getRange();
                StickerLayout.Padding padding = collageSlots.get(j).getPadding();

                if (range.getStartX() != 0 && ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getGuidelineId() == range.getStartX()) {
                    if (padding.getLeft() == ConstraintSet.START) {
                        leftSlotId.add(collageSlots.get(j).getId());

                    } else if (padding.getLeft() == ConstraintSet.END) {
                        rightSlotId.add(collageSlots.get(j).getId());
                    }
                }

                if (range.getEndY() != 0 && ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getGuidelineId() == range.getEndY()) {
                    if (padding.getBottom() == ConstraintSet.END) {
                        rightSlotId.add(collageSlots.get(j).getId());

                    } else if (padding.getBottom() == ConstraintSet.START) {
                        leftSlotId.add(collageSlots.get(j).getId());
                    }
                }

                if (range.getStartY() != 0 && ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getGuidelineId() == range.getStartY()) {
                    if (padding.getTop() == ConstraintSet.BOTTOM) {
                        bottomSlotId.add(collageSlots.get(j).getId());

                    } else if (padding.getTop() == ConstraintSet.TOP) {
                        topSlotId.add(collageSlots.get(j).getId());
                    }
                }

                if (range.getEndX() != 0 && ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).getGuidelineId() == range.getEndX()) {
                    if (padding.getRight() == ConstraintSet.TOP) {
                        topSlotId.add(collageSlots.get(j).getId());

                    } else if (padding.getRight() == ConstraintSet.BOTTOM) {
                        bottomSlotId.add(collageSlots.get(j).getId());
                    }

                }
            }

            ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).setRightSlotIds(rightSlotId);
            ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).setLeftSlotIds(leftSlotId);
            ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).setBottomSlotIds(bottomSlotId);
            ((CollageItem.CollageSlot) layout.getGuidelineSlots().get(i)).setTopSlotIds(topSlotId);
        }
    }

    /**
     * Applies an edited file to the selected slot. The Option's path is updated, the view is
     * retagged and reloaded, and the canvas is resized to the new image's ratio, for example 1000
     * by 500 giving 2.0.
     */
    public void replaceImagePath(String imagePath) {
        if (imagePath != null) {
            ImageView imageView = rootView.findViewById(this.selectedViewId);
            Option imgPath = (Option) imageView.getTag(R.string.imageview_key);
            this.selectedImages.get(imgPath.getIndex()).setPath(imagePath);
            imageView.setTag(R.string.imageview_key, this.selectedImages.get(imgPath.getIndex()));
            Glide.with(getActivity()).load(imagePath).apply(this.glideOptions).into(imageView);
            // The bitmap is decoded only for its size and recycled straight after.
            Bitmap bp = ImageEditor.getInstance().loadBitmap(imagePath);

            if (bp != null && !bp.isRecycled()) {
                resizeCanvas((float) bp.getWidth() / (float) bp.getHeight());
                this.fl_dynamic.requestLayout();
                bp.recycle();
            }
        }
    }

    /**
     * The same sticker object is kept: its drawable and path tag are swapped and the sticker view
     * redraws it.
     */
    public void replaceStickerImage(String imagePath) {
        DrawableSticker sticker = this.stickerDrawable;
        if (sticker != null) {
            sticker.setDrawable(loadStickerDrawable(imagePath));
            this.stickerDrawable.setTag(imagePath);
            this.stickerView.replace(this.stickerDrawable);
            this.stickerView.invalidate();
        }
    }

    /**
     * Replaces the current image sticker with a new one made from the edited file, then makes it
     * the current drawable sticker and shows the image tool set.
     */
    public void addStickerFromPath(String imagePath) {
        DrawableSticker newSticker = new DrawableSticker(loadStickerDrawable(imagePath));
        newSticker.setTag(imagePath);
        this.stickerView.remove(this.stickerDrawable);
        this.stickerView.addSticker(newSticker, 1);
        this.stickerDrawable = newSticker;
        showOnlyCategory(this.cont_category2);
        showImageToolbar();
    }

    /**
     * Puts a picked image into the selected view. A selectedViewId of 0 means no target, so the
     * result is ignored.
     */
    public void setImageFromPicker(String imagePath) {
        String trimmedPath = imagePath.trim();
        if (trimmedPath != null && this.selectedViewId != 0 && this.fl_dynamic != null) {
            if (this.singleImageMode) {
                ImageView imageView2 = rootView.findViewById(this.selectedViewId);
                Option imgPath = (Option) imageView2.getTag(R.string.imageview_key);

                // Single-image mode updates the one Option in place and refits the canvas to the
                // new photo's ratio.
                this.selectedImages.get(imgPath.getIndex()).setPath(trimmedPath);
                imageView2.setTag(R.string.imageview_key, this.selectedImages.get(imgPath.getIndex()));
                Glide.with(getActivity()).load(trimmedPath).apply(this.glideOptions).into(imageView2);
                Bitmap bp = BitmapFactory.decodeFile(imagePath);

                if (bp != null) resizeCanvas((float) bp.getWidth() / (float) bp.getHeight());

            } else {
                OverlayWidget imageView = (OverlayWidget) rootView.findViewById(this.selectedViewId);
                if (imageView != null) {
                    Glide.with(getActivity()).load(trimmedPath).apply(this.glideOptions).into(imageView);
                    int index;

                    // A filled slot keeps its Option and changes the path. An empty slot gets a
                    // new Option appended at the end, so index still equals position; for example,
                    // with two photos the new one gets index 2.
                    if (imageView.getTag(R.string.imageview_key) != null && this.selectedImages != null && this.selectedImages.size() > 0) {
                        Option imgPath = (Option) imageView.getTag(R.string.imageview_key);
                        this.selectedImages.get(imgPath.getIndex()).setPath(trimmedPath);
                        index = imgPath.getIndex();
                    } else {
                        index = this.selectedImages.size();
                        Option newImage = new Option(index, trimmedPath);
                        this.selectedImages.add(newImage);
                    }

                    // The tag points at the list's own Option, and drag and drop is turned on now
                    // that the slot holds an image.
                    imageView.setTag(R.string.imageview_key, this.selectedImages.get(index));
                    setupImageDragDrop(imageView);
                }
            }
        }
    }

    private TabStyle getTabStyle() {
        return TabStyle.BASIC;
    }

    /**
     * Saves the captured collage off the UI thread and then opens the share screen.
     */
    private class SaveCollageTask extends AsyncTask<Bitmap, Void, Uri> {

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
            MagazineFragment.this.loading_indicator_view.setVisibility(View.VISIBLE);
        }

        @Override
        protected Uri doInBackground(Bitmap... params) {
            // A null or recycled capture gives a null Uri, so nothing is shared, but ads and the
            // overlay still run in onPostExecute.
            if (params[0] == null || params[0].isRecycled()) return null;

            File file = FileUtils.createTempImageFile(MagazineFragment.this.getActivity(), "AURORA");

            // A copy is saved and the captured bitmap is recycled afterwards.
            ImageEditor.getInstance().saveBitmap(file, params[0].copy(params[0].getConfig(), true));
            ImageEditor.getInstance().scanFile(MagazineFragment.this.getActivity(), file.getAbsolutePath());
            params[0].recycle();

            return Uri.fromFile(file);
        }

        @Override
        protected void onPostExecute(Uri imageUri) {
            // The fragment may have been detached while saving; then nothing is touched.
            if (MagazineFragment.this.getActivity() == null) return;

            if (imageUri != null) MagazineFragment.this.shareImage(imageUri);

            ((BaseActivity) MagazineFragment.this.getActivity()).showAds();
            MagazineFragment.this.loading_indicator_view.setVisibility(View.INVISIBLE);
        }
    }

    private void shareImage(Uri uri) {
        // The share screen receives the file path, not the Uri.
        Intent intent = new Intent(getActivity(), ShareActivityNew.class);
        intent.putExtra("savedImagePath", uri.getPath());
        startActivity(intent);
    }

    /**
     * Its fields carry the view, Option and flipped bitmap from doInBackground to onPostExecute.
     */
    private class FlipHorizontalTask extends AsyncTask<Integer, Void, Boolean> {
        Bitmap bitmapFlipH;
        ImageView imageView;
        Option imagePath;

        @Override
        protected Boolean doInBackground(Integer... selectedId) {
            this.imageView = MagazineFragment.this.rootView.findViewById(selectedId[0]);

            if (this.imageView != null && this.imageView.getTag(R.string.imageview_key) != null) {
                this.imagePath = (Option) this.imageView.getTag(R.string.imageview_key);

                String imagePath = this.imagePath.getPath();
                // The tag's Option is updated in place, and selectedImages holds the same object,
                // so both see the new path. A file that does not decode leaves the slot as it is.
                Bitmap bitmap = MagazineFragment.this.imageProcessor.decodeSampledBitmap(imagePath, 1000, 1000);
                if (bitmap != null) {
                    this.bitmapFlipH = MagazineFragment.this.imageProcessor.flipHorizontally(bitmap);
                    String filePath = MagazineFragment.this.saveBitmapToFile(this.bitmapFlipH);
                    this.imagePath.setPath(filePath);
                }
            }

            // True only when a bitmap decoded and was flipped.
            return this.bitmapFlipH != null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
            MagazineFragment.this.loading_indicator_view.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean value) {
            if (value && this.imageView != null) {
                // Glide gets a copy, so the flipped bitmap can be recycled at once.
                Glide.with(MagazineFragment.this.getActivity()).load(bitmapFlipH.copy(bitmapFlipH.getConfig(), true)).apply(MagazineFragment.this.glideOptions).into(this.imageView);
                bitmapFlipH.recycle();
                this.imageView.setTag(R.string.imageview_key, this.imagePath);
            }

            MagazineFragment.this.loading_indicator_view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same flow as FlipHorizontalTask, with a vertical flip.
     */
    private class FlipVerticalTask extends AsyncTask<Integer, Void, Boolean> {
        Option imagePath;
        ImageView imageView;

        Bitmap bitmapFlipV;

        @Override
        protected Boolean doInBackground(Integer... selectedId) {
            this.imageView = MagazineFragment.this.rootView.findViewById(selectedId[0]);

            if (this.imageView != null && this.imageView.getTag(R.string.imageview_key) != null) {
                this.imagePath = (Option) this.imageView.getTag(R.string.imageview_key);
                String imagePath = this.imagePath.getPath();
                Bitmap bitmap = MagazineFragment.this.imageProcessor.decodeSampledBitmap(imagePath, 1000, 1000);
                if (bitmap != null) {
                    this.bitmapFlipV = MagazineFragment.this.imageProcessor.flipVertically(bitmap);
                    String path = MagazineFragment.this.saveBitmapToFile(this.bitmapFlipV);
                    this.imagePath.setPath(path);
                }
            }

            // True only when a bitmap decoded and was flipped.
            return this.bitmapFlipV != null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
            loading_indicator_view.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean value) {
            if (value && this.imageView != null) {
                // Glide gets a copy, so the flipped bitmap can be recycled at once.
                Glide.with(MagazineFragment.this.getActivity()).load(bitmapFlipV.copy(bitmapFlipV.getConfig(), true)).apply(MagazineFragment.this.glideOptions).into(this.imageView);
                bitmapFlipV.recycle();
                this.imageView.setTag(R.string.imageview_key, this.imagePath);
            }

            loading_indicator_view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rotates the selected slot's image by rotateAngle and saves it as a new file. The view is
     * reloaded from that path rather than from the bitmap.
     */
    private class RotateImageTask extends AsyncTask<Integer, Void, Boolean> {
        Option imgPath;
        ImageView imageView;
        String rotatedPath;

        @Override
        protected Boolean doInBackground(Integer... selectedId) {
            this.imageView = rootView.findViewById(selectedId[0]);

            if (this.imageView != null && this.imageView.getTag(R.string.imageview_key) != null) {
                this.imgPath = (Option) this.imageView.getTag(R.string.imageview_key);

                String sourcePath = this.imgPath.getPath();
                Bitmap bitmap = MagazineFragment.this.imageProcessor.decodeSampledBitmap(sourcePath, 1000, 1000);

                if (bitmap != null && !bitmap.isRecycled()) {
                    // A mutable copy is rotated so the decoded original can be recycled at once.
                    // The rotated bitmap is recycled after saving, since only its file path is
                    // used later.
                    Bitmap rotated = imageProcessor.rotateBitmap(bitmap.copy(bitmap.getConfig(), true), rotateAngle);
                    bitmap.recycle();
                    this.rotatedPath = MagazineFragment.this.saveBitmapToFile(rotated);
                    rotated.recycle();
                    this.imgPath.setPath(this.rotatedPath);
                }
            }

            // Returns TRUE in every case; rotatedPath is set only when the source decoded.
            return Boolean.TRUE;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
            MagazineFragment.this.loading_indicator_view.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean value) {
            if (value && this.imageView != null) {
                Glide.with(MagazineFragment.this.getActivity()).load(this.rotatedPath).apply(MagazineFragment.this.glideOptions).into(this.imageView);
                this.imageView.setTag(R.string.imageview_key, this.imgPath);
            }

            MagazineFragment.this.loading_indicator_view.setVisibility(View.INVISIBLE);
        }
    }

}
