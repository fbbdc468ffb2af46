/*
 * Butter Knife binding that fills the three indicator TextViews of CardNumberRechargeActivity from
 * the given root and sets them back to null on unbind. findRequiredViewAsType fails when an id is
 * missing or the view is not a TextView, so the layout must contain all three.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class CardNumberRechargeActivity_ViewBinding implements Unbinder {
    private CardNumberRechargeActivity target;

    @UiThread
    public CardNumberRechargeActivity_ViewBinding(CardNumberRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardNumberRechargeActivity_ViewBinding(CardNumberRechargeActivity target, View source) {
        this.target = target;

        // The tv_pay_indicator view is bound to the field named mCCIndicator.
        target.mCAIndicator = Utils.findRequiredViewAsType(source, R.id.tv_ca_indicator, "field 'mCAIndicator'", TextView.class);
        target.mCCIndicator = Utils.findRequiredViewAsType(source, R.id.tv_pay_indicator, "field 'mCCIndicator'", TextView.class);
        target.mRechargeIndicator = Utils.findRequiredViewAsType(source, R.id.tv_loading_indicator, "field 'mRechargeIndicator'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardNumberRechargeActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCAIndicator = null;
        target.mCCIndicator = null;
        target.mRechargeIndicator = null;
    }
}
