/*
 * Binds BaseActivity's four annotated views from a source view and attaches debounced click
 * listeners to the done and back buttons that call the activity's onClick; unbind reverses all of
 * this.
 */
package com.Evtezo.AuroraPhotoEditor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.AuroraPhotoEditor.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    /**
     * Kept only so that unbind can detach the listeners set in the constructor.
     */
    private View ivDoneView;
    private View ivBackView;

    /**
     * The findRequired calls throw if an id is missing from source, naming the quoted field or
     * method in the message; iv_done serves both as a field and as a click target.
     */
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        target.present_action_bar = Utils.findRequiredViewAsType(source, R.id.present_action_bar, "field 'present_action_bar'", ConstraintLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_done, "field 'iv_done' and method 'onClick'");
        target.iv_done = Utils.castView(view, R.id.iv_done, "field 'iv_done'", ImageView.class);
        ivDoneView = view;
        // The debouncing listener drops a click that arrives before the main thread has re-enabled
        // clicks after an earlier one, so a double tap on done does not run handleClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.stop_all_actions = Utils.findRequiredViewAsType(source, R.id.stop_all_actions, "field 'stop_all_actions'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        // A second unbind throws. After the first one, target and the activity's bound fields are
        // null, so any later use of those fields fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.present_action_bar = null;
        target.tv_title = null;
        target.iv_done = null;
        target.stop_all_actions = null;

        ivDoneView.setOnClickListener(null);
        ivDoneView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
