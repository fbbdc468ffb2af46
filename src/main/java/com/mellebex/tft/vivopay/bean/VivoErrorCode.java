package com.mellebex.tft.vivopay.bean;

/**
 * Vivo SDK错误码
 */

public interface VivoErrorCode {
    /**
     * 未知错误
     */
    public final static int ERROR_UNKNOWN = -1;
    /**
     * 参数错误
     */
    public final static int ERROR_CLIENT_INVALID_PARAM = 1001;
    /**
     * 网络错误
     */
    public final static int ERROR_NETWORK = 1002;
    /**
     * NFC未开启
     */
    public final static int ERROR_NFC_NOT_OPEN = 1003;
    /**
     * 调用方没有被授权
     */
    public final static int ERROR_THE_CALLER_NOT_AUTHORIZED = 1004;
    /**
     * 用户没有同意用户协议,不允许使用钱包功能
     */
    public final static int ERROR_NOT_ALLOWED_TO_USE_WALLT = 1005;
    /**
     * 用户未登录账号
     */
    public final static int ERROR_UNLOGGED_ACCOUNT = 1006;
    /**
     * 设备不支持公交卡
     */
    public final static int ERROR_DEVICE_NOT_SUPPORT_BUS_CARDS = 1007;
    /**
     * 无访问权限
     */
    public final static int ERROR_NO_ACCESS_PERMISSION = 1008;

    /**
     * 钱包系统内部错误
     */
    public final static int ERROR_WALLET_SYSTEM_HAS_AN_INTERNAL_ERROR = 1099;
    /**
     * 卡片为开通，不能删卡
     */
    public final static int ERROR_CARD_IS_OPEN_AND_CANNOT_BE_DELETED = 1201;
    /**
     * 卡片不是当前账号所开，不允许删卡
     */
    public final static int ERROR_CARD_IS_NOT_OPENED_BY_THE_CURRENT_ACCOUNT = 1202;
    /**
     * 删卡接口返回有存疑订单，不能执行删卡
     */
    public final static int ERROR_DELETE_CARD_IN_DOUBT_DO_NOT_DELETE_CARD = 1203;
    /**
     * 查询卡信息接口返回当前登陆vivo账号非开卡时账号
     */
    public final static int ERROR_DIFFERENT_ACCOUNTS = 1204;

    /**
     * 开卡服务目前属于不可用状态
     */
    public final static int ERROR_CARD_OPENING_SERVICE_IS_UNAVAILABLE = 1301;
    /**
     * 充值服务目前处于不可用状态
     */
    public final static int ERROR_TOPUP_SERVICE_IS_CURRENTLY_UNAVAILABLE = 1302;
    /**
     * 存在一个从钱包内发起的充值存疑订单，不能再次支付充值
     */
    public final static int ERROR_A_RECHARGE_ORDER_IN_DOUBT_CAN_NOT_PAY_THE_RECHARGE_AGAIN = 1303;
    /**
     * 存在一个从第三方内发起的充值存疑订单，不能再次支付充值，应发起重试
     */
    public final static int ERROR_THREE_PARTY_TOPUP_ORDER_IN_DOUBT_CAN_NOT_TOPUP =1304 ;
    /**
     * 当前的 vivo 钱包版本和设备不支持该通卡，无法开卡
     */
    public final static int ERROR_CURRENT_VERSION_AND_DEVICE_DO_NOT_SUPPORT_THE_CARD = 1403;
    /**
     * 已达到最大开卡数量，不再支持开卡
     */
    public final static int ERROR_MAXIMUM_CARD_OPENING_NO_CARD_OPEN = 1404;
    /**
     * 卡片已开通
     */
    public final static int ERROR_THE_CARD_HAS_BEEN_OPENED = 1406;
    /**
     * 卡片有存疑订单， 不再支持开卡
     */
    public final static int ERROR_OUBTFUL_ORDERS_IN_CARD_NO_SUPPORT_CARD_OPEN = 1407;

}
