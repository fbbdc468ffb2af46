/*
 * Binds RealNameAuthActivity's fields to views found under a root view and routes clicks of six
 * views to its viewClick method. Construction looks up each view by id, casts it to the field's
 * type and keeps the clickable views in private fields. unbind nulls the activity's fields and
 * removes those listeners. It may be called only once, after which neither object holds the views.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

import pl.droidsonroids.gif.GifImageView;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind clears it and uses null to detect a second call.
     */
    private RealNameAuthActivity target;

    /**
     * These six fields each hold a view whose click listener was set, kept only so unbind can
     * detach it.
     */
    private View view7f090eac;

    private View view7f090930;

    private View view7f090e8a;

    private View view7f090fbe;

    private View view7f0904d0;

    private View view7f09012e;

    @UiThread
    public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
        // Uses the window's decor view as root, so the activity's content must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or
        // the view has another type, so layout changes fail here at bind time.
        target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
        target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
        target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", PwdEditText.class);
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
        target.mEtCardPassword = Utils.findRequiredViewAsType(source, R.id.et_card_password, "field 'mEtCardPassword'", EditText.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        // For click-bound views the view is looked up first, cast for the field, then given a
        // listener; the description names both field and method so a failure message says which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.tv_get_vc, "field 'mTvGetVC' and method 'viewClick'");
        target.mTvGetVC = Utils.castView(view, R.id.tv_get_vc, "field 'mTvGetVC'", TextView.class);
        view7f090eac = view;
        // DebouncingOnClickListener drops taps that arrive before its re-enabling post runs, so a
        // fast double tap reaches viewClick once; every listener forwards the tapped view so
        // viewClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.mGiLoading = Utils.findRequiredViewAsType(source, R.id.gi_loading, "field 'mGiLoading'", GifImageView.class);
        // Bound like the others; when the activity sets this container not clickable, taps on it
        // no longer reach this listener.
        view = Utils.findRequiredView(source, R.id.ll_rn_authentication_next, "field 'mLlRnAuthenticationNext' and method 'viewClick'");
        target.mLlRnAuthenticationNext = Utils.castView(view, R.id.ll_rn_authentication_next, "field 'mLlRnAuthenticationNext'", LinearLayout.class);
        view7f090930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fast_pay_protocol, "field 'mTvFastPayProtocol' and method 'viewClick'");
        target.mTvFastPayProtocol = Utils.castView(view, R.id.tv_fast_pay_protocol, "field 'mTvFastPayProtocol'", TextView.class);
        view7f090e8a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qr_use_protocol, "field 'mTvQrUseProtocol' and method 'viewClick'");
        target.mTvQrUseProtocol = Utils.castView(view, R.id.tv_qr_use_protocol, "field 'mTvQrUseProtocol'", TextView.class);
        view7f090fbe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The error rows and their texts are bound only as fields; no listener is attached to
        // them.
        target.mTvRealNameError = Utils.findRequiredViewAsType(source, R.id.tv_real_name_error, "field 'mTvRealNameError'", TextView.class);
        target.mLlRealNameError = Utils.findRequiredViewAsType(source, R.id.ll_real_name_error, "field 'mLlRealNameError'", LinearLayout.class);
        target.mTvIdCardError = Utils.findRequiredViewAsType(source, R.id.tv_id_card_error, "field 'mTvIdCardError'", TextView.class);
        target.mLlIdCardError = Utils.findRequiredViewAsType(source, R.id.ll_id_card_error, "field 'mLlIdCardError'", LinearLayout.class);
        target.mTvBankCardError = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_error, "field 'mTvBankCardError'", TextView.class);
        target.mLlBankCardError = Utils.findRequiredViewAsType(source, R.id.ll_bank_card_error, "field 'mLlBankCardError'", LinearLayout.class);
        target.mTvCardPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_card_password_error, "field 'mTvCardPasswordError'", TextView.class);
        target.mLlCardPasswordError = Utils.findRequiredViewAsType(source, R.id.ll_card_password_error, "field 'mLlCardPasswordError'", LinearLayout.class);
        target.mTvPhoneNumberError = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_error, "field 'mTvPhoneNumberError'", TextView.class);
        target.mLlPhoneNumberError = Utils.findRequiredViewAsType(source, R.id.ll_phone_number_error, "field 'mLlPhoneNumberError'", LinearLayout.class);
        target.mTvVerifyCodeError = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_error, "field 'mTvVerifyCodeError'", TextView.class);
        target.mLlVerifyCodeError = Utils.findRequiredViewAsType(source, R.id.ll_verify_code_error, "field 'mLlVerifyCodeError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_et, "field 'mIvClear' and method 'viewClick'");
        target.mIvClear = Utils.castView(view, R.id.iv_clear_et, "field 'mIvClear'", ImageView.class);
        view7f0904d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
        target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
        // This button has no field in the activity, so only the click listener is set and the view
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_guide_card_num, "method 'viewClick'");
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameAuthActivity target = this.target;
        // A second unbind throws, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them throws
        // NullPointerException.
        target.mEtRealName = null;
        target.mEtIdNumber = null;
        target.mEtCardNumber = null;
        target.mEtPhoneNumber = null;
        target.mEtCardPassword = null;
        target.mEtVerifyCode = null;
        target.mTvGetVC = null;
        target.mGiLoading = null;
        target.mLlRnAuthenticationNext = null;
        target.mTvNext = null;
        target.mTvMessage = null;
        target.mTvFastPayProtocol = null;
        target.mTvQrUseProtocol = null;
        target.mTvRealNameError = null;
        target.mLlRealNameError = null;
        target.mTvIdCardError = null;
        target.mLlIdCardError = null;
        target.mTvBankCardError = null;
        target.mLlBankCardError = null;
        target.mTvCardPasswordError = null;
        target.mLlCardPasswordError = null;
        target.mTvPhoneNumberError = null;
        target.mLlPhoneNumberError = null;
        target.mTvVerifyCodeError = null;
        target.mLlVerifyCodeError = null;
        target.mIvClear = null;
        target.mCbAgree = null;
        target.mCommonToolbar = null;

        // Listeners are removed so the views no longer hold callbacks that reference the activity.
        view7f090eac.setOnClickListener(null);
        view7f090eac = null;
        view7f090930.setOnClickListener(null);
        view7f090930 = null;
        view7f090e8a.setOnClickListener(null);
        view7f090e8a = null;
        view7f090fbe.setOnClickListener(null);
        view7f090fbe = null;
        view7f0904d0.setOnClickListener(null);
        view7f0904d0 = null;
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
    }
}
