/*
 * Adapts the payment dialog's two callbacks to AmazedAccountActivity, passing along the order
 * numbers and total amount fixed when the dialog was opened. A channel pick and a finished
 * password entry each go to the matching payUnfinishedOrders overload.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.payment.TftFastPayUtils;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;

import java.util.List;

class PaymentDialogListener implements TftFastPayUtils.OnDialogClickListener {
    private final AmazedAccountActivity activity;
    private final int totalAmount;
    private final List onLineTNs;

    /**
     * Keeps the activity and the order data for the lifetime of this dialog's callbacks.
     */
    public PaymentDialogListener(AmazedAccountActivity activity, int totalAmount, List onLineTNs) {
        this.activity = activity;
        this.totalAmount = totalAmount;
        this.onLineTNs = onLineTNs;
    }

    @Override
    public void onInputPwdFinished(String pwd) {
        activity.payUnfinishedOrders(pwd, onLineTNs, totalAmount);
    }

    @Override
    public void onPay(PaymentChannel channel) {
        activity.payUnfinishedOrders(channel, onLineTNs, totalAmount);
    }
}
