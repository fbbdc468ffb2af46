/*
 * Binds the view fields of InputPayPasswordBottomDialogFragment. The constructor finds each id in
 * the inflated layout and assigns it to the fragment's public field, and unbind sets those fields
 * back to null. findRequiredViewAsType throws if an id is missing or has another type, so a layout
 * mismatch shows up as soon as the view is created.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.SixPwdEditTextV2;

public class InputPayPasswordBottomDialogFragment_ViewBinding implements Unbinder {
    private InputPayPasswordBottomDialogFragment target;

    @UiThread
    public InputPayPasswordBottomDialogFragment_ViewBinding(InputPayPasswordBottomDialogFragment target, View source) {
        this.target = target;

        // The quoted field description is used in the exception message when the lookup fails.
        target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIbtnClose'", AppCompatImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mEtPwdSix = Utils.findRequiredViewAsType(source, R.id.et_pwd_six, "field 'mEtPwdSix'", SixPwdEditTextV2.class);
        target.mBtnForgetPassword = Utils.findRequiredViewAsType(source, R.id.btn_forget_password, "field 'mBtnForgetPassword'", AppCompatButton.class);
        target.mTvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mTvMerchantName'", AppCompatTextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputPayPasswordBottomDialogFragment target = this.target;
        // Unbinding is allowed only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind fail at once.
        this.target = null;

        target.mIbtnClose = null;
        target.mTvTitle = null;
        target.mEtPwdSix = null;
        target.mBtnForgetPassword = null;
        target.mTvMerchantName = null;
        target.mTvAmount = null;
    }
}
