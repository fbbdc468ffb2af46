/*
 * Binds the toolbar and the IRecyclerView list of ApplyCardIntroductionActivity into its fields
 * with ButterKnife, and clears them again in unbind. The one-argument constructor starts the
 * lookup at the window's decor view, so the content view must already be set. Each lookup throws
 * if its id is missing or the view has another type.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class ApplyCardIntroductionActivity_ViewBinding implements Unbinder {
    private ApplyCardIntroductionActivity target;

    @UiThread
    public ApplyCardIntroductionActivity_ViewBinding(ApplyCardIntroductionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyCardIntroductionActivity_ViewBinding(ApplyCardIntroductionActivity target, View source) {
        this.target = target;

        target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_introdution_list, "field 'mRecyclerView'", IRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ApplyCardIntroductionActivity target = this.target;
        // Because target is nulled first, a second unbind call throws here instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonToolbar = null;
        target.mRecyclerView = null;
    }
}
