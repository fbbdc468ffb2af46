/*
 * Binds the view fields of InputVerifyCodeBottomDialog. The constructor finds each id in the
 * inflated layout and assigns it to the dialog's public field, and unbind nulls them all. Each
 * lookup is required, so a missing id or a wrong view type throws when the view is created, not at
 * first use.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.VeryfiedCodeEditText;

public class InputVerifyCodeBottomDialog_ViewBinding implements Unbinder {
    private InputVerifyCodeBottomDialog target;

    @UiThread
    public InputVerifyCodeBottomDialog_ViewBinding(InputVerifyCodeBottomDialog target, View source) {
        this.target = target;

        // The quoted field description ends up in the exception message if the view is missing or
        // has another type.
        target.mGuidelineVerticalTop = Utils.findRequiredViewAsType(source, R.id.guideline_vertical_top, "field 'mGuidelineVerticalTop'", Guideline.class);
        target.mGuidelineVerticalBottom = Utils.findRequiredViewAsType(source, R.id.guideline_vertical_bottom, "field 'mGuidelineVerticalBottom'", Guideline.class);
        // Uses findRequiredView with no type check, because mDivider is declared as a plain View.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIbtnClose'", AppCompatImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", AppCompatTextView.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", VeryfiedCodeEditText.class);
        target.mBtnSendSms = Utils.findRequiredViewAsType(source, R.id.btn_send_sms, "field 'mBtnSendSms'", AppCompatButton.class);
        target.mTvErrorTipVeryfiedCode = Utils.findRequiredViewAsType(source, R.id.tv_error_tip_veryfied_code, "field 'mTvErrorTipVeryfiedCode'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputVerifyCodeBottomDialog target = this.target;
        // Unbinding is allowed only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind fails at once instead of nulling the
        // fields again.
        this.target = null;

        // Nulls every field that the constructor set, in the same order.
        target.mGuidelineVerticalTop = null;
        target.mGuidelineVerticalBottom = null;
        target.mDivider = null;
        target.mIbtnClose = null;
        target.mTvTitle = null;
        target.mTvSubtitle = null;
        target.mEtVerifyCode = null;
        target.mBtnSendSms = null;
        target.mTvErrorTipVeryfiedCode = null;
    }
}
