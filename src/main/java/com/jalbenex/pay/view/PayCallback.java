/*
 * Receives the payment response bean, alongside the BaseView methods.
 */
package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;

/*
 * 支付结果通知
 */
public interface PayCallback extends BaseView {
    void onPay(TFPayBackBean payBackBean);
}
