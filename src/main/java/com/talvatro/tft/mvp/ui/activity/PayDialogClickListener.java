/*
 * Reacts to the pay dialog that StudentRechargePayActivity opens. Choosing the app's own payment
 * shows the password popup, and a finished password closes the dialog and calls toPay to request
 * the order. Any other channel only shows a message and does not pay.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;

public class PayDialogClickListener implements TftPayUtils.OnDialogClickListener {

    public final StudentRechargePayActivity activity;
    public final Double moneyDouble;

    public PayDialogClickListener(StudentRechargePayActivity activity, Double moneyDouble) {
        this.activity = activity;
        this.moneyDouble = moneyDouble;
    }

    @Override
    public void onInputPwdFinished(String password) {
        activity.tftPayUtils.dismiss();
        activity.toPay();
    }

    @Override
    public void onTftPay() {
        activity.tftPayUtils.showPwdInputPopup();
    }

    @Override
    public void onMultiPay(PaymentChannel paymentChannel) {
        // Only the account balance pays for ride counts here.
        activity.showMessage(activity.getString(R.string.student_recharge_only_balance));
    }


}
