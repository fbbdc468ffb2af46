/*
 * Carries what a login reply returns on top of BaseRespInfo: a token, the user's id, nickname,
 * picture, balance and real-name data. Every field is a String with a plain getter and setter.
 */
package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseRespInfo;

public class LoginRespInfo extends BaseRespInfo {
    private String token;
    private String userId;
    private String nickName;
    private String headPic;
    /**
     * Balance is kept as text, so a caller must parse it before doing any arithmetic with it.
     */
    private String balance;
    /**
     * This class holds the status as a String, while RealNameStatusRespInfo holds the same status
     * as an int, so code that compares the two must convert one side.
     */
    private String realNameStatus;
    private String realName;

    public String getBalance() {
        return balance;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints every field, the token included, and labels the token in upper case unlike the
        // other field names.
        return "LoginRespInfo{" +
                "TOKEN='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headPic='" + headPic + '\'' +
                ", balance='" + balance + '\'' +
                ", realNameStatus='" + realNameStatus + '\'' +
                ", realName='" + realName + '\'' +
                '}';
    }
}
