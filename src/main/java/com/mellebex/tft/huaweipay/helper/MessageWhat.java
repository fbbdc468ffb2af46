/*
 * Message identifiers for CPLC, card-info, recharge and bind outcomes, numbered 1001 to 1008 but
 * not in declaration order. RECHARGE_FAILED here is 1005, while HuaweiErrorCode.RECHARGE_FAILED is
 * 1012.
 */
package com.mellebex.tft.huaweipay.helper;

public interface MessageWhat {
    /**
     * 获取CPLC成功
     */
    int GET_CPLC_SUCCESS = 1006;
    /**
     * 获取CPLC失败
     */
    int GET_CPLC_FAILED = 1007;

    /**
     * 获取卡信息成功
     */
    int GET_CARDINFO_SUCCESS = 1002;
    /**
     * 获取卡信息失败
     */
    int GET_CARDINFO_FAILED = 1008;

    /**
     * 卡未发行
     */
    int GET_CARDINFO_NOCARD = 1003;
    /**
     * 圈存成功
     */
    int RECHARGE_SUCCESS = 1004;
    /**
     * 圈存失败
     */
    int RECHARGE_FAILED = 1005;

    /**
     * 绑定服务失败
     */
    int BIND_SERVICE_FAIL = 1001;
}
