/*
 * Identifies one message a user clicked by phone, message id and type, where the type comes from
 * the three string constants.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MessageClickRequestParams {

    /**
     * These three constants are the only type values defined here; setType and the constructor
     * accept any string, so callers must pass a constant themselves.
     */
    public static final String TYPE_NEWS = "NEWS";
    public static final String TYPE_FLOAT_WINDOW = "FLOAT_WINDOW";
    public static final String TYPE_POPUP_BOX = "POPUP_BOX";

    /**
     * phone : phone
     * messageId : messageId
     * type : 页面请求某一项消息的时候，需要传：NEWS=资讯，FLOAT_WINDOW=浮窗，POPUP_BOX=弹窗
     */

    private String phone;
    private String messageId;
    private String type;

    /**
     * Leaves all three fields null so they can be filled through setters.
     */
    public MessageClickRequestParams() {
    }

    public MessageClickRequestParams(String phone, String messageId, String type) {
        this.phone = phone;
        this.messageId = messageId;
        this.type = type;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
