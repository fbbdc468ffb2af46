/*
 * ButterKnife view binding for AmazedAccountActivity. The constructor looks up every bound view in
 * the given root, stores each one in the activity's public field, and attaches debouncing click
 * listeners that all forward to onViewClicked. It keeps the clickable views so unbind can detach
 * their listeners. unbind clears the activity fields and can run only once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class AmazedAccountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null as the marker that the bindings
     * were already cleared.
     */
    private AmazedAccountActivity target;

    private View rechargeButtonView;
    private View refundButtonView;
    private View paymentPwdView;
    private View rechargeOnlyButtonView;
    private View toolbarMoreView;

    @UiThread
    public AmazedAccountActivity_ViewBinding(AmazedAccountActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmazedAccountActivity_ViewBinding(final AmazedAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mGuidelineStart = Utils.findRequiredViewAsType(source, R.id.guideline_start, "field 'mGuidelineStart'", Guideline.class);
        target.mGuidelineEnd = Utils.findRequiredViewAsType(source, R.id.guideline_end, "field 'mGuidelineEnd'", Guideline.class);
        target.mGuidelineMiddle = Utils.findRequiredViewAsType(source, R.id.guideline_middle, "field 'mGuidelineMiddle'", Guideline.class);
        target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
        target.mIvTftPrepaidCard = Utils.findRequiredViewAsType(source, R.id.iv_tft_prepaid_card, "field 'mIvTftPrepaidCard'", AppCompatImageView.class);
        target.mTvTftPrepaidCardNo = Utils.findRequiredViewAsType(source, R.id.tv_tft_prepaid_card_no, "field 'mTvTftPrepaidCardNo'", AppCompatTextView.class);
        target.mLabelBalance = Utils.findRequiredViewAsType(source, R.id.label_balance, "field 'mLabelBalance'", AppCompatTextView.class);
        target.mTvTftAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_tft_account_balance, "field 'mTvTftAccountBalance'", AppCompatTextView.class);
        target.mLayoutBalance = Utils.findRequiredViewAsType(source, R.id.layout_balance, "field 'mLayoutBalance'", LinearLayoutCompat.class);

        // Looked up as a plain View first so one reference serves both the typed field and the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.btn_tft_account_recharge, "field 'mBtnTftAccountRecharge' and method 'onViewClicked'");
        target.mBtnTftAccountRecharge = Utils.castView(view, R.id.btn_tft_account_recharge, "field 'mBtnTftAccountRecharge'", AppCompatButton.class);
        // Kept so unbind can remove the listener even after the activity field is cleared.
        rechargeButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_tft_account_refund, "field 'mBtnTftAccountRefund' and method 'onViewClicked'");
        target.mBtnTftAccountRefund = Utils.castView(view, R.id.btn_tft_account_refund, "field 'mBtnTftAccountRefund'", AppCompatButton.class);
        refundButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_set_tft_payment_pwd, "field 'mLlSetTftPaymentPwd' and method 'onViewClicked'");
        target.mLlSetTftPaymentPwd = Utils.castView(view, R.id.ll_set_tft_payment_pwd, "field 'mLlSetTftPaymentPwd'", LinearLayoutCompat.class);
        paymentPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_tft_account_recharge_only, "field 'mBtnTftAccountRechargeOnly' and method 'onViewClicked'");
        target.mBtnTftAccountRechargeOnly = Utils.castView(view, R.id.btn_tft_account_recharge_only, "field 'mBtnTftAccountRechargeOnly'", AppCompatButton.class);
        rechargeOnlyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });

        // The group is not clickable, so it gets only a typed lookup and no stored view.
        target.mGroupTftAccountButtons = Utils.findRequiredViewAsType(source, R.id.group_tft_account_buttons, "field 'mGroupTftAccountButtons'", Group.class);

        // The toolbar's more item has no field in the activity, only a click handler, so the view
        // is kept only in this binding.
        view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
        toolbarMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AmazedAccountActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any re-entry sees the binding as already released.
        this.target = null;

        target.mGuidelineStart = null;
        target.mGuidelineEnd = null;
        target.mGuidelineMiddle = null;
        target.mCommonToolbar = null;
        target.mIvTftPrepaidCard = null;
        target.mTvTftPrepaidCardNo = null;
        target.mLabelBalance = null;
        target.mTvTftAccountBalance = null;
        target.mLayoutBalance = null;
        target.mBtnTftAccountRecharge = null;
        target.mBtnTftAccountRefund = null;
        target.mLlSetTftPaymentPwd = null;
        target.mBtnTftAccountRechargeOnly = null;
        target.mGroupTftAccountButtons = null;

        // Listeners are detached so the views no longer call back into a released activity.
        rechargeButtonView.setOnClickListener(null);
        rechargeButtonView = null;
        refundButtonView.setOnClickListener(null);
        refundButtonView = null;
        paymentPwdView.setOnClickListener(null);
        paymentPwdView = null;
        rechargeOnlyButtonView.setOnClickListener(null);
        rechargeOnlyButtonView = null;
        toolbarMoreView.setOnClickListener(null);
        toolbarMoreView = null;

    }
}
