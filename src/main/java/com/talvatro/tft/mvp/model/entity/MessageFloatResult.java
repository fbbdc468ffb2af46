/*
 * Settings for a floating message: image, jump link, countdown, auto-close flag, and a position
 * code that isRightCenter tests.
 */
package com.talvatro.tft.mvp.model.entity;

public class MessageFloatResult {

    private static final String POS_BC = "BC"; //右边居中
    private static final String POS_BR = "BR"; //右下角


    private String messageId;//消息流水号
    private String imgUrl;//消息内容图片地址
    private String jumpUrl;//跳转地址
    /**
     * A plain int with no range check; it is 0 when unset.
     */
    private int countDown;//倒计时
    private boolean autoClose;//自动关闭
    /**
     * Stored as the raw code string; only BC is tested by a method here.
     */
    private String position;//BC:右边居中,BR:右下角

    public int getCountDown() {
        return countDown;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPosition() {
        return position;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public boolean isRightCenter() {
        // Calls equals on the constant, so a null position returns false instead of throwing. Any
        // value other than BC, including BR, also returns false.
        return POS_BC.equals(position);
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
