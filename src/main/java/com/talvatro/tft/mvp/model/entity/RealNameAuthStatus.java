/*
 * Holds a real-name check result as three strings: a status code, a name and an ID card number.
 * They are filled through the constructor or the setters and read back unchanged.
 */
package com.talvatro.tft.mvp.model.entity;

public class RealNameAuthStatus {
    private String realNameStatus;
    private String realName;
    private String idCardNum;

    @Override
    public String toString() {
        // Prints all three fields, including the name and the ID number, so anything that logs
        // this object writes those values out. A null field prints as the word null.
        return "RealNameAuthStatus{" +
                "realNameStatus='" + realNameStatus + '\'' +
                ", realName='" + realName + '\'' +
                ", idCardNum='" + idCardNum + '\'' +
                '}';
    }

    public RealNameAuthStatus() {
    }

    /**
     * The third parameter, idCardNo, fills the field idCardNum.
     */
    public RealNameAuthStatus(String realNameStatus, String realName, String idCardNo) {
        this.realNameStatus = realNameStatus;
        this.realName = realName;
        this.idCardNum = idCardNo;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }
}
