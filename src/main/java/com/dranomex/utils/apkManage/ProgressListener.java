package com.dranomex.utils.apkManage;

public interface ProgressListener {
    /**
     * 下载进度
     *
     * @param downloadProgressBean
     *            返回的下载数据实体类
     */
    void onProgress(DownloadProgressBean downloadProgressBean);

    /**
     * 下载结果
     *
     * @param isSuccess
     *            下载结果
     *
     */
    void onEnd(boolean isSuccess, String msg);
}
