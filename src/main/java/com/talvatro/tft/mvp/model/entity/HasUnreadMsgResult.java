/*
 * Wraps one flag that tells whether unread messages exist. The flag starts as false, and its
 * setter returns this for chaining.
 */
package com.talvatro.tft.mvp.model.entity;

public class HasUnreadMsgResult {

    private boolean hasUnreadMessage;

    public boolean isHasUnreadMessage() {
        return hasUnreadMessage;
    }

    public HasUnreadMsgResult setHasUnreadMessage(boolean hasUnreadMessage) {
        this.hasUnreadMessage = hasUnreadMessage;
        return this;
    }
}
