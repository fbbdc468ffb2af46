/*
 * Carries one zgUserId value for an auth request, set through the constructor or the setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class JtbGetAuthParams {
    /**
     * 江通宝用户id
     */
    private String zgUserId;

    /**
     * Leaves zgUserId null until setZgUserId is called.
     */
    public JtbGetAuthParams() {
    }

    public String getZgUserId() {
        return zgUserId;
    }

    public void setZgUserId(String zgUserId) {
        this.zgUserId = zgUserId;
    }

    public JtbGetAuthParams(String zgUserId) {
        this.zgUserId = zgUserId;
    }
}
