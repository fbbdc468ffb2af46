package com.talvatro.tft.app.vendor.fnad;

/**
 * Constants exist only for 0 and 1. FnadData also documents 2 for custom interaction.
 */
public interface FnadInteractType {

    /**
     * 打开网页
     */
    int OPEN_WEB = 0;

    /**
     * 下载APP
     */
    int DOWNLOAD_APP = 1;

    /**
     * 获取广告交互类型
     *
     * @return 广告交互类型
     */
    int getInteractType();

    /**
     * 是否下载APP
     *
     * @return true 是下载APP
     */
    boolean isDownloadApp();

    /**
     * 是否打开网页
     *
     * @return true 是打开网页
     */
    boolean isOpenWeb();


}
