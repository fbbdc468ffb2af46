/*
 * Carries the result of an update together with the seid, person flag, card number and signature.
 * It has accessors, two constructors and a toString that lists all five fields.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class UpdateACParams {

    /**
     * -1 remains only when the empty constructor is used; the five-argument constructor always
     * overwrites it.
     */
    private int updateResult = -1;
    private String seid;
    /**
     * is_person is an int, so it defaults to 0 when not set.
     */
    private int is_person;
    private String cardNo;//卡号
    private String sign;//签名

    public String getCardNo() {
        return cardNo;
    }

    public int getIs_person() {
        return is_person;
    }

    public String getSeid() {
        return seid;
    }

    public String getSign() {
        return sign;
    }

    public int getUpdateResult() {
        return updateResult;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setIs_person(int is_person) {
        this.is_person = is_person;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUpdateResult(int updateResult) {
        this.updateResult = updateResult;
    }

    public UpdateACParams(int updateResult, String seid, int is_person, String cardNo, String sign) {
        this.updateResult = updateResult;
        this.seid = seid;
        this.is_person = is_person;
        this.cardNo = cardNo;
        this.sign = sign;
    }

    public UpdateACParams() {

    }

    /**
     * String fields are wrapped in single quotes in the output and the int fields are not, so a
     * null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "UpdateACParams{" +
                "updateResult=" + updateResult +
                ", seid='" + seid + '\'' +
                ", is_person=" + is_person +
                ", cardNo='" + cardNo + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
