/*
 * Integer tags 1001 to 1008 name the outcomes of service binding, card-info queries, recharge and
 * CPLC retrieval; none of them collides with a result code that ResponseHandler maps.
 */
package com.mellebex.tft.mipay.bean;

public interface MessageWhat {

    /**
     * 绑定小米钱包service失败
     */
    int BIND_SERVICE_FAIL = 1001;

    /**
     * 查询到交通卡信息
     */
    int GET_CARDINFO_SUCCESS = 1002;

    /**
     * 无交通卡
     */
    int GET_CARDINFO_NOCARD = 1003;

    /**
     * 充值成功
     */
    int RECHARGE_SUCCESS = 1004;

    /**
     * 充值失败
     */
    int RECHARGE_FAILED = 1005;

    /**
     * 获取cplc成功
     */
    int GET_CPLC_SUCCESS = 1006;

    /**
     * 获取cplc失败
     */
    int GET_CPLC_FAILED = 1007;

    /**
     * 查询卡信息失败
     */
    int GET_CARDINFO_FAILED = 1008;
}
