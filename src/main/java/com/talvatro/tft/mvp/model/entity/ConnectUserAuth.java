/*
 * Carries an app's authorization details as a serializable bean: app identity and display fields,
 * when access was granted and for how many days, a status code, a list of resource strings and the
 * app's protocol entries. Every field is set and read through plain accessors, with no checks,
 * defaults or conversion beyond Java's own field defaults.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ConnectUserAuth implements Serializable {
    /**
     * Typed as Object, so any value type can be stored here, as with appLink and loginPage;
     * callers must check the runtime type before casting.
     */
    private Object opened;
    private String authTime;
    /**
     * Stays 0 when never set, as does appStatus, since int fields default to zero.
     */
    private int authDays;
    private String appRemark;
    private String appId;
    private String appLogo;
    private Object appLink;
    private Object loginPage;
    private String appName;
    private int appStatus;
    /**
     * Both lists are stored and returned by reference, so changes a caller makes through a getter
     * show up in this object; either is null if never set.
     */
    private List<String> resources;
    private List<ConnectProtocol> protocolList;// 协议列表

    public String getAppId() {
        return appId;
    }

    public Object getAppLink() {
        return appLink;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppRemark() {
        return appRemark;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public int getAuthDays() {
        return authDays;
    }

    public String getAuthTime() {
        return authTime;
    }

    public Object getLoginPage() {
        return loginPage;
    }

    public Object getOpened() {
        return opened;
    }

    public List<ConnectProtocol> getProtocolList() {
        return protocolList;
    }

    public List<String> getResources() {
        return resources;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppLink(Object appLink) {
        this.appLink = appLink;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppRemark(String appRemark) {
        this.appRemark = appRemark;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public void setAuthDays(int authDays) {
        this.authDays = authDays;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setLoginPage(Object loginPage) {
        this.loginPage = loginPage;
    }

    public void setOpened(Object opened) {
        this.opened = opened;
    }

    public void setProtocolList(List<ConnectProtocol> protocolList) {
        this.protocolList = protocolList;
    }

    public void setResources(List<String> resources) {
        this.resources = resources;
    }
}
