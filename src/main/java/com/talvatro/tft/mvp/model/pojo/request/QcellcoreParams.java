/*
 * Holds a single public msisdn string set by the constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QcellcoreParams {
    public String msisdn;

    public QcellcoreParams(String msisdn) {
        this.msisdn = msisdn;
    }
}
