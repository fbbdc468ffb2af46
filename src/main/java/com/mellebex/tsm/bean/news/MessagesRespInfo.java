/*
 * Holds one message from the server. Its fields span general content (title, imgUrl, content) and
 * a feedback exchange (feedback, answer and their two times). The messageId and int type pair
 * matches the two fields that ReadMessageReqInfo carries. Every accessor is a plain getter or
 * setter, and toString prints most of the fields for logging.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * word消息
 **/

public class MessagesRespInfo extends BaseRespInfo {

    /**
     * messageId  : messageId
     * type  : 1
     * title : title
     * content : content
     * readOrNot : 1
     * feedback : feedback
     * answer : answer
     * feedbackTime : 2016-11-08 11:45:00
     * answerTIme : 2016-11-08 11:45:00
     */

    private String messageId;
    private int type;
    private String title;
    private String imgUrl;
    private String content;
    /**
     * Read state is a String code, not a boolean; the sample uses "1", so any check on it must
     * compare text.
     */
    private String readOrNot;
    private String feedback;
    private String answer;
    /**
     * Both times are plain strings in the sample's yyyy-MM-dd HH:mm:ss form, and nothing in this
     * class parses or checks them.
     */
    private String feedbackTime;
    /**
     * The name is spelled answerTIme with a capital I, and its accessors follow it as
     * getAnswerTIme and setAnswerTIme, so callers must use that exact spelling.
     */
    private String answerTIme;
    private String publishTime;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerTIme() {
        return answerTIme;
    }

    public String getContent() {
        return content;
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

    public String getMessageId() {
        return messageId;
    }

    public String getReadOrNot() {
        return readOrNot;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTIme(String answerTIme) {
        this.answerTIme = answerTIme;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setReadOrNot(String readOrNot) {
        this.readOrNot = readOrNot;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints ten fields, with type unquoted because it is an int and every String quoted.
        return "MessagesRespInfo{" +
                "messageId='" + messageId + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", content='" + content + '\'' +
                ", readOrNot='" + readOrNot + '\'' +
                ", feedback='" + feedback + '\'' +
                ", answer='" + answer + '\'' +
                ", feedbackTime='" + feedbackTime + '\'' +
                ", answerTIme='" + answerTIme + '\'' +
                '}';
    }
}
