/*
 * Details of one applet returned by the server: name, icon, synopsis, provider, publish time,
 * version and size, plus two download counters and two int flags for download state and whether
 * deletion is allowed. Every member is a plain accessor with no conversion, so the flags stay ints
 * and the times stay strings. toString prints all eleven fields.
 */
package com.mellebex.tsm.bean.se;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 获取应用详情
 **/

public class AppletInfoRespInfo extends BaseRespInfo {


    /**
     * Both flags are ints, not booleans, and read 0 until set; nothing in this class maps a code
     * to yes or no.
     */
    private int isdownload;
    private int isAllowDelete;
    private String appIcon;
    private String appletSynosis;

    private String appName;
    /**
     * Size is an int, and no unit is stated in this class.
     */
    private int appletSize;

    private String appProvidor;
    private String appPublicTime;

    /**
     * appDownloadCount and downloadAppletAmount are separate counters with no link between them in
     * this class; each is set on its own.
     */
    private int appDownloadCount;

    private int downloadAppletAmount;
    private String appletVersion;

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

    public int getAppletSize() {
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

    public int getIsAllowDelete() {
        return isAllowDelete;
    }

    /**
     * These accessors keep the field's lower-case d, as getIsdownload, while the other flag uses
     * getIsAllowDelete.
     */
    public int getIsdownload() {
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

    public void setAppletSize(int appletSize) {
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

    public void setIsAllowDelete(int isAllowDelete) {
        this.isAllowDelete = isAllowDelete;
    }

    public void setIsdownload(int isdownload) {
        this.isdownload = isdownload;
    }

    @Override
    public String toString() {
        return "AppletInfoRespInfo{" +
                "appName='" + appName + '\'' +
                ", appIcon='" + appIcon + '\'' +
                ", appDownloadCount=" + appDownloadCount +
                ", appletVersion='" + appletVersion + '\'' +
                ", appletSize=" + appletSize +
                ", isdownload=" + isdownload +
                ", isAllowDelete=" + isAllowDelete +
                ", appPublicTime='" + appPublicTime + '\'' +
                ", appProvidor='" + appProvidor + '\'' +
                ", downloadAppletAmount=" + downloadAppletAmount +
                ", appletSynosis='" + appletSynosis + '\'' +
                '}';
    }
}
