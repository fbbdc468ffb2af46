/*
 * Pairs a display text with a user id, and both fields are public, so they can be used directly or
 * through the accessors.
 */
package com.talvatro.tft.mvp.model.entity;

public class GroupPromotionDisplay {
    public String displayText;
    public String userId;

    public String getDisplayText() {
        return displayText;
    }

    public String getUserId() {
        return userId;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
