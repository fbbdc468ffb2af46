/*
 * Wraps one popup time string. It is stored exactly as the caller passes it, with no parsing or
 * format check.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DcPopupCallBackParams {
    private String popupTime;

    public DcPopupCallBackParams() {
    }

    public String getPopupTime() {
        return popupTime;
    }

    public void setPopupTime(String popupTime) {
        this.popupTime = popupTime;
    }
}
