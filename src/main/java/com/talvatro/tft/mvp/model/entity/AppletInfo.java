/*
 * Plain data record for a mini-program listing: name, icon, version, size, publish time, provider,
 * synopsis, two download counts and two flags. The flags, size and publish time are kept as
 * Strings, as the sample above the fields shows, and nothing here parses or compares them. The
 * no-arg constructor leaves every field at its default. The eleven-argument constructor sets them
 * all at once.
 */
package com.talvatro.tft.mvp.model.entity;

public class AppletInfo {
    /**
     * appName : 乘车码小程序
     * appIcon : 小程序图标地址
     * appDownloadCount : 455
     * appletVersion : 2.1.0
     * appletSize : 46MB
     * isdownload : 0
     * isAllowDelete : 1
     * appPublicTime : 2019-06-30 14:15:00
     * downloadAppletAmount : 455
     * appletSynosis : 乘车码小程序一站式服务提供商
     */

    private String appName;
    private String appIcon;
    /**
     * A separate int from downloadAppletAmount even though the sample gives both as 455. Nothing
     * here keeps the two equal.
     */
    private int appDownloadCount;
    private String appletVersion;
    /**
     * The sample "46MB" includes the unit, so this is a display string rather than a number of
     * bytes.
     */
    private String appletSize;
    /**
     * A String flag with sample "0". There is no boolean accessor, and getIsdownload returns the
     * raw string.
     */
    private String isdownload;
    /**
     * A String flag with sample "1", handled like isdownload with no conversion.
     */
    private String isAllowDelete;
    private String appPublicTime;
    /**
     * Not in the sample comment above, but the full constructor sets it between appPublicTime and
     * downloadAppletAmount.
     */
    private String appProvidor;
    private int downloadAppletAmount;
    private String appletSynosis;

    public AppletInfo() {
    }

    /**
     * Argument order matters here. Six of the parameters in a row (appletVersion through
     * appProvidor) are Strings, so swapping two of them still compiles but stores values in the
     * wrong fields. The same applies to the two int counts.
     */
    public AppletInfo(String appName, String appIcon, int appDownloadCount, String appletVersion,
            String appletSize, String isdownload, String isAllowDelete, String appPublicTime,
            String appProvidor, int downloadAppletAmount, String appletSynosis) {
        this.appName = appName;
        this.appIcon = appIcon;
        this.appDownloadCount = appDownloadCount;
        this.appletVersion = appletVersion;
        this.appletSize = appletSize;
        this.isdownload = isdownload;
        this.isAllowDelete = isAllowDelete;
        this.appPublicTime = appPublicTime;
        this.appProvidor = appProvidor;
        this.downloadAppletAmount = downloadAppletAmount;
        this.appletSynosis = appletSynosis;
    }

    public int getAppDownloadCount() {
        return appDownloadCount;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppProvidor() {
        return appProvidor;
    }

    public String getAppPublicTime() {
        return appPublicTime;
    }

    public String getAppletSize() {
        return appletSize;
    }

    public String getAppletSynosis() {
        return appletSynosis;
    }

    public String getAppletVersion() {
        return appletVersion;
    }

    public int getDownloadAppletAmount() {
        return downloadAppletAmount;
    }

    public String getIsAllowDelete() {
        return isAllowDelete;
    }

    public String getIsdownload() {
        return isdownload;
    }

    public void setAppDownloadCount(int appDownloadCount) {
        this.appDownloadCount = appDownloadCount;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppProvidor(String appProvidor) {
        this.appProvidor = appProvidor;
    }

    public void setAppPublicTime(String appPublicTime) {
        this.appPublicTime = appPublicTime;
    }

    public void setAppletSize(String appletSize) {
        this.appletSize = appletSize;
    }

    public void setAppletSynosis(String appletSynosis) {
        this.appletSynosis = appletSynosis;
    }

    public void setAppletVersion(String appletVersion) {
        this.appletVersion = appletVersion;
    }

    public void setDownloadAppletAmount(int downloadAppletAmount) {
        this.downloadAppletAmount = downloadAppletAmount;
    }

    public void setIsAllowDelete(String isAllowDelete) {
        this.isAllowDelete = isAllowDelete;
    }

    public void setIsdownload(String isdownload) {
        this.isdownload = isdownload;
    }
}
