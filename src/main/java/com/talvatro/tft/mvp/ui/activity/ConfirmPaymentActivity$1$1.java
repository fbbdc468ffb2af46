package com.talvatro.tft.mvp.ui.activity;

import android.widget.CompoundButton;

import com.talvatro.tft.R;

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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // As on the account screen: the pay button is red and responds only while the box is ticked.
        this$1.this$0.tv_pay.setClickable(isChecked);
        this$1.this$0.tv_pay.setBackgroundResource(isChecked ? R.drawable.red_bt : R.drawable.gray_bt);
    }
}
