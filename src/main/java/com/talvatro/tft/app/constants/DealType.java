/*
 * Maps each trade kind of the message notices to its ApiCode trading sub type, which getCode
 * returns; the values come from ApiCode, not from this enum.
 */
package com.talvatro.tft.app.constants;

import com.talvatro.tft.mvp.model.api.ApiCode;

/**
 * 消息提示的交易类型, each with its trading sub type code
 */
public enum DealType {
    TFT_WALLET_TOP_UP(ApiCode.ORDER_SUB_TYPE_TFT_WALLET_TOP_UP),
    TFT_WALLET_WITHDRAWAL(ApiCode.ORDER_SUB_TYPE_TFT_WALLET_WITHDRAWAL),
    TFT_WALLET_CONSUMPTION(ApiCode.ORDER_SUB_TYPE_TFT_WALLET_CONSUMPTION),
    TFT_WALLET_REFUND(ApiCode.ORDER_SUB_TYPE_TFT_WALLET_REFUND),
    /** 余额退款 **/
    REFUND_WITHDRAW(ApiCode.ORDER_SUB_TYPE_TFT_ACCOUNT_REFUND),
    /**
     * These three device-vendor card deletion refunds each have their own sub type code.
     */
    XIAOMI_DELETE_REFUND(ApiCode.ORDER_SUB_TYPE_TEL_TFT_CARD_MI_DELETE_REFUND),
    OPPO_DELETE_REFUND(ApiCode.ORDER_SUB_TYPE_TEL_TFT_CARD_OPPO_DELETE_REFUND),
    HUAWEI_DELETE_REFUND(ApiCode.ORDER_SUB_TYPE_TEL_TFT_CARD_HW_DELETE_REFUND),
    /** 停车缴费 **/
    PARK_PAY(ApiCode.ORDER_SUB_TYPE_PARK);

    private final int code;

    DealType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
