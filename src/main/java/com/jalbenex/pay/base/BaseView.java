package com.jalbenex.pay.base;

/**
 * The failure outcomes every screen of the cashier is told about, whatever the request was.
 */
public interface BaseView {
    /**
     * No network connection; nothing was sent.
     */
    void onNetWorkError();

    /**
     * The request failed with "9999", the timeout code.
     */
    void onNetWorkTimeout();

    /**
     * The server answered with a non-success retCode; the argument is its retMsg.
     */
    void onBusinessException(String errMsg);

    /**
     * The answer could not be used.
     */
    void onDataException();

    /**
     * Any other failure, with its text.
     */
    void onGeneralError(String errMsg);
}
