package com.talvatro.tft.app;

import com.talvatro.tft.mvp.model.api.ApiCode;

/**
 * 交易明细类型
 */
public interface Constants {
    /** 全部(未指定类型) **/
    int DEALING_ALL = -1;
    /** 账户充值 **/
    int DEALING_RECHARGE = ApiCode.ORDER_SUB_TYPE_TFT_ACCOUNT_RECHARGE;
}
