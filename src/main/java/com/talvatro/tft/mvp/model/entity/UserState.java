/*
 * Holds a user's verification flag and list status as received, with setters that return the
 * instance for chaining.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 从天府通app 获取的用户数据（是否实名，白名单，黑名单）
 */
public class UserState {
    /**
     * These are the possible values of blackStatus. The class stores whatever int it is given and
     * does not check it against them.
     */
    public static final int STATE_WHITE = 1; //白名单
    public static final int STATE_BLACK = 2; //黑名单
    public static final int STATE_GRAY = 3; //灰名单

    private String  userId;
    private int blackStatus;
    private int isCert; //1 已实名 0：未实名

    public int getBlackStatus() {
        return blackStatus;
    }

    public int getIsCert() {
        return isCert;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRealNamed(){
        // Only isCert equal to 1 counts as verified; 0, which is the default, and any other value
        // give false.
        return  isCert==1;
    }

    public UserState setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
        return this;
    }

    public UserState setIsCert(int isCert) {
        this.isCert = isCert;
        return  this;
    }

    public UserState setUserId(String userId) {
        this.userId = userId;
        return  this;
    }
}
