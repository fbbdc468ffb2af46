/*
 * Holds four coupon tallies, unused, outside, overdue and used, each an int that stays 0 when
 * never set. No total or other value is derived here. Setters return this so all counts can be
 * filled in one chained expression.
 */
package com.talvatro.tft.mvp.model.entity;

public class CouponCount {
    private int notUsedNumber;
    private int outsideNumber;
    private int overdueNumber;
    private int usedNumber;

    public int getNotUsedNumber() {
        return notUsedNumber;
    }

    public int getOutsideNumber() {
        return outsideNumber;
    }

    public int getOverdueNumber() {
        return overdueNumber;
    }

    public int getUsedNumber() {
        return usedNumber;
    }

    public CouponCount setNotUsedNumber(int notUsedNumber) {
        this.notUsedNumber = notUsedNumber;
        return this;
    }

    public CouponCount setOutsideNumber(int outsideNumber) {
        this.outsideNumber = outsideNumber;
        return this;
    }

    public CouponCount setOverdueNumber(int overdueNumber) {
        this.overdueNumber = overdueNumber;
        return this;
    }

    public CouponCount setUsedNumber(int usedNumber) {
        this.usedNumber = usedNumber;
        return this;
    }
}
