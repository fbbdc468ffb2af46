/*
 * Pairs an info id with a long time value, both set through setters after default construction;
 * time stays 0 until set.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class NewInfoParams {
    private String infoId;
    private long time;

    public String getInfoId() {
        return infoId;
    }

    public long getTime() {
        return time;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
