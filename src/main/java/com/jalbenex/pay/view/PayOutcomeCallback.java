package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;

/**
 * 支付结果
 */
public interface PayOutcomeCallback extends BaseView {
    /**
     * 支付成功
     */
    void onSuccess();

    /**
     * 支付失败
     */
    void onFailure();

    /**
     * 取消支付
     */
    void onCancel();

    /**
     * 超时
     */
    void onTimeout();
}
