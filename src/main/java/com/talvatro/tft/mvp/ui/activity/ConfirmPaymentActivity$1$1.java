package com.talvatro.tft.mvp.ui.activity;

import android.widget.CompoundButton;

/**
 * A checked-state listener created inside the popup's view listener ConfirmPaymentActivity$1. It
 * reaches that listener through this$1.
 */
public class ConfirmPaymentActivity$1$1 implements CompoundButton.OnCheckedChangeListener {
    public final /*synthetic*/ ConfirmPaymentActivity$1 this$1;

    public ConfirmPaymentActivity$1$1(ConfirmPaymentActivity$1 outer) {
        this$1 = outer;
    }

    @Override
    native public void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
