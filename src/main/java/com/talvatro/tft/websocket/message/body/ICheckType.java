/*
 * Check type codes a payment confirmation carries, telling whether payment needs the password
 * alone or the password plus SMS.
 */
package com.talvatro.tft.websocket.message.body;

public interface ICheckType {
    /**
     * 密码
     */
    String CHECK_PASSWORD = "1";
    /**
     * 密码以及短信
     */
    String CHECK_PASSWORD_AND_SMS = "2";

    String getQrCodeCheckType();

    boolean isCheckPassword();

    boolean isCheckPasswordAndSms();
}
