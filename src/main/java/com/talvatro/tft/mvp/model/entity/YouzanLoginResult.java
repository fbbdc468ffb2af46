/*
 * Holds a cookie key, a cookie value and an open id produced by a login. Each setter returns this,
 * so all three values can be filled in one chained expression.
 */
package com.talvatro.tft.mvp.model.entity;

public class YouzanLoginResult {

    private String cookieKey;
    private String cookieValue;
    private String yzOpenId;

    public String getCookieKey() {
        return cookieKey;
    }

    public String getCookieValue() {
        return cookieValue;
    }

    public String getYzOpenId() {
        return yzOpenId;
    }

    public YouzanLoginResult setCookieKey(String cookieKey) {
        this.cookieKey = cookieKey;
        return this;
    }

    public YouzanLoginResult setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
        return this;
    }

    public YouzanLoginResult setYzOpenId(String yzOpenId) {
        this.yzOpenId = yzOpenId;
        return this;
    }
}
