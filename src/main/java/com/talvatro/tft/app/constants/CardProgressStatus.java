package com.talvatro.tft.app.constants;

/**
 * 办卡进度状态码与名称
 */
public enum CardProgressStatus {
    AUDITING("1", "审核中"),
    MAKING("2", "制卡中"),
    SHIPPED("3", "已寄出"),
    RECEIVED("4", "已领取");

    private final String code;
    private final String name;

    CardProgressStatus(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The name of a progress code; a value that is no known code is already a name and comes back
     * as it is.
     */
    public static String getName(String progressStatus) {
        for (CardProgressStatus value : values()) {
            if (value.code.equals(progressStatus)) {
                return value.name;
            }
        }
        return progressStatus;
    }
}
