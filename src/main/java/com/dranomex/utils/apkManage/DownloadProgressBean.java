/*
 * Snapshot of one download step, created anew by ProgressResponseBody for each read and handed to
 * ProgressListener.onProgress.
 */
package com.dranomex.utils.apkManage;

/**
 * 下载进度的实体类
 */
public class DownloadProgressBean {
    /**
     * Whole percentage from 0 to 100 of total: 512 of 2048 bytes gives 25, and it is 0 when the
     * total is unknown.
     */
    private long ratio;
    private long progress;
    private boolean done;
    /**
     * Expected byte count from the response, -1 when unknown.
     */
    private long total;

    public long getProgress() {
        return progress;
    }

    public long getRatio() {
        return ratio;
    }

    public long getTotal() {
        return total;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setRatio(long ratio) {
        this.ratio = ratio;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "DownloadProgressBean{" +
                "ratio=" + ratio +
                ", progress=" + progress +
                ", total=" + total +
                ", done=" + done +
                '}';
    }
}
