/*
 * Carries the id of an alert and the user's agreement flag.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class UserAgreeAgreementParams {

    private String alertId;
    private String isAgree;

    /**
     * The only constructor sets isAgree to "1", so every instance starts with that value until
     * setIsAgree changes it.
     */
    public UserAgreeAgreementParams(String alertId){
        this.alertId = alertId;
        isAgree = "1";
    }

    public String getAlertId() {
        return alertId;
    }

    public String getIsAgree() {
        return isAgree;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }
}
