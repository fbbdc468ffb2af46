package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

/**
 * A click listener created inside ConfirmPaymentActivity$1, which it holds in this$1.
 */
public class ConfirmPaymentActivity$1$2 implements View.OnClickListener {
    public final /*synthetic*/ ConfirmPaymentActivity$1 this$1;

    public ConfirmPaymentActivity$1$2(ConfirmPaymentActivity$1 outer) {
        this$1 = outer;
    }

    @Override
    public void onClick(View v) {
        if (!this$1.this$0.cb_agree.isChecked()) {
            return;
        }
        // The agreement is kept, so later payments go straight to processing (onViewClicked).
        SPUtils.getInstance("tft_agree").put("is_agree", true);
        this$1.this$0.isAgree = true;
        this$1.this$0.commonPopupWindow.dismiss();
        this$1.this$0.showPayDialog();
    }
}
