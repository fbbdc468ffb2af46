/*
 * Exposes imei and seid as public fields with no accessors; both stay null until assigned.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MobileCardPresetParams {

    public String imei;
    public String seid;

}
