/*
 * Lets the user place the loaded photo on a canvas with a chosen aspect ratio, over a background
 * that can be plain white, a blur of the photo itself, a solid color, a drawable from the extras
 * list or a tiled pattern. onCreate reads the source and destination paths, onCreateView binds the
 * views, and onViewCreated builds the tabs, lists and seek bars, then waits for the first layout
 * of flMain before it loads the bitmap and sizes the canvas. The public methods selectCategory,
 * setScaleFromIndex, hideCategoryPanel and saveAndExit let other code drive the screen. The loaded
 * bitmap, its blur copy, the current blur result and the compare snapshot are fields shared by
 * these paths, and saveAndExit captures flMain, writes it to the destination path and finishes the
 * activity.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.MainActivity;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.adapters.ColorsListAdapter;
import com.Evtezo.AuroraPhotoEditor.adapters.FitItemAdapter;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;
import com.Evtezo.AuroraPhotoEditor.editing.EditState;
import com.Evtezo.AuroraPhotoEditor.editing.OverlayTouchListener;
import com.Evtezo.AuroraPhotoEditor.models.PresetCatalog;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.BitmapUtils;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.example.smarttablayout.TabStyle;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.bumptech.glide.Glide;

import org.wysaid.nativePort.CGENativeLibrary;

public class FitFragment extends Fragment {

    @BindView(R.id.rv_gradient)
    RecyclerView rv_gradient;

    @BindView(R.id.rv_color)
    RecyclerView rv_color;

    @BindView(R.id.sbValue)
    StartPointSeekBar sbValue;

    @BindView(R.id.sb_blur)
    StartPointSeekBar sb_blur;

    @BindView(R.id.loading_indicator_view)
    RelativeLayout progressBar;

    @BindView(R.id.sb_border)
    StartPointSeekBar sb_border;

    @BindView(R.id.iv_tile_done)
    ImageView iv_tile_done;

    @BindView(R.id.iv_tile_cancel)
    ImageView iv_tile_cancel;

    @BindView(R.id.ll_blur_cat)
    View ll_blur_cat;

    @BindView(R.id.ll_color_cat)
    View ll_color_cat;

    @BindView(R.id.ll_gradient_cat)
    View ll_gradient_cat;

    @BindView(R.id.ll_tile_cat)
    View ll_tile_cat;
    @BindView(R.id.seekBarsCont)
    View seekBarsCont;
    FitItemAdapter tileAdapter;
    FitItemAdapter gradientAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tile_title)
    TextView tv_tile_title;

    @BindView(R.id.tv_blur_title)
    TextView tv_blur_title;

    @BindView(R.id.tv_gradient_title)
    TextView tv_gradient_title;

    @BindView(R.id.tv_color_title)
    TextView tv_color_title;
    /**
     * Size of flMain at its first layout; applyCanvasScale uses it as the on-screen container size
     * that every ratio is scaled from.
     */
    int viewHeight;
    int viewWidth;
    /**
     * Size of ivMain recorded whenever the border tab (position 2) is entered; sb_border offsets
     * are added to these values.
     */
    int imageHeight;
    int imageWidth;
    /**
     * Canvas size last set on flMain's layout params by applyCanvasScale.
     */
    int scaledWidth;
    int scaledHeight;

    private ImageEditor imageUtils;

    @BindView(R.id.flMain)
    View flMain;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.ivReset)
    ImageView ivReset;
    @BindView(R.id.ivCompare)
    ImageView ivCompare;
    @BindView(R.id.bottomToolbar)
    View bottomToolbar;
    /**
     * Snapshot of ivBg taken when the compare button is pressed and put back when it is released.
     */
    private Bitmap compareBitmap;

    /**
     * Photo loaded from sourcePath; it stays null if loading fails, and saveAndExit then does
     * nothing.
     */
    private Bitmap originalBitmap;
    /**
     * Current blur output shown in ivBg; applyBlur recycles it before making the next one.
     */
    private Bitmap blurredBitmap;
    private String sourcePath;
    private String destinationPath;

    private Handler handler;
    private AppSettings settings;
    EditState editState;
    PresetCatalog presetCatalog;
    /**
     * Mutable copy of originalBitmap, used as the input for every blur pass.
     */
    Bitmap blurSource;
    String blurFilterPrefix = "#unpack @blur lerp ";
    /**
     * Blur strength in the range 0 to 1, set by sb_blur and reset to 0.5 each time the blur
     * category is opened.
     */
    float blurAmount = 0.5f;
    String defaultBlurCommand = "@blur lerp 0.5";
    /**
     * One listener serves three seek bars and tells them apart by identity; each change takes
     * effect at once, and the final-value callback does nothing.
     */
    private StartPointSeekBar.OnSeekChangeListener seekBarListener = new StartPointSeekBar.OnSeekChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar seekBar, float progress) {
            if (seekBar == sbValue) {
                // sbValue runs from 0 to 1, so its progress can be used directly as ivMain's
                // alpha.
                ivMain.setAlpha(progress);
            }else if(seekBar == sb_border){
                // Progress runs from -100 to 100 and is added to the size recorded when the border
                // tab opened; with a recorded height of 800, a progress of -100 gives 700 and a
                // progress of 50 gives 850.
                ivMain.getLayoutParams().height = (int) (imageHeight + progress);
                ivMain.getLayoutParams().width = (int) (imageWidth + progress);
                ivMain.requestLayout();
            }else if(seekBar == sb_blur){
                blurAmount = progress;
                // A new blur is rendered for every progress step, not only when the thumb is
                // released.
                applyBlur();
            }
        }

        @Override
        public void onValueSelected(StartPointSeekBar seekBar, float progress) {
        }

    };

    /**
     * The keys "source" and "destination" must match the ones read back in onCreate.
     */
    public static Bundle createArguments(final String src, final String dest) {
        Bundle args = new Bundle();
        args.putString("source", src);
        args.putString("destination", dest);
        return args;
    }

    private TabStyle getIndicatorStyle() {
        return TabStyle.BASIC_PLUS_CIRCULAR_INDICATOR;
    }
    @OnClick({R.id.iv_tile_cancel, R.id.iv_tile_done, R.id.iv_gradient_cancel, R.id.iv_gradient_done, R.id.iv_color_cancel, R.id.iv_blur_cancel})
    void onClick(View v){
        handleCancelClick(v);
    }
    /**
     * Every cancel button closes whichever category panel is open, or leaves the screen if none is
     * open (see hideCategoryPanel).
     */
    private void handleCancelClick(View v){
        switch (v.getId()){
            case R.id.iv_tile_cancel:
            case R.id.iv_blur_cancel:
            case R.id.iv_color_cancel:
            case R.id.iv_gradient_cancel:
                hideCategoryPanel();
                break;
        }
    }

    /**
     * Index last passed to selectCategory; the tile branch reads its items through this field.
     */
    int currentCategory = 0;
    /**
     * setSeekBarsVisible shows the seek bar container only when this is nonzero.
     */
    int selectionState = 0;

    /**
     * Builds the three background pickers. Each list callback hands back an Object that is cast to
     * int: a drawable resource id for tiles and extras, a color value for the color list.
     */
    private void setupAdapters(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The tile list starts with the items of the first layout option; selectCategory swaps in
        // the items of the chosen tile category.
        tileAdapter = new FitItemAdapter(getActivity(),presetCatalog.layoutOptions[0].getItems(),false, new ColorSelectListener() {
            @Override
            public void onItemSelected(Object selected) {
                int id= (int) selected;
                applyTilePattern(id);

            }
        });
        recyclerView.setAdapter(tileAdapter);

        rv_gradient.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        gradientAdapter = new FitItemAdapter(getActivity(),presetCatalog.extras,true, new ColorSelectListener() {
            @Override
            public void onItemSelected(Object selected) {
                int id= (int) selected;
                // The image bitmap is cleared after the background resource is set, because the
                // image layer would otherwise hide the new background.
                ivBg.setBackgroundResource(id);
                ivBg.setImageBitmap(null);
            }
        });
        rv_gradient.setAdapter(gradientAdapter);

        // A grid with one span laid out horizontally shows the colors as a single scrolling row.
        rv_color.setLayoutManager(new GridLayoutManager(getActivity(),1, LinearLayoutManager.HORIZONTAL, false));
        ColorsListAdapter colorsListAdapter = new ColorsListAdapter(getActivity(),
                ColorsListAdapter.ColorStyle.RECT,
                getActivity().getResources().getIntArray(R.array.color_list), RecyclerView.NO_POSITION, new ColorSelectListener() {
            @Override
            public void onItemSelected(Object selected) {
                int color = (int) selected;
                // The image is cleared first so the solid background color becomes visible.
                ivBg.setImageBitmap(null);
                ivBg.setBackgroundColor(color);
            }
        });
        rv_color.setAdapter(colorsListAdapter);
    }

    /**
     * Builds the tab strip and pager. Page 0 holds FitRatioFragment, page 1 FitCategoryFragment,
     * and every later page an empty Fragment; page 2 is used as the border mode, where the pager
     * is hidden and sb_border is shown in its place.
     */
    private void setupTabs(View view) {

        final TabStyle style = getIndicatorStyle();

        final ViewGroup tabContainer = view.findViewById(R.id.fx_tab);
        LayoutInflater.from(getActivity()).inflate(style.layoutResId, tabContainer, true);

        final ViewPager viewPager = view.findViewById(R.id.fx_viewpager);
        final SmartTabLayout viewPagerTab = view.findViewById(R.id.viewpager_tab);
        viewPagerTab.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        style.setup(viewPagerTab);
        style.init();

        final FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        // One page per layout option, titled with that option's name.
        for (int i=0;i<presetCatalog.layoutOptions.length;i++){
            if(i==0) {
                pages.add(FragmentPagerItem.of(presetCatalog.layoutOptions[i].getName(),
                        FitRatioFragment.class));
            }else if(i==1) {
                pages.add(FragmentPagerItem.of(presetCatalog.layoutOptions[i].getName(),
                        FitCategoryFragment.newInstance(i).getClass()));
            }else {
                pages.add(FragmentPagerItem.of(presetCatalog.layoutOptions[i].getName(),
                        new Fragment().getClass()));
            }
        }


        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        viewPagerTab.setViewPager(viewPager);
        // Swipes and tab clicks run the same logic, so the border bar appears whichever way page 2
        // is reached.
        viewPagerTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(position==2){
                    // The border resets to 0 and ivMain's current size becomes the new base, so
                    // later offsets count from the size at the moment the tab was entered.
                    sb_border.setProgress(0f);
                    viewPager.setVisibility(View.INVISIBLE);
                    imageHeight = ivMain.getHeight();
                    imageWidth = ivMain.getWidth();
                    sb_border.setVisibility(View.VISIBLE);
                }else {
                    viewPager.setVisibility(View.VISIBLE);
                    sb_border.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPagerTab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                if(position==2){
                    sb_border.setProgress(0f);
                    viewPager.setVisibility(View.INVISIBLE);
                    imageHeight = ivMain.getHeight();
                    imageWidth = ivMain.getWidth();
                    sb_border.setVisibility(View.VISIBLE);
                }else {
                    viewPager.setVisibility(View.VISIBLE);
                    sb_border.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Hides the seek bar container when asked to, or when selectionState is 0.
     */
    private void setSeekBarsVisible(boolean visible){
        if (visible && selectionState != 0) {
            // Leave the current visibility untouched until the image is loaded
            if (originalBitmap == null)
                return;
            seekBarsCont.setVisibility(View.VISIBLE);
        } else {
            seekBarsCont.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity() instanceof SubActivity) {
            ((SubActivity) getActivity()).showActionBar();
            ((SubActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.fit));
            ((SubActivity) getActivity()).setDoneDrawable(R.drawable.ic_done);
        }

        setupTabs(view);
        setupAdapters();
        // flMain has no size until it is laid out, so loading and canvas sizing wait for the first
        // global layout. The listener removes itself so this runs only once, and it returns early
        // if the fragment is no longer attached.
        flMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() == null)
                    return;

                // Before Jelly Bean only the older removeGlobalOnLayoutListener name exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                    flMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                else
                    flMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewHeight = flMain.getHeight();
                viewWidth = flMain.getWidth();

                originalBitmap = ImageEditor.getInstance().loadBitmap(sourcePath);
                // A mutable copy is kept for blurring; if loading failed, both this and
                // originalBitmap are null.
                blurSource = originalBitmap != null ? originalBitmap.copy(originalBitmap.getConfig(),true) : null;
                // The canvas starts at ratio 1 and is sized before the photo is shown.
                applyCanvasScale(1);
                if (originalBitmap != null) {
                    ivBg.setImageResource(R.color.white);
                    ivMain.setImageBitmap(originalBitmap);
                }
            }
        });
        editState = new EditState();
        ivMain.setOnTouchListener(new OverlayTouchListener());

        // Progress 1 matches an alpha of 1, so the photo starts fully opaque.
        sbValue.setRange(0, 1f, 0);
        sbValue.setProgress(1f);
        setSeekBarsVisible(false);

        // While the button is held, ivBg shows the untouched photo; on release the captured
        // background is shown again. Every action returns true so that the view keeps receiving
        // the gesture after ACTION_DOWN and ACTION_UP can arrive.
        ivCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivCompare.setActivated(false);
                    ivBg.setImageBitmap(compareBitmap);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivCompare.setActivated(true);
                    // ivBg may still show the previous capture, so it is recycled only after the
                    // new capture and the swap.
                    Bitmap previous = compareBitmap;
                    compareBitmap = imageUtils.captureView(ivBg);

                    ivBg.setImageBitmap(originalBitmap);
                    if (previous != null && !previous.isRecycled())
                        previous.recycle();
                    return true;
                } else {
                    return true;
                }
            }
        });

        sbValue.setOnSeekBarChangeListener(seekBarListener);
        sbValue.setThumbColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        sb_border.setOnSeekBarChangeListener(seekBarListener);
        sb_border.setThumbColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        // Border offsets are in pixels, from 100 smaller to 100 larger than the recorded size.
        sb_border.setRange(-100, 100, 0);
        sb_border.setProgress(0f);

        sb_blur.setThumbColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        sb_blur.setOnSeekBarChangeListener(seekBarListener);
        sb_blur.setRange(0, 1f, 0);
        // Starts at 0.5, the same as the default blurAmount.
        sb_blur.setProgress(0.5f);
    }
    /**
     * Applies background category p from backgroundPresets: 0 resets to white, 1 opens the blur
     * panel and renders a blur at 0.5, 2 opens the color panel, 3 refreshes the extras list and
     * opens its panel, and 4 or more opens the tile panel with that category's items.
     * currentCategory is updated before the checks, even when a tile category without items
     * returns without opening anything.
     */
    public void selectCategory(int p){
        currentCategory = p;
        if(p==0){
            ivBg.setBackgroundResource(R.color.white);
            ivBg.setImageBitmap(null);
        }else if(p==1){
            ll_blur_cat.setVisibility(View.VISIBLE);
            tv_blur_title.setText(presetCatalog.backgroundPresets[p].getTitle());
            sb_blur.setProgress(0.5f);
            blurAmount = 0.5f;
            applyBlur();
        }else if(p==2){
            ll_color_cat.setVisibility(View.VISIBLE);
            tv_color_title.setText(presetCatalog.backgroundPresets[p].getTitle());

        }else if(p==3){
            ll_gradient_cat.setVisibility(View.VISIBLE);
            gradientAdapter.updateData(getActivity(),presetCatalog.extras);
            tv_gradient_title.setText(presetCatalog.backgroundPresets[p].getTitle());
        }else if(p>=4){
            if(presetCatalog.backgroundPresets[p].getItems()!=null) {
                ll_tile_cat.setVisibility(View.VISIBLE);
                tileAdapter.updateData(getActivity(), presetCatalog.backgroundPresets[currentCategory].getItems());
                tv_tile_title.setText(presetCatalog.backgroundPresets[p].getTitle());
            }else return;
        }
    }
    /**
     * Maps a ratio preset index to its ratio and resizes the canvas to it.
     */
    public void setScaleFromIndex(int i){
        applyCanvasScale(presetCatalog.ratioPresets[i].getRatio());
    }

    /**
     * Closes only the first open panel, checked in the order tile, gradient, color, blur, so
     * repeated cancels step back one panel at a time. A cancel with no panel open finishes the
     * activity. Panels become INVISIBLE, so they keep their layout space.
     */
    public void hideCategoryPanel(){
        if(ll_tile_cat.getVisibility()==View.VISIBLE){
            ll_tile_cat.setVisibility(View.INVISIBLE);
        }else if(ll_gradient_cat.getVisibility()==View.VISIBLE){
            ll_gradient_cat.setVisibility(View.INVISIBLE);
        }else if(ll_color_cat.getVisibility()==View.VISIBLE){
            ll_color_cat.setVisibility(View.INVISIBLE);
        }else if(ll_blur_cat.getVisibility()==View.VISIBLE){
            ll_blur_cat.setVisibility(View.INVISIBLE);
        }else {
            getActivity().supportFinishAfterTransition();
        }
    }
    /**
     * Returns early when no photo is loaded or a save is already in progress. The capture of
     * flMain includes both the background and the photo layers, and a copy of it is handed to
     * saveBitmap before the capture is recycled.
     */
    public void saveAndExit() {

        if (originalBitmap == null || progressBar.getVisibility() == View.VISIBLE)
            return;

        progressBar.setVisibility(View.VISIBLE);

        Bitmap capture = imageUtils.captureView(flMain);

        String outPath = imageUtils.saveBitmap(capture.copy(capture.getConfig(), true), destinationPath);
        capture.recycle();
        progressBar.setVisibility(View.GONE);

        // A null path means the save failed. No result is set in that case, but the activity still
        // finishes, so the caller sees the default RESULT_CANCELED.
        if (outPath != null) {
            Intent i = new Intent(getActivity(), MainActivity.class);
            i.putExtra("PATH", outPath);

            getActivity().setResult(Activity.RESULT_OK, i);
        }


        getActivity().supportFinishAfterTransition();
    }
    /**
     * Fills a bitmap 500 px larger than flMain in each dimension with the drawable repeated as a
     * shader, so a 1000x750 canvas gets a 1500x1250 tile sheet. The resource must be a
     * BitmapDrawable for the cast to succeed. Glide receives a copy, so the source sheet can be
     * recycled right away.
     */
    public void applyTilePattern(int resId){
        Drawable mDrawable = getResources().getDrawable(resId);
        Bitmap bitmap = Bitmap.createBitmap(flMain.getWidth()+500, flMain.getHeight()+500, Bitmap.Config.ARGB_8888);
        Bitmap  mBitmap = ((BitmapDrawable) mDrawable).getBitmap();

        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);

        Canvas c = new Canvas(bitmap);
        c.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
        Glide.with(getActivity()).load(bitmap.copy(bitmap.getConfig(),true)).into(ivBg);
        bitmap.recycle();
    }
    public void applyBlur(){
        if (blurredBitmap != null && !blurredBitmap.isRecycled())
            blurredBitmap.recycle();
        // Runs the native multi-effect filter on blurSource with the prefix plus the current
        // amount.
        blurredBitmap = CGENativeLibrary.filterImage_MultipleEffects(blurSource, blurFilterPrefix+blurAmount, 1.0f);
        ivBg.setImageBitmap(blurredBitmap);
    }

    /**
     * The layout size of flMain becomes a canvas of 1000x1000 scaled by the ratio, and the view
     * scale factors stretch that canvas to the container size scaled by the same ratio. If the
     * container point is 1080x1080 and the canvas point is 1000x1000, both factors are 1.08. The
     * canvas keeps its layout size no matter how large it appears on screen.
     */
    public void applyCanvasScale(float scale) {
        Point lastContSize = new Point(viewWidth,viewHeight);

        //View container size
        Point newContSize = BitmapUtils.scalePoint(scale, lastContSize);
        //Canvas size
        Point scaleSize = BitmapUtils.scalePoint(scale, new Point(1000,1000));

        scaledWidth = scaleSize.x;
        scaledHeight = scaleSize.y;
        flMain.getLayoutParams().height = scaledHeight;
        flMain.getLayoutParams().width = scaledWidth;

        float scaleX = newContSize.x / (float) scaleSize.x;
        float scaleY = newContSize.y / (float) scaleSize.y;
        flMain.setScaleX(scaleX);
        flMain.setScaleY(scaleY);

        flMain.requestLayout();
    }

    /**
     * Arguments must be present and carry the keys written by createArguments; a missing key
     * leaves the matching path null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sourcePath = getArguments().getString("source");
        destinationPath = getArguments().getString("destination");

        imageUtils = ImageEditor.getInstance();
        settings = AppSettings.getInstance();
        handler = new Handler();

        presetCatalog = PresetCatalog.getInstance();
    }

    /**
     * The host is expected to be MainActivity or SubActivity; any other host fails the cast.
     * ButterKnife binding must happen here, because onViewCreated uses the bound fields
     * immediately.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateAdVisibility(false);
        }else {
            ((SubActivity) getActivity()).updateAdVisibility(false);
        }
        View view = inflater.inflate(R.layout.fragment_fit, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Restores the next-arrow icon on either host type once this screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getActivity()!=null && getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).setDoneDrawable(R.drawable.ic_next);
        }
        if(getActivity()!=null && getActivity() instanceof SubActivity){
            ((SubActivity)getActivity()).setDoneDrawable(R.drawable.ic_next);
        }
    }
    
}
