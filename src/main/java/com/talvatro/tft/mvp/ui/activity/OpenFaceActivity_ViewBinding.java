/*
 * Binds OpenFaceActivity's title and step view fields from a source view and connects the back
 * icon to its onClick through a debouncing listener; unbind clears both fields and detaches that
 * listener. The faceBackView reference is kept so that unbind can remove the listener it set.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.stepview.StepView;

public class OpenFaceActivity_ViewBinding implements Unbinder {
    private OpenFaceActivity target;

    /**
     * Back icon view, kept only so that unbind can detach its click listener.
     */
    private View faceBackView;

    @UiThread
    public OpenFaceActivity_ViewBinding(OpenFaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenFaceActivity_ViewBinding(final OpenFaceActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_title, "field 'tvTitle'", TextView.class);
        target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
        view = Utils.findRequiredView(source, R.id.iv_face_back, "method 'onClick'");
        faceBackView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenFaceActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.stepView = null;

        faceBackView.setOnClickListener(null);
        faceBackView = null;
    }
}
