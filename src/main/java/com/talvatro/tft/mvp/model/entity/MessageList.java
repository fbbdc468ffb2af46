package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * Private fields with no accessors: only reflection or Java serialization can read or set them.
 */
public class MessageList implements Serializable {
    /**
     * An int, not a string URI, despite the name.
     */
    private int imgUri;//消息列表图标的uri
    private int messageType;//消息类型
    private String title;//消息标题
    private String content;//消息内容（问题描述）
    private String publishTime;//发布时间
    private String readState;//阅读状态
    private String answer;//消息回复的内容
    private String feedback;//消息的反馈状态

}
