/*
 * Serializable record for an agreement-update alert: its id, title and content, a push time and
 * push version, a remark and a numeric passTime. It has no logic, so values pass through exactly
 * as set.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class AgreementUpdateInfo implements Serializable {

    private String alertContent;

    private String alertId;

    private String alertTitle;

    /**
     * A primitive long that defaults to 0 when absent, while pushTime is a String. The two times
     * are stored in different forms, and nothing here converts or compares them.
     */
    private long passTime;

    private String pushTime;

    /**
     * Kept as a String. No version comparison happens in this class.
     */
    private String pushVersion;

    private String remark;

    public String getAlertContent() {
        return alertContent;
    }

    public String getAlertId() {
        return alertId;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public long getPassTime() {
        return passTime;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getPushVersion() {
        return pushVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public void setPassTime(long passTime) {
        this.passTime = passTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setPushVersion(String pushVersion) {
        this.pushVersion = pushVersion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
