/*
 * Holds a user's account-deletion status as a string code plus a remark. The code is meant to be
 * compared with the four string constants here. The setters return this, so both can be chained on
 * one object.
 */
package com.talvatro.tft.mvp.model.entity;

public class AccountDeleteState {
    public static final String STATE_NORMAL = "1";  // 1正常
    public static final String STATE_DELETE_ING = "2"; // 注销中
    public static final String STATE_LOCKED = "3";
    public static final String STATE_DELETE_FAILED = "4";

    private String remark; // 申请情况说明
    private String userStatus;

    public String getRemark() {
        return remark;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public AccountDeleteState setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccountDeleteState setUserStatus(String userStatus) {
        this.userStatus = userStatus;
        return this;
    }
}
