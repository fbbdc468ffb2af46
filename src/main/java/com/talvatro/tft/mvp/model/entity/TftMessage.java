/*
 * Holds one message as a Serializable value: ids, int type codes, text and image content, a
 * feedback and answer pair with their times, a read marker, a count, a nickname, and link and
 * trade fields. The long constructor fills fourteen fields. The single-int constructor sets only
 * msgType. The other fields are filled only through setters, and the orderType and tradeId setters
 * return this so they can be chained.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class TftMessage implements Serializable {
    private String messageId;
    private int type;
    private int msgType;
    private String title;
    private String imgUrl;
    private String content;
    private String feedback;
    private String answer;
    private String feedbackTime;
    private String answerTime;
    /**
     * readOrNot, like the times, is held as a string; nothing here converts or checks it.
     */
    private String readOrNot;
    private String publishTime;
    private int count;
    private String nickName;
    private int detailsType;
    private String msgUrl;
    private String logo;
    private String detailUrl;
    /**
     * Integer rather than int so that "no order type" can be held as null; the explicit null is
     * also the default for an object field.
     */
    private Integer orderType = null;
    private String tradeId;

    public TftMessage(String messageId, int type, int msgType, String title, String imgUrl, String content, String feedback, String answer, String feedbackTime, String answerTime, String readOrNot, String publishTime, int count, String nickName) {
        this.nickName = nickName;
        this.count = count;
        this.messageId = messageId;
        this.type = type;
        this.msgType = msgType;
        this.title = title;
        this.imgUrl = imgUrl;
        this.content = content;
        this.feedback = feedback;
        this.answer = answer;
        this.feedbackTime = feedbackTime;
        this.answerTime = answerTime;
        this.readOrNot = readOrNot;
        this.publishTime = publishTime;
    }

    /**
     * Leaves every other field at its default: strings null, ints 0 and orderType null. For
     * example, new TftMessage(2) has msgType 2 and nothing else set.
     */
    public TftMessage(int msgType) {
        this.msgType = msgType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getDetailsType() {
        return detailsType;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getOrderType() {
        return orderType;
    }

    /**
     * This overload accepts null and so can clear orderType; the int overload below can only store
     * a value. Both return this for chaining.
     */
    public TftMessage setOrderType(Integer orderType) {
        this.orderType = orderType;
        return this;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReadOrNot() {
        return readOrNot;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeId() {
        return tradeId;
    }

    public int getType() {
        return type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setDetailsType(int detailsType) {
        this.detailsType = detailsType;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The int is boxed into the Integer field. A call with an int, such as setOrderType(3), picks
     * this overload, while an Integer argument picks the one above.
     */
    public TftMessage setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadOrNot(String readOrNot) {
        this.readOrNot = readOrNot;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Like the two orderType setters, this returns this; the other setters return void, so only
     * these three can be chained.
     */
    public TftMessage setTradeId(String tradeId) {
        this.tradeId = tradeId;
        return this;
    }

    public void setType(int type) {
        this.type = type;
    }
}
