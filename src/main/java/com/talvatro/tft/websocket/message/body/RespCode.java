/*
 * Response codes for WebSocket replies: "1" means success, "0" means failure. The C codes concern
 * the message itself, while the A codes cover user, device, account, password and amount checks.
 * Implementers report their code and classify it through the query methods.
 */
package com.talvatro.tft.websocket.message.body;

public interface RespCode {

    /**
     * 【成功】
     */
    String SUCCESS = "1";
    /**
     * 【失败】
     */
    String FAILURE = "0";

    /**
     * 消息体不能为空
     */
    String ERROR_MESSAGE_BODY_CAN_NOT_BE_NULL = "C0903";
    /**
     * 消息码不支持
     */
    String ERROR_MESSAGE_CODE_NOT_SUPPORT = "C0902";
    /**
     * 消息码不能为空
     */
    String ERROR_MESSAGE_CODE_CAN_NOT_BE_NULL = "C0901";
    /**
     * 用户信息不存在
     */
    String ERROR_USER_INFO_NOT_EXISTS = "A0101";

    /**
     * 用户设备信息不存在
     */
    String ERROR_USER_DEVICE_INFO_NOT_EXISTS = "A0102";
    /**
     * 账户不存在
     */
    String ERROR_ACCOUNT_NOT_EXISTS = "A0201";

    /**
     * 账户被冻结
     */
    String ERROR_ACCOUNT_IS_FROZEN = "A0202";

    /**
     * 支付密码错误
     */
    String ERROR_PAY_PASSWORD_ERROR = "A0203";

    /**
     * 密码错误超过限制
     */
    String ERROR_INCORRECT_PASSWORD_EXCEEDS_THE_LIMIT = "A0204";
    /**
     * 电子账户信息不存在
     */
    String ERROR_E_ACCOUNT_INFO_NOT_EXISTS = "A0301";
    /**
     * 支付金额超过上限
     */
    String ERROR_MESSAGE_AMOUNT_UPPER_LIMIT = "A0803";
    /**
     * 余额不足
     */
    String ERROR_MESSAGE_INSUFFICIENT_BALANCE = "A0804";

    String getCode();

    boolean isError();

    boolean isFailure();

    boolean isNeedShowRetry();

    boolean isSuccess();
}
