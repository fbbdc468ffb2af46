/*
 * Holds the fields Gson parses from the JSON a wallet command answer carries, and MobileSwpImpl
 * reads only SEID from it. Gson uses the field names as JSON keys, so IMSI, IMEI and SEID must
 * keep their exact case.
 */
package com.mellebex.tsm.swp_mobile;

public class SeInfo {

    private String IMSI;
    private String IMEI;
    private String phoneNum;
    private String SEID;
    private String msg;

    public String getIMEI() {
        return IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSEID() {
        return SEID;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSEID(String SEID) {
        this.SEID = SEID;
    }

    @Override
    public String toString() {
        // Prints every field, including IMSI, IMEI and phone number, and MobileSwpImpl logs this
        // string when command 190 arrives.
        return "SeInfo{" +
                "IMSI='" + IMSI + '\'' +
                ", IMEI='" + IMEI + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", SEID='" + SEID + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
