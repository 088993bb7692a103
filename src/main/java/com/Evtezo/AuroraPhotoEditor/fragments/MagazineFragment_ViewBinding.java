/*
 * Connects MagazineFragment's fields to views in its inflated layout and releases them again. The
 * constructor first runs the parent binding for the sticker and text fields, then looks up this
 * class's own fields, then puts a debouncing listener on the view of every id in CLICK_IDS and
 * keeps those views for later. unbind runs in reverse: it clears this class's fields and
 * listeners, then hands over to the parent's unbind, which clears the inherited fields. The
 * instance can be unbound only once.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.DrawingView;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;

/**
 * Binds MagazineFragment's own views after the sticker and text views of its parent, and routes
 * the clicks of its @OnClick ids to onClick.
 * GridCollageFragment has no binding of its own, so ButterKnife uses this one for it too.
 */
public class MagazineFragment_ViewBinding extends StickerParentFragment_ViewBinding {
  /**
   * Every id here must exist in the layout or construction fails. Order matters only in that
   * clickViews[i] holds the view of CLICK_IDS[i]. Several ids, such as cont_collage and cv_crop,
   * are also bound as fields below, so those views are both fields and click sources.
   */
  private static final int[] CLICK_IDS = {
      R.id.c2_sub_tools, R.id.cont_category1, R.id.cont_category3, R.id.iv_text_cancel, R.id.iv_text_done,
      R.id.cv_sticker, R.id.cv_draw, R.id.cv_text, R.id.ib_sticker_close, R.id.iv_bg_back, R.id.cv_add,
      R.id.cv_edit_crop, R.id.cv_crop, R.id.btn_right_align, R.id.btn_left_align, R.id.btn_centre_align,
      R.id.cv_lightFX, R.id.cont_collage, R.id.cv_bg_image, R.id.cv_bg_color, R.id.cv_bg_texture,
      R.id.cv_blend, R.id.cv_body, R.id.cv_fit, R.id.cv_blur, R.id.cv_edit_text, R.id.ib_hide_text_tool,
      R.id.cv_opacity, R.id.iv_draw_undo, R.id.iv_draw_redo, R.id.cv_draw_alpha, R.id.cv_brush_size,
      R.id.cv_draw_color, R.id.cv_brush, R.id.cv_eraser, R.id.iv_draw_back, R.id.cv_draw_clear, R.id.cv_font,
      R.id.cv_text_config, R.id.cv_aligment, R.id.cv_text_color, R.id.cv_shadow_color, R.id.cv_text_opacity,
      R.id.cv_texture, R.id.cv_adjust, R.id.cv_edit_adjust, R.id.cv_edit_filter, R.id.cv_layout,
      R.id.cv_background, R.id.cv_border, R.id.cont_category2, R.id.cv_filters, R.id.cv_v_flip,
      R.id.cv_h_flip, R.id.cv_rotate, R.id.cv_delete
  };

  /**
   * Non-null from construction until unbind; unbind uses it as the guard against a second call.
   */
  private MagazineFragment target;
  /**
   * Sized from CLICK_IDS so both arrays share indices; the constructor fills every slot.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  /**
   * source is the root of the inflated layout, and every id looked up below must be found under
   * it.
   */
  public MagazineFragment_ViewBinding(final MagazineFragment target, View source) {
    // The parent binding runs first and sets its own target and the inherited fields before any
    // lookup here.
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.fl_dynamic = Utils.findRequiredViewAsType(source, R.id.fl_dynamic, "field 'fl_dynamic'", FrameLayout.class);
    target.fl_collage = Utils.findRequiredViewAsType(source, R.id.fl_collage, "field 'fl_collage'", FrameLayout.class);
    target.clg_bg = Utils.findRequiredViewAsType(source, R.id.clg_bg, "field 'clg_bg'", ImageView.class);
    // The field mFreeDrawView is bound to the id drawing, so the two names differ.
    target.mFreeDrawView = Utils.findRequiredViewAsType(source, R.id.drawing, "field 'mFreeDrawView'", DrawingView.class);
    target.loading_indicator_view = Utils.findRequiredViewAsType(source, R.id.loading_indicator_view, "field 'loading_indicator_view'", RelativeLayout.class);
    target.cont_collage = Utils.findRequiredViewAsType(source, R.id.cont_collage, "field 'cont_collage'", ConstraintLayout.class);
    target.fl_foreground = Utils.findRequiredViewAsType(source, R.id.fl_foreground, "field 'fl_foreground'", ImageView.class);
    target.cont_category1 = Utils.findRequiredViewAsType(source, R.id.cont_category1, "field 'cont_category1'", ConstraintLayout.class);
    target.cont_category2 = Utils.findRequiredViewAsType(source, R.id.cont_category2, "field 'cont_category2'", ConstraintLayout.class);
    target.cont_category3 = Utils.findRequiredViewAsType(source, R.id.cont_category3, "field 'cont_category3'", ConstraintLayout.class);
    target.cont_category4 = Utils.findRequiredViewAsType(source, R.id.cont_category4, "field 'cont_category4'", ConstraintLayout.class);
    target.cont_category5 = Utils.findRequiredViewAsType(source, R.id.cont_category5, "field 'cont_category5'", ConstraintLayout.class);
    target.cv_collage_tool = Utils.findRequiredViewAsType(source, R.id.cv_collage_tool, "field 'cv_collage_tool'", LinearLayout.class);
    target.cv_edit_tool = Utils.findRequiredViewAsType(source, R.id.cv_edit_tool, "field 'cv_edit_tool'", LinearLayout.class);
    target.cv_background = Utils.findRequiredViewAsType(source, R.id.cv_background, "field 'cv_background'", LinearLayout.class);
    // fl_collage, rLayoutWatermark and loading_indicator_view were already looked up by the parent
    // binding, and the same ids are looked up again here.
    target.rLayoutWatermark = Utils.findRequiredViewAsType(source, R.id.rLayoutWatermark, "field 'rLayoutWatermark'", RelativeLayout.class);
    target.sub_tool_opacity = Utils.findRequiredViewAsType(source, R.id.sub_tool_opacity, "field 'sub_tool_opacity'", RelativeLayout.class);
    target.cv_crop = Utils.findRequiredViewAsType(source, R.id.cv_crop, "field 'cv_crop'", LinearLayout.class);
    target.cv_filters = Utils.findRequiredViewAsType(source, R.id.cv_filters, "field 'cv_filters'", LinearLayout.class);
    target.cv_opacity = Utils.findRequiredViewAsType(source, R.id.cv_opacity, "field 'cv_opacity'", LinearLayout.class);
    target.cv_adjust = Utils.findRequiredViewAsType(source, R.id.cv_adjust, "field 'cv_adjust'", LinearLayout.class);
    target.cv_v_flip = Utils.findRequiredViewAsType(source, R.id.cv_v_flip, "field 'cv_v_flip'", LinearLayout.class);
    target.cv_h_flip = Utils.findRequiredViewAsType(source, R.id.cv_h_flip, "field 'cv_h_flip'", LinearLayout.class);
    target.cv_rotate = Utils.findRequiredViewAsType(source, R.id.cv_rotate, "field 'cv_rotate'", LinearLayout.class);
    target.cv_delete = Utils.findRequiredViewAsType(source, R.id.cv_delete, "field 'cv_delete'", LinearLayout.class);
    target.sub_tool_1 = Utils.findRequiredViewAsType(source, R.id.sub_tool_1, "field 'sub_tool_1'", RelativeLayout.class);
    target.sub_tool_2 = Utils.findRequiredViewAsType(source, R.id.sub_tool_2, "field 'sub_tool_2'", RelativeLayout.class);
    target.sub_tool_3 = Utils.findRequiredViewAsType(source, R.id.sub_tool_3, "field 'sub_tool_3'", RelativeLayout.class);
    target.sub_tool_4 = Utils.findRequiredViewAsType(source, R.id.sub_tool_4, "field 'sub_tool_4'", RelativeLayout.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", RecyclerView.class);
    target.rv_bg_color = Utils.findRequiredViewAsType(source, R.id.rv_bg_color, "field 'rv_bg_color'", RecyclerView.class);
    target.iv_bg_texture = Utils.findRequiredViewAsType(source, R.id.iv_bg_texture, "field 'iv_bg_texture'", ImageView.class);
    target.iv_bg_color = Utils.findRequiredViewAsType(source, R.id.iv_bg_color, "field 'iv_bg_color'", ImageView.class);
    target.tv_bg_texture = Utils.findRequiredViewAsType(source, R.id.tv_bg_texture, "field 'tv_bg_texture'", TextView.class);
    target.tv_bg_color = Utils.findRequiredViewAsType(source, R.id.tv_bg_color, "field 'tv_bg_color'", TextView.class);
    target.ll_brushAlpha = Utils.findRequiredViewAsType(source, R.id.ll_brushAlpha, "field 'll_brushAlpha'", LinearLayout.class);
    target.ll_brushSize = Utils.findRequiredViewAsType(source, R.id.ll_brushSize, "field 'll_brushSize'", LinearLayout.class);
    target.cv_brush = Utils.findRequiredViewAsType(source, R.id.cv_brush, "field 'cv_brush'", LinearLayout.class);
    target.cv_eraser = Utils.findRequiredViewAsType(source, R.id.cv_eraser, "field 'cv_eraser'", LinearLayout.class);
    target.sb_brush_size = Utils.findRequiredViewAsType(source, R.id.sb_brush_size, "field 'sb_brush_size'", StartPointSeekBar.class);
    target.sb_brush_alpha = Utils.findRequiredViewAsType(source, R.id.sb_brush_alpha, "field 'sb_brush_alpha'", StartPointSeekBar.class);
    target.sb_border_value = Utils.findRequiredViewAsType(source, R.id.sb_border_value, "field 'sb_border_value'", StartPointSeekBar.class);
    target.rv_draw_color = Utils.findRequiredViewAsType(source, R.id.rv_draw_color, "field 'rv_draw_color'", RecyclerView.class);

    // Each click view is found again by id, separately from the field lookups above, so an id can
    // be a click source without being a field.
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i] = view;
      // ButterKnife's DebouncingOnClickListener ignores a click that follows too closely on
      // another debounced click, so a fast double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every id in CLICK_IDS ends up in one onClick, which has to tell the sources apart by
          // the view it receives.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind hits the
    // check and throws.
    MagazineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is being
    // released.
    target.fl_dynamic = null;
    target.fl_collage = null;
    target.clg_bg = null;
    target.mFreeDrawView = null;
    target.loading_indicator_view = null;
    target.cont_collage = null;
    target.fl_foreground = null;
    target.cont_category1 = null;
    target.cont_category2 = null;
    target.cont_category3 = null;
    target.cont_category4 = null;
    target.cont_category5 = null;
    target.cv_collage_tool = null;
    target.cv_edit_tool = null;
    target.cv_background = null;
    target.rLayoutWatermark = null;
    target.sub_tool_opacity = null;
    target.cv_crop = null;
    target.cv_filters = null;
    target.cv_opacity = null;
    target.cv_adjust = null;
    target.cv_v_flip = null;
    target.cv_h_flip = null;
    target.cv_rotate = null;
    target.cv_delete = null;
    target.sub_tool_1 = null;
    target.sub_tool_2 = null;
    target.sub_tool_3 = null;
    target.sub_tool_4 = null;
    target.ll_bg = null;
    target.rv_bg_color = null;
    target.iv_bg_texture = null;
    target.iv_bg_color = null;
    target.tv_bg_texture = null;
    target.tv_bg_color = null;
    target.ll_brushAlpha = null;
    target.ll_brushSize = null;
    target.cv_brush = null;
    target.cv_eraser = null;
    target.sb_brush_size = null;
    target.sb_brush_alpha = null;
    target.sb_border_value = null;
    target.rv_draw_color = null;

    // The listeners capture target, so leaving them on the views would keep the fragment reachable
    // from its old views.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }

    // Called last, as the parent's @CallSuper requires; the parent keeps its own target field, so
    // its once-only check is separate from the one above.
    super.unbind();
  }
}
