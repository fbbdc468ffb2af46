/*
 * Holds the text and target of a marketing popup: title, content, button label, pay type and jump
 * link. Each is a plain String with a getter and a setter. Implementing Serializable lets it pass
 * through Java serialization, such as an Android Bundle.
 */
package com.talvatro.tft.mvp.model;

import java.io.Serializable;

public class MarketingPopupInfo implements Serializable {
    /**
     * Each field stays null until its setter is called. No setter validates or trims its value.
     */
    private String content;
    private String title;
    private String payType;
    private String buttonName;
    private String jumpLink;

    public String getButtonName() {
        return buttonName;
    }

    public String getContent() {
        return content;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getPayType() {
        return payType;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
