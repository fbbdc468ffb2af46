/*
 * A coupon view that adds a received flag, which can be both read and changed.
 */
package com.talvatro.tft.mvp.model.entity;

public interface IWaitReceiveCouponItem extends ICouponItem {
    boolean isReceived();
    void setReceived(boolean received);
}
