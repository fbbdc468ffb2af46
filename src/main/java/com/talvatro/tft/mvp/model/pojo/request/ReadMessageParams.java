/*
 * Identifies one message by id, together with an int message type and an int handling type, for a
 * read-state change. It can be built empty and filled by setters, or filled in one step by the
 * three-argument constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 更改信息阅读状态需要的参数
 */
public class ReadMessageParams {

    private int msgType;
    private int dealType;
    private String messageId;

    public int getDealType() {
        return dealType;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Declared explicitly because adding the three-argument constructor removes Java's default
     * no-argument one.
     */
    public ReadMessageParams() {
    }

    public ReadMessageParams(int msgType, int dealType, String messageId) {
        this.msgType = msgType;
        this.dealType = dealType;
        this.messageId = messageId;
    }
}
