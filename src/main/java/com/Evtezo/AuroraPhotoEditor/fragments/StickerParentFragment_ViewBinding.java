/*
 * Looks up the sticker and text-tool views of StickerParentFragment in an inflated layout, assigns
 * them to its fields, and clears them again in unbind. The constructor and unbind cover the same
 * set of fields one for one, so a field added to one must be added to the other. There are no
 * click listeners here; the subclass binding adds them for its own ids.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.customViews.widgets.StartPointSeekBar;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binds the sticker and text tool views that StickerParentFragment declares. The subclass's
 * binding (MagazineFragment_ViewBinding) extends this one and calls super first.
 */
public class StickerParentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as already cleared.
   */
  private StickerParentFragment target;

  /**
   * Every id below must be present under source with a compatible class, otherwise construction
   * throws and no later field is bound.
   */
  public StickerParentFragment_ViewBinding(StickerParentFragment target, View source) {
    this.target = target;

    // Several of these ids, such as cv_aligment and cv_font, are also click sources in
    // MagazineFragment_ViewBinding; here they are only assigned to fields.
    target.cv_aligment = Utils.findRequiredViewAsType(source, R.id.cv_aligment, "field 'cv_aligment'", RelativeLayout.class);
    target.cv_font = Utils.findRequiredViewAsType(source, R.id.cv_font, "field 'cv_font'", RelativeLayout.class);
    target.cv_text_color = Utils.findRequiredViewAsType(source, R.id.cv_text_color, "field 'cv_text_color'", RelativeLayout.class);
    target.cv_text_opacity = Utils.findRequiredViewAsType(source, R.id.cv_text_opacity, "field 'cv_text_opacity'", RelativeLayout.class);
    target.cv_shadow_color = Utils.findRequiredViewAsType(source, R.id.cv_shadow_color, "field 'cv_shadow_color'", RelativeLayout.class);
    target.cv_texture = Utils.findRequiredViewAsType(source, R.id.cv_texture, "field 'cv_texture'", RelativeLayout.class);
    target.text_tool_text_config = Utils.findRequiredViewAsType(source, R.id.text_tool_text_config, "field 'text_tool_text_config'", RelativeLayout.class);
    target.text_tool_alignment = Utils.findRequiredViewAsType(source, R.id.text_tool_alignment, "field 'text_tool_alignment'", RelativeLayout.class);
    target.text_tool_font = Utils.findRequiredViewAsType(source, R.id.text_tool_font, "field 'text_tool_font'", RelativeLayout.class);
    target.text_tool_color = Utils.findRequiredViewAsType(source, R.id.text_tool_color, "field 'text_tool_color'", RelativeLayout.class);
    target.text_tool_opacity = Utils.findRequiredViewAsType(source, R.id.text_tool_opacity, "field 'text_tool_opacity'", RelativeLayout.class);
    target.text_tool_textures = Utils.findRequiredViewAsType(source, R.id.text_tool_textures, "field 'text_tool_textures'", RelativeLayout.class);
    target.text_tool_shadow_color = Utils.findRequiredViewAsType(source, R.id.text_tool_shadow_color, "field 'text_tool_shadow_color'", RelativeLayout.class);
    // The alignment buttons must be ImageButton views in the layout, while btn_shadow_color only
    // has to be an ImageView.
    target.btn_centre_align = Utils.findRequiredViewAsType(source, R.id.btn_centre_align, "field 'btn_centre_align'", ImageButton.class);
    target.btn_left_align = Utils.findRequiredViewAsType(source, R.id.btn_left_align, "field 'btn_left_align'", ImageButton.class);
    target.btn_right_align = Utils.findRequiredViewAsType(source, R.id.btn_right_align, "field 'btn_right_align'", ImageButton.class);
    target.btn_shadow_color = Utils.findRequiredViewAsType(source, R.id.btn_shadow_color, "field 'btn_shadow_color'", ImageView.class);
    // The field stickerView is bound to the id sticker_view.
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    target.textSelected = Utils.findRequiredViewAsType(source, R.id.textSelected, "field 'textSelected'", EditText.class);
    // Typed as ViewGroup, so any container class in the layout satisfies this lookup.
    target.cont_stickers = Utils.findRequiredViewAsType(source, R.id.cont_stickers, "field 'cont_stickers'", ViewGroup.class);
    target.cont_text = Utils.findRequiredViewAsType(source, R.id.cont_text, "field 'cont_text'", LinearLayout.class);
    // This id, rLayoutWatermark and loading_indicator_view are looked up again by the subclass
    // binding after this constructor returns.
    target.fl_collage = Utils.findRequiredViewAsType(source, R.id.fl_collage, "field 'fl_collage'", FrameLayout.class);
    target.rLayoutWatermark = Utils.findRequiredViewAsType(source, R.id.rLayoutWatermark, "field 'rLayoutWatermark'", RelativeLayout.class);
    target.sb_drawable_opacity = Utils.findRequiredViewAsType(source, R.id.sb_drawable_opacity, "field 'sb_drawable_opacity'", StartPointSeekBar.class);
    target.sb_text_opacity = Utils.findRequiredViewAsType(source, R.id.sb_text_opacity, "field 'sb_text_opacity'", StartPointSeekBar.class);
    target.rvFonts = Utils.findRequiredViewAsType(source, R.id.rvFonts, "field 'rvFonts'", RecyclerView.class);
    target.rvColors = Utils.findRequiredViewAsType(source, R.id.rvColors, "field 'rvColors'", RecyclerView.class);
    target.rvTextures = Utils.findRequiredViewAsType(source, R.id.rvTextures, "field 'rvTextures'", RecyclerView.class);
    target.rvShadowColors = Utils.findRequiredViewAsType(source, R.id.rvShadowColors, "field 'rvShadowColors'", RecyclerView.class);
    target.loading_indicator_view = Utils.findRequiredViewAsType(source, R.id.loading_indicator_view, "field 'loading_indicator_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerParentFragment target = this.target;
    // A second unbind throws here; with the subclass binding, that class's own check throws first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment outlive its views without holding on to them.
    target.cv_aligment = null;
    target.cv_font = null;
    target.cv_text_color = null;
    target.cv_text_opacity = null;
    target.cv_shadow_color = null;
    target.cv_texture = null;
    target.text_tool_text_config = null;
    target.text_tool_alignment = null;
    target.text_tool_font = null;
    target.text_tool_color = null;
    target.text_tool_opacity = null;
    target.text_tool_textures = null;
    target.text_tool_shadow_color = null;
    target.btn_centre_align = null;
    target.btn_left_align = null;
    target.btn_right_align = null;
    target.btn_shadow_color = null;
    target.stickerView = null;
    target.textSelected = null;
    target.cont_stickers = null;
    target.cont_text = null;
    target.fl_collage = null;
    target.rLayoutWatermark = null;
    target.sb_drawable_opacity = null;
    target.sb_text_opacity = null;
    target.rvFonts = null;
    target.rvColors = null;
    target.rvTextures = null;
    target.rvShadowColors = null;
    target.loading_indicator_view = null;
  }
}
