package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;

/**
 * The view listener of the payment agreement popup (popup_payment) of ConfirmPaymentActivity:
 * it hands the popup's views to the activity's popup fields and wires the agree box
 * (ConfirmPaymentActivity$1$1), the pay button ($1$2) and the close button ($1$3).
 */
public class ConfirmPaymentActivity$1 implements CommonPopupWindow.ViewInterface {
    public final /*synthetic*/ ConfirmPaymentActivity this$0;

    public ConfirmPaymentActivity$1(ConfirmPaymentActivity activity) {
        this$0 = activity;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        this$0.tv_name = (TextView) view.findViewById(R.id.tv_name);
        this$0.tv_number = (TextView) view.findViewById(R.id.tv_number);
        this$0.tv_address = (TextView) view.findViewById(R.id.tv_address);
        this$0.tv_pay = (TextView) view.findViewById(R.id.tv_pay);
        this$0.tv_amount = (TextView) view.findViewById(R.id.tv_amount);
        this$0.iv_close = (ImageView) view.findViewById(R.id.iv_close);
        this$0.cb_agree = (CheckBox) view.findViewById(R.id.cb_agree);
        if (this$0.cb_agree != null) {
            this$0.cb_agree.setOnCheckedChangeListener(new ConfirmPaymentActivity$1$1(this));
        }
        if (this$0.tv_pay != null) {
            this$0.tv_pay.setOnClickListener(new ConfirmPaymentActivity$1$2(this));
        }
        if (this$0.iv_close != null) {
            this$0.iv_close.setOnClickListener(new ConfirmPaymentActivity$1$3(this));
        }
    }
}
