/*
 * Read-only response holding a verification channel's id and its remark text.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 实名认证渠道
 */
public class AuthChannelInfo {

    private String channelId;
    private String remark;

    public String getChannelId() {
        return channelId;
    }

    public String getRemark() {
        return remark;
    }
}
