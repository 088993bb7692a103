package com.Evtezo.AuroraPhotoEditor.utils;

import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;

/**
 * Small UI helper: label style, panel show and hide, and a click guard.
 */
public class AdsManager {

    private static final long DURATION = 150;

    private static AdsManager instance;

    /**
     * Set while handleClick's press animation runs.
     */
    public boolean isBusy;

    private AdsManager() {
    }

    public static AdsManager getInstance() {
        if (instance == null) instance = new AdsManager();
        return instance;
    }

    /**
     * Bold label, painted with the shader when one is given.
     */
    public void applyStyle(TextView view, Shader shader) {
        view.setTypeface(view.getTypeface(), Typeface.BOLD);
        if (shader != null) view.getPaint().setShader(shader);
    }

    /**
     * Plays a short press on the view, then reports its id to the listener.
     */
    public void handleClick(final View view, final ColorSelectListener listener) {
        isBusy = true;
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(DURATION / 2).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION / 2).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        isBusy = false;
                        listener.onItemSelected(view.getId());
                    }
                });
            }
        });
    }

    /**
     * Slides the panel in from below.
     */
    public void show(View panel, Runnable endAction) {
        panel.setVisibility(View.VISIBLE);
        panel.setTranslationY(panel.getHeight());
        panel.animate().translationY(0).setDuration(DURATION).withEndAction(endAction);
    }

    /**
     * Slides the panel out downwards, then removes it from the layout.
     */
    public void hide(final View panel, final Runnable endAction) {
        panel.animate().translationY(panel.getHeight()).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                panel.setVisibility(View.GONE);
                if (endAction != null) endAction.run();
            }
        });
    }

    /**
     * Fades the view in.
     */
    public void setupView(View view, Runnable endAction) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION).withEndAction(endAction);
    }
}
