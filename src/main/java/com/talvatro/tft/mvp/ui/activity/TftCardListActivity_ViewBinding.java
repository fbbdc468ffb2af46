/*
 * Finds the activity's two bound fields and its two click views in a given root view, and undoes
 * this in unbind. The one-argument constructor uses the window's decor view as the root. Each
 * click passes through a DebouncingOnClickListener to onViewClicked.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class TftCardListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private TftCardListActivity target;

    /**
     * Kept only so unbind can remove this view's listener.
     */
    private View view7f090c3c;

    private View view7f090c23;

    @UiThread
    public TftCardListActivity_ViewBinding(TftCardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TftCardListActivity_ViewBinding(final TftCardListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
        view = Utils.findRequiredView(source, R.id.skin_help, "method 'onViewClicked'");
        view7f090c3c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_skin, "method 'onViewClicked'");
        view7f090c23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TftCardListActivity target = this.target;
        // Unbinding is allowed only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
        target.mCommonToolbar = null;

        // Removing the listeners stops these views from keeping a reference to the target
        // activity.
        view7f090c3c.setOnClickListener(null);
        view7f090c3c = null;
        view7f090c23.setOnClickListener(null);
        view7f090c23 = null;
    }
}
