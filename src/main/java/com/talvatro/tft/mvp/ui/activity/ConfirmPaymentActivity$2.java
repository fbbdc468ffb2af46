package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;

/**
 * Receives the pay dialog's callbacks: the finished password, the Tft pay choice, or another
 * payment channel. this$0 is the activity they act on.
 */
public class ConfirmPaymentActivity$2 implements TftPayUtils.OnDialogClickListener {
    public final /*synthetic*/ ConfirmPaymentActivity this$0;

    public ConfirmPaymentActivity$2(ConfirmPaymentActivity activity) {
        this$0 = activity;
    }

    @Override
    native public void onInputPwdFinished(String pwd);

    @Override
    native public void onTftPay();

    @Override
    native public void onMultiPay(PaymentChannel paymentChannel);
}
