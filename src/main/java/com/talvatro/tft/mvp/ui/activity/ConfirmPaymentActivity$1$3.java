package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * A second click listener from ConfirmPaymentActivity$1, separate from ConfirmPaymentActivity$1$2.
 */
public class ConfirmPaymentActivity$1$3 implements View.OnClickListener {
    public final /*synthetic*/ ConfirmPaymentActivity$1 this$1;

    public ConfirmPaymentActivity$1$3(ConfirmPaymentActivity$1 outer) {
        this$1 = outer;
    }

    @Override
    public void onClick(View v) {
        this$1.this$0.commonPopupWindow.dismiss();
    }
}
