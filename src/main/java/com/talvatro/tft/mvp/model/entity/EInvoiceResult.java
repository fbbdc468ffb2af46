/*
 * Holds three yes/no flags sent as "1" or "0" strings and answers each one with a boolean check.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 申请电子发票判断状态
 */

public class EInvoiceResult {

    private static final String AGREE = "1";
    private static final String UNLOCK = "1";
    private static final String WHITE = "1";

    private String isAgree;//是否同意协议   1：是    0：否
    private String isLock;//是否解锁     1：是    0：否
    private String isWhite;//是否白名单    1：是    0：否

    public EInvoiceResult() {
    }

    /**
     * Arguments come in the order isAgree, isWhite, isLock, which differs from the field order.
     * Swapping the last two would mix up the lock and whitelist checks.
     */
    public EInvoiceResult(String isAgree, String isWhite, String isLock) {
        this.isAgree = isAgree;
        this.isWhite = isWhite;
        this.isLock = isLock;
    }

    public String getIsAgree() {
        return isAgree;
    }

    public String getIsLock() {
        return isLock;
    }

    public String getIsWhite() {
        return isWhite;
    }

    /**
     * 是否同意协议了
     *
     * @return true:同意协议
     */
    public boolean hasAgree() {
        // Each check is true only for exactly "1". "0", null or any other text counts as no.
        return AGREE.equals(isAgree);
    }

    public boolean isUnlock() {
        return UNLOCK.equals(isLock);
    }

    public boolean isWhite() {
        return WHITE.equals(isWhite);
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public void setIsWhite(String isWhite) {
        this.isWhite = isWhite;
    }
}
