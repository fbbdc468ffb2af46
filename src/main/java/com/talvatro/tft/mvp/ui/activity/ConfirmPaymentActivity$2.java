package com.talvatro.tft.mvp.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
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
    public void onInputPwdFinished(String pwd) {
        this$0.tftPayUtils.dismiss();
        ARouter.getInstance().build("/Tft/paymentPro").navigation();
    }

    @Override
    public void onTftPay() {
        this$0.tftPayUtils.showPwdInputPopup();
    }

    @Override
    public void onMultiPay(PaymentChannel paymentChannel) {
        // The dialog offers the account alone (goPayTftPayment), so no other channel comes here.
    }
}
