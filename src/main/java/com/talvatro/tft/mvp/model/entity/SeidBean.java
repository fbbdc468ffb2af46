/*
 * Pairs a seid string with an int card type, both public fields with no checks.
 */
package com.talvatro.tft.mvp.model.entity;

public class SeidBean {
    public  String seid;
    public  int cardType;

    @Override
    public String
    toString() {
        return "SeidBean{" +
                "seid='" + seid + '\'' +
                ", cardType=" + cardType +
                '}';
    }
}
