package com.mellebex.tft.oppopay.bean;

/**
 * some error about oppo nfc action.
 */
public interface OppoErrorCode {
    /**
     * param error.
     */
    int PARAM_ERROR = 10001;
    /**
     * no net.
     */
    int NET_UNAVAILABLE = 10002;
    /**
     * nfc not open.
     */
    int NFC_UNOPEND = 10003;
    /**
     * not authed.
     */
    int NOT_AUTHED = 10004;
    /**
     * no permission.
     */
    int WALLET_NO_PERMISSION_ACCESS_PHONE_STATE = 10005;
    /**
     * oppo is unlogin.
     */
    int OPPO_UNLOGIN = 10006;
    /**
     * ese is not support.
     */
    int DEVICE_NOT_SUPPORT_ESE = 10007;
    /**
     * app has no permission.
     */
    int APP_NO_PERMISSION = 10008;
    /**
     * only the pay app.
     */
    int ISSUERID_APP_NOT_SUPPORT = 10009;
    /**
     * not default pay app.
     */
    int WALLET_NOT_DEFAULT_NFC = 10010;
    /**
     * wallet not permitted.
     */
    int WALLET_NOT_PERMMIT = 10011;
    /**
     * no nfc.
     */
    int NO_NFC = 10013;
    /**
     * inner error.
     */
    int WALLET_INNER_ERROR = 10099;

    /**
     * aidl timeout.
     */
    int AIDL_TIMEOUT = 10081;
    /**
     * connect error.
     */
    int CONNECT_SERVER_FAILED = 10082;
    /**
     * exception error.
     */
    int SERVER_EXCEPTION = 10083;
    /**
     * server maintaince.
     */
    int SERVER_MAINTAINCE = 10084;
    /**
     * card can not be issued.
     */
    int CARD_NOT_ISSUED = 10201;
    /**
     * card is issuing.
     */
    int CARD_ISSUING = 10202;
    /**
     * param error.
     */
    int QUERY_CARDINFO_PARAM_ILLEGAL = 10203;
    /**
     * wallet has not issued account.
     */
    int QUERY_WALLET_NOT_ISSUE_ACCOUNT = 10204;
    /**
     * query card failed.
     */
    int QUERY_CARD_INFO_FADILED_NEED_REBOOT = 10299;
    /**
     * query cplc failed.
     */
    int QUERY_CPLC_FAIL = 10101;
    /**
     * issure card maintaince.
     */
    int ISSUE_CARD_MAINTAINCE = 10301;
    /**
     * recharge card maintaince.
     */
    int RECHARGE_CARD_MAINTAINCE = 10302;
    /**
     * delete card maintaince.
     */
    int DELETE_CARD_MAINTAINCE = 10303;
    /**
     * delete error.
     */
    int DELETE_CARD_UNAVALABLE_CARD_PULL_IN = 10304;
    /**
     * delete error.
     */
    int DELETE_CARD_UNAVALABLE_CARD_STATION_STATUS_EXCEPTION = 10305;
    /**
     * rom need upgrade.
     */
    int ROM_NEED_UPGRADE = 10401;
    /**
     * pay app need upgrade.
     */
    int WALLET_NEED_UPGRADE = 10402;
    /**
     * appid not support.
     */
    int ISSUERID_NOT_SUPPORT = 10403;
    /**
     * the count of the card is most than max.
     */
    int CARD_MAX = 10404;
    /**
     * card limited.
     */
    int CARD_MAX_TM = 10405;
    /**
     * card exist.
     */
    int CARD_EXIST = 10406;
    /**
     * card is issuing.
     */
    int CARD_ISSUING_2 = 10407;
    /**
     * card exist old version.
     */
    int CARD_EXIST_OLD_VERSION = 10408;

    /**
     * card issue fail.
     */
    int CARD_ISSUE_FAIL = 10501;
    /**
     * card issue error.
     */
    int CARD_ISSUING_NOT_SUPPORT_NEW_ORDER = 10502;
    /**
     * card issue error.
     */
    int ISSUE_ORDER_EXPIRED = 10503;

    /**
     * card delete fail.
     */
    int DELETE_CARD_FAIL = 10701;
    /**
     * card delete fail.
     */
    int DELETE_WALLET_NOT_ISSUE_ACCOUNT = 10702;


    /**
     * card recharge fail.
     */
    int RECHARGE_FAIL = 10601;
    /**
     * card recharge fail.
     */
    int RECHARGE_WALLET_NOT_ISSUE_ACCOUNT = 10602;
    /**
     * card recharge fail.
     */
    int RECHARGE_ORDER_EXPIRED = 10603;
}
