/*
 * Serializable connection-list entry: app id, logo, name, remark, a list of ConnectProtocol items
 * and a list of resource strings, with plain getters and setters.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

//连接列表
public class ConnectAppInfo implements Serializable {

    private String appId;
    private String appLogo;
    private String appName;
    private String appRemark;
    /**
     * Both lists are stored and returned by reference with no copy, so edits through a getter
     * change this object. For Java serialization to succeed, the list objects and every
     * ConnectProtocol in them must also be serializable.
     */
    private List<ConnectProtocol> protocolList;
    private List<String> resources;

    public String getAppId() {
        return appId;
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

    public List<ConnectProtocol> getProtocolList() {
        return protocolList;
    }

    public List<String> getResources() {
        return resources;
    }

    public void setAppId(String appId) {
        this.appId = appId;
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

    public void setProtocolList(List<ConnectProtocol> protocolList) {
        this.protocolList = protocolList;
    }

    public void setResources(List<String> resources) {
        this.resources = resources;
    }
}
