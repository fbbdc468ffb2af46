package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * A click listener created inside ConfirmPaymentActivity$1, which it holds in this$1.
 */
public class ConfirmPaymentActivity$1$2 implements View.OnClickListener {
    public final /*synthetic*/ ConfirmPaymentActivity$1 this$1;

    public ConfirmPaymentActivity$1$2(ConfirmPaymentActivity$1 outer) {
        this$1 = outer;
    }

    @Override
    native public void onClick(View v);
}
