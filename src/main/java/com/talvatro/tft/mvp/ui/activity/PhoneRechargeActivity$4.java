package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;

/**
 * Pay-dialog listener tied to one recharge bean. Its callbacks cover password entry, a chosen
 * PaymentChannel, and onTftPay.
 */
public class PhoneRechargeActivity$4 implements TftPayUtils.OnDialogClickListener {
  public final PhoneRechargeActivity this$0;
  
  public final PhoneRechargeBean val$rechargeBean;
  
  public PhoneRechargeActivity$4(PhoneRechargeActivity activity, PhoneRechargeBean bean) {
    this.this$0 = activity;
    this.val$rechargeBean = bean;
  }
  
  public void onInputPwdFinished(String password) {
    this.this$0.mPresenter.payOrder(this.this$0.mRechargePhone, this.this$0.mOnLineTN, password);
  }
  
  public void onMultiPay(PaymentChannel channel) {}
  
  public void onTftPay() {
    // 下单成功后由页面弹出支付密码输入
    this.this$0.mPresenter.getPhoneRechargeOrder(this.this$0.mEtPhoneRecharge.getText().toString().replace(" ", ""),
        Double.parseDouble(this.val$rechargeBean.price), Double.parseDouble(this.val$rechargeBean.originalPrice));
  }
}
