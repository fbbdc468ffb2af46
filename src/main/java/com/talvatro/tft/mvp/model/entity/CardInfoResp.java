/*
 * Serializable card authorisation result: card number, type, user name, authorisation time, a
 * count kept as text and a list of month strings.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

//市民卡授权
public class CardInfoResp implements Serializable {

    private String cardNo;
    private String cardType;
    private String userName;
    private String authTime;
    private String countNum;
    /**
     * The getter returns, and the setter stores, this list reference itself with no copy, so edits
     * on either side show in the object. For Java serialization of the whole object to succeed,
     * the List set here must also be serializable.
     */
    private List<String> monthList;

    public String getAuthTime() {
        return authTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCountNum() {
        return countNum;
    }

    public List<String> getMonthList() {
        return monthList;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public void setMonthList(List<String> monthList) {
        this.monthList = monthList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
