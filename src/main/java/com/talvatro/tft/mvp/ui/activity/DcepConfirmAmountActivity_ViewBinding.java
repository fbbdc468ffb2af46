/*
 * Connects DcepConfirmAmountActivity to the views in its layout. The binding constructor fills
 * eight fields and routes clicks from tv_bank_name and btn_pay to onViewClicked. The two clickable
 * views are also kept here so that unbind can detach their listeners. unbind may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DcepConfirmAmountActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is nulled by unbind, and a second unbind call then throws.
     */
    private DcepConfirmAmountActivity target;

    /**
     * The two views that carry click listeners. unbind needs them after the activity's fields are
     * cleared.
     */
    private View view7f090dc3;
    private View view7f090152;

    @UiThread
    public DcepConfirmAmountActivity_ViewBinding(DcepConfirmAmountActivity target) {
        // Uses the window's decor view as the lookup root. The layout must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DcepConfirmAmountActivity_ViewBinding(final DcepConfirmAmountActivity target, View source) {
        this.target = target;

        View view;
        target.mIvPayeeLogo = Utils.findRequiredViewAsType(source, R.id.iv_payee_logo, "field 'mIvPayeeLogo'", AppCompatImageView.class);
        target.mTvPayee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'mTvPayee'", AppCompatTextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AppCompatEditText.class);
        target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", AppCompatTextView.class);
        target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", AppCompatImageView.class);
        // tv_bank_name is both a field and a click source, so it is found once, cast to
        // AppCompatTextView, stored and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'mTvBankName' and method 'onViewClicked'");
        target.mTvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'mTvBankName'", AppCompatTextView.class);
        view7f090dc3 = view;
        // Both listeners call the same onViewClicked with the clicked view, and that method
        // switches on its id. Debouncing keeps a double tap from opening the picker or the
        // password sheet twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
        target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", AppCompatButton.class);
        view7f090152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DcepConfirmAmountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPayeeLogo = null;
        target.mTvPayee = null;
        target.mTvAmount = null;
        target.mTvOrderInfo = null;
        target.mIvBankLogo = null;
        target.mTvBankName = null;
        target.mTvRemark = null;
        target.mBtnPay = null;

        view7f090dc3.setOnClickListener(null);
        view7f090dc3 = null;
        view7f090152.setOnClickListener(null);
        view7f090152 = null;
    }
}
