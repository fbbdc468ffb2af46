/*
 * Holds the card's common basic record as text fields, set and read one by one with no parsing or
 * checks. CardInfoGather.getCardInfo uses only appletNo, as the card number, and appletTypeFlag,
 * as the applet type. The activation flag, dates, city and issuer are not carried over to the
 * CardInfo.
 */
package com.mellebex.card.bean;

import java.io.Serializable;

public class PublicBasicInfo implements Serializable {
    private String activateFlag;//0x55：激活状态; 0x00:卡未激活
    private String appletNo;//电子钱包
    private String appletTypeFlag;//01 测试卡 02 真实卡
    private String appletVersions;//0x02
    private String cardTypeFlag;//卡类型标识
    private String cityCode;//城市编码
    private String issuerFlag;//发卡行
    private String overCardDate;//卡有效期
    private String startCardDate;//卡起始日期

    public String getActivateFlag() {
        return activateFlag;
    }

    /**
     * Becomes CardInfo's card number in CardInfoGather.getCardInfo.
     */
    public String getAppletNo() {
        return appletNo;
    }

    /**
     * Becomes CardInfo's applet type there, whose field comment lists "01" for test and "02" for
     * production.
     */
    public String getAppletTypeFlag() {
        return appletTypeFlag;
    }

    public String getAppletVersions() {
        return appletVersions;
    }

    public String getCardTypeFlag() {
        return cardTypeFlag;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getIssuerFlag() {
        return issuerFlag;
    }

    public String getOverCardDate() {
        return overCardDate;
    }

    public String getStartCardDate() {
        return startCardDate;
    }

    public void setActivateFlag(String activateFlag) {
        this.activateFlag = activateFlag;
    }

    public void setAppletNo(String appletNo) {
        this.appletNo = appletNo;
    }

    public void setAppletTypeFlag(String appletTypeFlag) {
        this.appletTypeFlag = appletTypeFlag;
    }

    public void setAppletVersions(String appletVersions) {
        this.appletVersions = appletVersions;
    }

    public void setCardTypeFlag(String cardTypeFlag) {
        this.cardTypeFlag = cardTypeFlag;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIssuerFlag(String issuerFlag) {
        this.issuerFlag = issuerFlag;
    }

    public void setOverCardDate(String overCardDate) {
        this.overCardDate = overCardDate;
    }

    public void setStartCardDate(String startCardDate) {
        this.startCardDate = startCardDate;
    }

    @Override
    public String toString() {
        // Prints every field in an order that differs from their declaration, starting with
        // issuerFlag; each value is quoted, so unset ones appear as 'null'.
        return "PublicBasicInfo{" +
                "issuerFlag='" + issuerFlag + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", appletVersions='" + appletVersions + '\'' +
                ", appletTypeFlag='" + appletTypeFlag + '\'' +
                ", startCardDate='" + startCardDate + '\'' +
                ", overCardDate='" + overCardDate + '\'' +
                ", appletNo='" + appletNo + '\'' +
                ", activateFlag='" + activateFlag + '\'' +
                ", cardTypeFlag='" + cardTypeFlag + '\'' +
                '}';
    }
}
