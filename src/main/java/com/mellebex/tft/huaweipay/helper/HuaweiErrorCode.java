/*
 * Numeric codes for device and wallet failures, from 1001 to 1030, with 1023 to 1029 unused.
 * ErrorCode inherits them, so they share one number space with RESPONSE_OK, SERVER_ERROR and the
 * 100-range codes.
 */
package com.mellebex.tft.huaweipay.helper;

/**
 * MessageWhat also uses the values 1001 to 1008 with different meanings, so a code must be read
 * against the interface it came from.
 */
public interface HuaweiErrorCode {
    /**参数错误*/
    int PARAM_ERROR = 1001;

    /**网络不可用*/
    int NET_UNAVAILABLE = 1002;

    /**NFC未打开*/
    int NFC_UNOPEND = 1003;

    /**未进行实名认证*/
    int NOT_AUTHED = 1004;

    /**Wallet无权限获取电话权限*/
    int WALLET_NO_PERMISSION_ACCESS_PHONE_STATE = 1005;

    /**Huawei未登录*/
    int HUAWEI_UNLOGIN = 1006;

    /**ROM版本不匹配*/
    int ROM_NEED_UPGRADE = 1007;

    /**Wallet版本不匹配*/
    int WALLET_NEED_UPGRADE = 1008;

    /**设备达到最大卡数量*/
    int DEVICE_MAX_CARD_1 = 1009;

    /**cplc查询失败*/
    int QUERY_CPLC_FAILED = 1010;

    /**发卡失败*/
    int ISSUE_CARD_FAILED = 1011;

    /**圈存失败*/
    int RECHARGE_FAILED = 1012;

    /**设备无卡*/
    int QUERY_CARD_INFO_NOCARD = 1013;

    /**设备删卡失败*/
    int DELETE_CARD_FAILED = 1014;

    /**设备达到最大卡数量*/
    int DEVICE_MAX_CARD_2 = 1015;

    /**刷钱包APP不支持发卡业务*/
    int SERVICE_ISSUE_CARD_UNAVAILABLE = 1016;

    /**刷钱包APP不支持圈存业务*/
    int SERVICE_RECHARGE_UNAVAILABLE = 1017;

    /**设备不支持*/
    int DEVICE_NOT_SUPPORT = 1018;

    /**卡已经发行*/
    int CARD_HAVE_ISSUED = 1019;

    /**卡正在发行*/
    int CARD_ISSUING = 1020;

    /**该发卡订单已用过*/
    int ISSUE_ORDER_USED = 1021;

    /**该圈存订单已用过*/
    int RECHARGE_ORDER_USED = 1022;

    /**查询卡信息失败*/
    int QUERY_CARD_INFO_FADILED=1030;
}
