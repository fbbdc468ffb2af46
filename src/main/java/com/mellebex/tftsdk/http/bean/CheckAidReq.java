/*
 * Request bean carrying action, platform and aid, the values TftSDK.CheckAid passes to
 * ApiClient.checkAid; all three are strings that stay null until their setters run.
 */
package com.mellebex.tftsdk.http.bean;

public class CheckAidReq {

    /**
     * platform : ALIPAY
     * aid:
     */
    private String action;
    private String platform;
    private String aid;

    public String getAction() {return action;}

    public String getAid() {
        return aid;
    }

    public String getPlatform() {
        return platform;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
