/*
 * Carries settings for an offline QR code: whether to show it, whether to delete the stored copy,
 * time windows in which to check availability, and a popup description read from the JSON key
 * popUpBoxMap through Gson's SerializedName. Setters return this so calls can be chained.
 */
package com.talvatro.tft.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述：二维码是否可用的配置
 */

public class OfflineQrcodeUsableConfiguration {

    /**
     * 弹窗信息.
     */
    @SerializedName("popUpBoxMap")
    private ChangePaySeqPopupInfo changePaySeqPopupInfo;
    /**
     * 检查可用状态的时间区间列表.
     */
    private List<TimeRange> checkTimeInterval;

    /**
     * 是否可以展示线下二维码.
     */
    private boolean displayOfflineQrcode;

    /**
     * 是否要清除本地已经存储的线下二维码.
     */
    private boolean deleteOfflineQrcode;

    /**
     * The popup has no setter, so only deserialisation or reflection fills it; otherwise this
     * returns null.
     */
    public ChangePaySeqPopupInfo getChangePaySeqPopupInfo() {
        return changePaySeqPopupInfo;
    }

    public List<TimeRange> getCheckTimeInterval() {
        return checkTimeInterval;
    }

    public boolean isDeleteOfflineQrcode() {
        return deleteOfflineQrcode;
    }

    public boolean isDisplayOfflineQrcode() {
        return displayOfflineQrcode;
    }

    public OfflineQrcodeUsableConfiguration setCheckTimeInterval(List<TimeRange> checkTimeInterval) {
        this.checkTimeInterval = checkTimeInterval;
        return this;
    }

    public OfflineQrcodeUsableConfiguration setDeleteOfflineQrcode(boolean deleteOfflineQrcode) {
        this.deleteOfflineQrcode = deleteOfflineQrcode;
        return this;
    }

    public OfflineQrcodeUsableConfiguration setDisplayOfflineQrcode(boolean displayOfflineQrcode) {
        this.displayOfflineQrcode = displayOfflineQrcode;
        return this;
    }

    /**
     * Returns the same flag as isDeleteOfflineQrcode; both names read one field.
     */
    public boolean shouldClearOfflineQrcode() {
        return deleteOfflineQrcode;
    }

    /**
     * Returns the same flag as isDisplayOfflineQrcode.
     */
    public boolean canUseOfflineQrcode() {
        return displayOfflineQrcode;
    }

    /**
     * Start and end are kept as Strings with no parsing or order check, so a range whose end
     * precedes its start is accepted.
     */
    public static class TimeRange {
        private String endTime;
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public TimeRange setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public TimeRange setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }
    }
}
