package com.talvatro.tft.app.constants;

import com.talvatro.tft.mvp.model.api.ApiCode;

/**
 * 账户交易明细的交易类型与订单状态码
 */
public interface CodeConstants {
    /** 账户充值 **/
    int TYPE_ACCOUNT_DEALING_RECHARGE = ApiCode.ORDER_SUB_TYPE_TFT_ACCOUNT_RECHARGE;
    /** 账户退款 **/
    int TYPE_ACCOUNT_DEALING_DISHEARTEN = ApiCode.ORDER_SUB_TYPE_TFT_ACCOUNT_REFUND;
    /** 账户消费(付款码) **/
    int TYPE_ACCOUNT_DEALING_CONSUMPTION = ApiCode.ORDER_SUB_TYPE_PAYMENT_CODE_CONSUME;
    /** 交易失败 **/
    int ORDER_STATUS_INVALID = ApiCode.TRADING_STATUS_PAYMENT_FAILURE;
}
