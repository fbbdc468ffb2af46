/*
 * Integer action codes for ad download and install events, in two numbering groups: 245 to 249,
 * and 5 to 7, where install complete is 6 and download complete is 7.
 */
package com.talvatro.tft.app.vendor.fnad;

public interface ActionId {

    /**
     * 尝试下载APK
     */
    int DL_TRY = 245;

    /**
     * APK下载成功
     */
    int DL_SUCESS = 246;

    /**
     * 应用已安装
     */
    int APP_INSTALLED = 247;

    /**
     * 应用未安装
     */
    int APP_NOT_INSTALLED = 248;

    /**
     * 平台未提供安装包相关信息
     */
    int APP_NO_INSTALL_INFO = 249;

    /**
     * 开始下载
     */
    int APK_DOWNLOAD_START = 5;

    /**
     * 下载完成
     */
    int APK_DOWNLOAD_COMPLETE = 7;

    /**
     * 安装完成
     */
    int APK_INSTALL_COMPLETE = 6;

}
