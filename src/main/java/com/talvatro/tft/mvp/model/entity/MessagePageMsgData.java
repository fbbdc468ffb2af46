/*
 * Serializable message-page entry with id, title, subtitle, button name and jump link.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class MessagePageMsgData implements Serializable {

    /**
     * The fields are public and also have getters and setters, so values can change through either
     * path. All are Strings left null until set.
     */
    public String messageId; //消息id
    public String title; //消息标题
    public String subTitle; //消息子标题
    public String btnName; //按钮名称
    public String jumpUrl; //跳转地址

    /**
     * The no-argument constructor leaves every field null.
     */
    public MessagePageMsgData() {
    }

    public String getBtnName() {
        return btnName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
