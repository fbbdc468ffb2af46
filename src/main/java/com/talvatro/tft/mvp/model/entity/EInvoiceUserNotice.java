/*
 * Wraps the invoicing user notice text in a single field; the empty constructor leaves it null and
 * the one-argument constructor sets it.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 发票用户须知
 */

public class EInvoiceUserNotice {

    /**
     * 开票用户须知
     */
    private String userNotice;

    public EInvoiceUserNotice() {
    }

    public EInvoiceUserNotice(String userNotice) {
        this.userNotice = userNotice;
    }

    public String getUserNotice() {
        return userNotice;
    }

    public void setUserNotice(String userNotice) {
        this.userNotice = userNotice;
    }
}
