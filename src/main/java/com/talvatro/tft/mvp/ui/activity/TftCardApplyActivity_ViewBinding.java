/*
 * Binds the toolbar and step view fields of TftCardApplyActivity to their views and routes clicks
 * on the toolbar_more view to rightClick; unbind undoes this and may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.stepview.StepView;

public class TftCardApplyActivity_ViewBinding implements Unbinder {
    private TftCardApplyActivity target;

    private View toolbarMoreView;

    @UiThread
    public TftCardApplyActivity_ViewBinding(TftCardApplyActivity target) {
        // Views are looked up under the window's decor view, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TftCardApplyActivity_ViewBinding(final TftCardApplyActivity target, View view) {
        this.target = target;
        target.mCommonToolbar = Utils.findRequiredViewAsType(view, R.id.common_toolbar, "field 'mCommonToolbar'",
                CommonToolbar.class);
        target.stepView = Utils.findRequiredViewAsType(view, R.id.step_view, "field 'stepView'", StepView.class);
        toolbarMoreView = Utils.findRequiredView(view, R.id.toolbar_more, "method 'rightClick'");
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so rapid taps call rightClick once.
        toolbarMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TftCardApplyActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, because target is cleared below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCommonToolbar = null;
        target.stepView = null;
        // Clearing the listener removes the view's last reference back to the activity.
        toolbarMoreView.setOnClickListener(null);
        toolbarMoreView = null;
    }
}
