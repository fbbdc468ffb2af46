/*
 * An ApiException from balance payment that also carries a flag for whether the password popup
 * should stay open for another try.
 */
package com.talvatro.tft.app.utils.payment.v2.pays.tftpay;

import com.talvatro.tft.http.ApiException;

/**
 * 余额支付异常
 */
public class BalancePayApiException extends ApiException {

    /**
     * Defaults to true, so a new instance keeps the password input open unless the setter turns it
     * off.
     */
    private boolean shouldKeepPasswordInput = true;

    public BalancePayApiException(int code, String msg) {
        super(code, msg);
    }

    public boolean isShouldKeepPasswordInput() {
        return shouldKeepPasswordInput;
    }

    /**
     * Returns this so the flag can be set in the same expression that creates the exception.
     */
    public BalancePayApiException setShouldKeepPasswordInput(boolean shouldKeepPasswordInput) {
        this.shouldKeepPasswordInput = shouldKeepPasswordInput;
        return this;
    }
}
