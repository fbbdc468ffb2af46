/*
 * Interprets an activation response: activateFlag holds a string code, and each is-method compares
 * it with one of five fixed codes, so at most one of them is true and all are false for a null or
 * unknown flag. failReason carries the failure message and is returned as is.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class DcActiveResult implements Serializable {
    private static final String ACTIVE_SUCCESS = "1";
    private static final String ACTIVE_ERROR_COUNT_LIMIT = "2";
    private static final String ACTIVE_EXPIRED = "3";
    private static final String ACTIVE_TFT_WALLET_NOT_OPEN = "4";
    private static final String ACTIVE_DEFAULT_PAYMENT_NOT_SET = "5";

    private String activateFlag;
    private String failReason;       // 激活失败出错信息

    public String getActivateFlag() {
        return activateFlag;
    }

    public String getFailReason() {
        return failReason;
    }

    public boolean isActiveSuccess() {
        // Constant-first equals, so a null flag gives false instead of throwing; the other checks
        // follow the same pattern.
        return ACTIVE_SUCCESS.equals(activateFlag);
    }

    public boolean isBecauseActiveCountLimit() {
        return ACTIVE_ERROR_COUNT_LIMIT.equals(activateFlag);
    }

    public boolean isExpired() {
        return ACTIVE_EXPIRED.equals(activateFlag);
    }

    public boolean isNotSetDefaultPayment() { return ACTIVE_DEFAULT_PAYMENT_NOT_SET.equals(activateFlag); }

    public boolean isTFTWalletNotOpen() { return ACTIVE_TFT_WALLET_NOT_OPEN.equals(activateFlag); }

    public void setActivateFlag(String activeState) {
        this.activateFlag = activeState;
    }

    public DcActiveResult setFailReason(String failReason) {
        this.failReason = failReason;
        return this;
    }
}
