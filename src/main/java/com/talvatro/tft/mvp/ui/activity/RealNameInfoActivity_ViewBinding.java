/*
 * Looks up the portrait and two text views of RealNameInfoActivity by id, casting each to its
 * field type, and unbind nulls them again; no click listeners are involved.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;

public class RealNameInfoActivity_ViewBinding implements Unbinder {
    private RealNameInfoActivity target;

    @UiThread
    public RealNameInfoActivity_ViewBinding(RealNameInfoActivity target) {
        // Binds against the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameInfoActivity_ViewBinding(RealNameInfoActivity target, View source) {
        this.target = target;

        target.mCiPortrait = Utils.findRequiredViewAsType(source, R.id.civ_user_head_portrait, "field 'mCiPortrait'", CircleImageView.class);
        target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
        target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameInfoActivity target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCiPortrait = null;
        target.mTvRealName = null;
        target.mTvIdCard = null;
    }
}
