/*
 * Binds the payment-password sheet's six view fields by id when it is constructed, and sets them
 * back to null on unbind. The fragment keeps this object as its Unbinder, created through
 * ButterKnife.bind in onCreateView and released in onDestroyView.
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

public class ParkingOrderInputPayPasswordBottomDialogFragment_ViewBinding implements Unbinder {
    private ParkingOrderInputPayPasswordBottomDialogFragment target;

    @UiThread
    public ParkingOrderInputPayPasswordBottomDialogFragment_ViewBinding(ParkingOrderInputPayPasswordBottomDialogFragment target, View source) {
        this.target = target;
        // Each lookup finds the view by id and casts it to the field's type. ButterKnife's
        // required lookup throws if the id is missing from the inflated layout, so the layout must
        // contain all six ids.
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
        ParkingOrderInputPayPasswordBottomDialogFragment target = this.target;
        if (target == null) {
            // A second unbind fails here, because the first call has already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped before the fields are nulled, so nothing here keeps
            // the fragment alive.
            this.target = null;
            target.mIbtnClose = null;
            target.mTvTitle = null;
            target.mEtPwdSix = null;
            target.mBtnForgetPassword = null;
            target.mTvMerchantName = null;
            target.mTvAmount = null;
        }
    }
}
