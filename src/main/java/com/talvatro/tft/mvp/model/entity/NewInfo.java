/*
 * Holds a record id, a timestamp as a long and a flag telling whether something new exists; the
 * flag is read through hasNewInfo rather than a get or is method.
 */
package com.talvatro.tft.mvp.model.entity;

public class NewInfo {

    private String infoId;
    private boolean newInfo;
    private long time;

    public String getInfoId() {
        return infoId;
    }

    public long getTime() {
        return time;
    }

    public boolean hasNewInfo() {
        return newInfo;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setNewInfo(boolean newInfo) {
        this.newInfo = newInfo;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
