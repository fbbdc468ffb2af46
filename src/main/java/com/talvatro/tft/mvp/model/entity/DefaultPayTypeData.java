/*
 * Holds one payment type entry as four strings (logo, type code, description and tag line), each
 * with a plain getter and a void setter. Nothing is checked, so any field may be null until it is
 * set.
 */
package com.talvatro.tft.mvp.model.entity;

public class DefaultPayTypeData {

    private String logo;

    private String payType;

    private String payTypeDesc;

    private String tagLine;

    public String getLogo() {
        return logo;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

}
