/*
 * Checked exception for discount card business errors, carrying an int code. The private constants
 * name 28 codes from 5001 to 5028, and they are usable outside only through isDcException, which
 * lets callers test a raw code from a response before deciding how to handle it.
 */
package com.talvatro.tft.http;

/**
 * 常见业务相关异常错误封装
 */
public class DcException extends Exception {
    /**
     * Public and mutable. The constructor does not check it against the codes below.
     */
    public int code;

    /**
     * Any int is accepted here, including codes outside the 5001 to 5028 set.
     */
    public DcException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * 交易失败
     */
    private static final int DC_DISCOUNT_CARD_TRADE_FAIL = 5001;

    /**
     * 获取计次批次号失败
     */
    private static final int DC_GET_BATCH_NO_FAIL = 5002;
    /**
     * 前置校验票卡失败
     */
    private static final int DC_CHECK_CARD_BASE = 5003;
    /**
     * 校验规则失败
     */
    private static final int DC_CHECK_RULE = 5004;
    /**
     * 校验卡失败
     */
    private static final int DC_CHECK_CARD = 5005;
    /**
     * 获取卡状态失败
     */
    private static final int DC_GET_CARD_STATE_FAIL = 5006;
    /**
     * 获取用户ID失败
     */
    private static final int DC_GET_USER_ID_FAIL = 5007;
    /**
     * 获取超市券码失败
     */
    private static final int DC_GET_CDKEY_FAIL = 5008;
    /**
     * 超市券已领取
     */
    private static final int DC_DISCOUNT_CARD_RECEIVED = 5009;
    /**
     * 超市券已过期
     */
    private static final int DC_CDKEY_EXPIRE = 5010;
    /**
     * 获取超市券详情失败
     */
    private static final int DC_GET_DETAILS_FAIL = 5011;
    /**
     * 获取超市券封面失败
     */
    private static final int DC_GET_CARD_FACE_FAIL = 5012;
    /**
     * 超市券已过期
     */
    private static final int DC_DISCOUNT_CARD_EXPIRE = 5013;
    /**
     * 校验卡失败
     */
    private static final int DC_CHECK_CARD_NO = 5014;
    /**
     * 获取超市券批次号
     */
    private static final int DC_BATCH_NO_EXCHANGED = 5015;
    /**
     * 获取手机号失败
     */
    private static final int DC_GET_PHONE_FAIL = 5016;
    /**
     * 获取订单号失败
     */
    private static final int DC_GET_ORDER_NO_FAIL = 5017;

    /**
     * 超市券封面为空
     */
    private static final int DC_CARD_FACE_IS_NULL = 5018;
    /**
     * 获取用户账户失败
     */

    private static final int DC_GET_ACCOUNT_FAIL = 5019;

    /**
     * 超市券分配失败
     */
    private static final int DC_DISCOUNT_CARD_DISTRIBUTE_FAIL = 5020;

    /**
     * 超市券已抢光
     */
    private static final int DC_DISCOUNT_CARD_SELL_OUT = 5021;

    /**
     * 超市券在使用中
     */
    private static final int DC_DISCOUNT_CARD_USE = 5022;

    /**
     * 创建订单超过最大取餐数量
     */
    private static final int DC_CREATE_ORDER_LIMIT = 5023;
    /**
     * 账户金额不足
     */
    private static final int DC_DISCOUNT_CARD_LOWER = 5024;
    /**
     * 获取行程订单号
     */
    private static final int DC_GET_TRIP_NO_FAIL = 5025;
    /**
     * 有效期与行程相交提示
     */
    private static final int DC_CHECK_DISCOUNT_CARD_EFFECTIVE_INTERVAL = 5026;
    /**
     * 获取膨胀提示信息失败
     */
    private static final int DC_GET_TRIP_MESSAGE_FAIL = 5027;

    /**
     * 获取弹窗提示告警
     */
    private static final int DC_GET_POPUP_TIME_FAIL = 5028;
    /**
     * 判断code是否为上述5001-5028中的错误码
     *
     * @return 是上述错误码时返回true，否则返回false
     */
    public static boolean isDcException(int code) {
        // All 28 constants run from 5001 to 5028 without gaps, so this switch acts like the range
        // check 5001 <= code <= 5028. For example, 5015 returns true, while 5029 and 1003 return
        // false. A new code needs both a constant and a case here.
        switch (code) {
            case DC_DISCOUNT_CARD_TRADE_FAIL:
            case DC_GET_BATCH_NO_FAIL:
            case DC_CHECK_CARD_BASE:
            case DC_CHECK_RULE:
            case DC_CHECK_CARD:
            case DC_GET_CARD_STATE_FAIL:
            case DC_GET_USER_ID_FAIL:
            case DC_GET_CDKEY_FAIL:
            case DC_DISCOUNT_CARD_RECEIVED:
            case DC_CDKEY_EXPIRE:
            case DC_GET_DETAILS_FAIL:
            case DC_GET_CARD_FACE_FAIL:
            case DC_DISCOUNT_CARD_EXPIRE:
            case DC_CHECK_CARD_NO:
            case DC_BATCH_NO_EXCHANGED:
            case DC_GET_PHONE_FAIL:
            case DC_GET_ORDER_NO_FAIL:
            case DC_CARD_FACE_IS_NULL:
            case DC_GET_ACCOUNT_FAIL:
            case DC_DISCOUNT_CARD_DISTRIBUTE_FAIL:
            case DC_DISCOUNT_CARD_SELL_OUT:
            case DC_DISCOUNT_CARD_USE:
            case DC_CREATE_ORDER_LIMIT:
            case DC_DISCOUNT_CARD_LOWER:
            case DC_GET_TRIP_NO_FAIL:
            case DC_CHECK_DISCOUNT_CARD_EFFECTIVE_INTERVAL:
            case DC_GET_TRIP_MESSAGE_FAIL:
            case DC_GET_POPUP_TIME_FAIL:
                return true;
            default:
                return false;
        }

    }
}
