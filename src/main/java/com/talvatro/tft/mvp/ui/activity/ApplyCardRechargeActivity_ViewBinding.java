/*
 * Binds the eight annotated views of ApplyCardRechargeActivity into its fields with ButterKnife
 * and wires the confirm button to onViewClicked; unbind undoes both. Each lookup throws if its id
 * is absent or has the wrong view type, so the layout must hold every id.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.MultiRadioGroup;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;

public class ApplyCardRechargeActivity_ViewBinding implements Unbinder {
    private ApplyCardRechargeActivity target;

    /**
     * Kept apart from target.btConfirm so the listener can still be removed after the target's
     * fields are nulled.
     */
    private View btConfirmView;

    @UiThread
    public ApplyCardRechargeActivity_ViewBinding(ApplyCardRechargeActivity target) {
        // Starts the lookup at the window's decor view, which contains the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyCardRechargeActivity_ViewBinding(final ApplyCardRechargeActivity target, View source) {
        this.target = target;

        target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
        target.mMultiRadioGroup = Utils.findRequiredViewAsType(source, R.id.multi_radiogroup, "field 'mMultiRadioGroup'", MultiRadioGroup.class);
        target.tvApplyCardCost = Utils.findRequiredViewAsType(source, R.id.tv_apply_card_cost, "field 'tvApplyCardCost'", TextView.class);
        target.tvApplyCardOriginCost = Utils.findRequiredViewAsType(source, R.id.tv_apply_card_origin_cost, "field 'tvApplyCardOriginCost'", TextView.class);
        target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
        // Fetched as a plain View so the same object can be cast into the field and also receive
        // the listener.
        View view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        btConfirmView = view;
        // The debouncing listener drops a repeat tap that arrives before the first click is
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
        target.mBannerWrapper = Utils.findRequiredViewAsType(source, R.id.banner_wrapper, "field 'mBannerWrapper'", RCRelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ApplyCardRechargeActivity target = this.target;
        // target is nulled first, so a second unbind throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonToolbar = null;
        target.mMultiRadioGroup = null;
        target.tvApplyCardCost = null;
        target.tvApplyCardOriginCost = null;
        target.tvTotalCost = null;
        target.btConfirm = null;
        target.mRatioBanner = null;
        target.mBannerWrapper = null;

        // Detaching the listener stops a later click from calling into the unbound activity.
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
    }
}
