/*
 * Declares the string constants for WebSocket commands, business types and encryption type names.
 * It also declares the queries a message implements to classify itself by command or business
 * type. WsMessage implements these queries by comparing its fields against the constants, ignoring
 * case.
 */
package com.talvatro.tft.websocket.message;

public interface WsCommand {
    String CONNECTION_CHECK = "CONNECTION_CHECK";
    String CONNECTION_OK = "CONNECTION_OK";

    String CHANNEL_APPLATION = "CHANNEL_APPLATION";
    String C2B_APPLY = "C2B_APPLY";
    String C2B_PAY = "C2B_PAY";
    String C2B_PAY_CONFIRM = "C2B_PAY_CONFIRM";
    String C2B_PAY_RESULT = "C2B_PAY_RESULT";
    String ROUTE_ERROR = "ROUTE_ERROR";
    /**
     * WsRequestUtils.createMessage sets this business type on both the apply and the pay requests.
     */
    String TFT_UNION_WALLET_API = "tft-union-wallet-api";
    String ENCRYPT_TYPE_SM2WITHSM3 = "sm2WithSm3";
    String ENCRYPT_TYPE_AES = "aes";

    /**
     * @return 业务类型
     */
    String getBusinessType();

    /**
     * @return command
     */
    String getCommand();

    boolean isC2bApply();

    boolean isC2bPay();

    boolean isC2bPayConfirm();

    boolean isC2bPayResult();

    /**
     * 是否连接成功
     */
    boolean isConnectionOK();

    boolean isTftUnionWalletApi();

    /**
     * 是否路由错误
     */
    boolean isRouteError();

    /**
     * 是否渠道请求
     */
    boolean isChannelApplication();

}
