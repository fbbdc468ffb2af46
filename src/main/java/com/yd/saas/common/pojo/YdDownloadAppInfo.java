/*
 * Mutable holder for disclosure details of a downloadable app, which serves NativeADAppMiitInfo
 * straight from public fields. Several getters use a different name from their field and setter:
 * getAuthorName reads developers, getPermissionsUrl reads permissionProtocolUrl,
 * getPrivacyAgreement reads privacyProtocolUrl and getVersionName reads appVersion. Because the
 * fields are public, they can also be assigned without the setters.
 */
package com.yd.saas.common.pojo;

import java.util.Map;

public class YdDownloadAppInfo implements NativeADAppMiitInfo{
    public String appName;
    public String developers;
    /**
     * Package size in bytes, as getPackageSizeBytes reports it; stays 0 until it is set.
     */
    public long appSize;
    /**
     * The setter stores the given map reference as is, so changes to that map later show through
     * the getter; it is null until set.
     */
    public Map<String, String> permissionsMap;
    public String permissionProtocolUrl;
    public String privacyProtocolUrl;
    public String appVersion;


    @Override
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public String getAuthorName() {
        return developers;
    }

    public void setDevelopers(String developers) {
        this.developers = developers;
    }

    @Override
    public long getPackageSizeBytes() {
        return appSize;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    @Override
    public Map<String, String> getPermissionsMap() {
        return permissionsMap;
    }

    public void setPermissionsMap(Map<String, String> permissionsMap) {
        this.permissionsMap = permissionsMap;
    }

    @Override
    public String getPermissionsUrl() {
        return permissionProtocolUrl;
    }

    public void setPermissionProtocolUrl(String permissionProtocolUrl) {
        this.permissionProtocolUrl = permissionProtocolUrl;
    }

    @Override
    public String getPrivacyAgreement() {
        return privacyProtocolUrl;
    }

    public void setPrivacyProtocolUrl(String privacyProtocolUrl) {
        this.privacyProtocolUrl = privacyProtocolUrl;
    }

    @Override
    public String getVersionName() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
