package com.talvatro.tft.app.constants;

/**
 * 卡务申请的步骤, in flow order. The status saved with an application names the step to resume
 * at, as text ("1".."6"), so later steps compare greater.
 */
public enum CardServiceStatus {
    /** 上传身份证 **/
    UPLOAD_IDCARD("1"),
    /** 信息填写 **/
    INFORMATION_INPUT("2"),
    /** 人脸识别 **/
    FACE_AUTH("3"),
    /** 信息审核 **/
    INFORMATION_AUDIT("4"),
    /** 提交订单 **/
    SUBMIT_ORDER("5"),
    /** 待取卡 **/
    WAITING_TO_TAKE_CARD("6");

    private final String status;

    CardServiceStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The step for a saved status text, or null for an unknown or missing one.
     */
    public static CardServiceStatus from(String status) {
        for (CardServiceStatus value : values()) {
            if (value.status.equals(status)) {
                return value;
            }
        }
        return null;
    }
}
