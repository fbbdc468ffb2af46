/*
 * Serializable balance reply holding an int balance and an account status code. The three state
 * checks each compare that code with one constant, so a code outside 0 to 2 makes all three return
 * false.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

// 余额查询
public class AccountBalanceData implements Serializable {
    private int acctStatus; // 0-正常 1-锁定 2-销户
    private int currentBalance; // 当前余额

    private static final int STATE_NORMAL = 0; // 0-正常
    private static final int STATE_LOCKED = 1; // 1-锁定
    private static final int STATE_CANCEL = 2; // 2-销户

    public int getAcctStatus() {
        return acctStatus;
    }

    /**
     * Alias of getCurrentBalance; both read the same field.
     */
    public int getAcountBalance() {
        return getCurrentBalance();
    }

    public int getCurrentBalance() {
        return currentBalance;
    }

    public boolean isAccStateCancel() {
        return STATE_CANCEL == acctStatus;
    }

    public boolean isAccStateLocked() {
        return STATE_LOCKED == acctStatus;
    }

    public boolean isAccStateNormal() {
        return STATE_NORMAL == acctStatus;
    }

    public void setAcctStatus(int acctStatus) {
        this.acctStatus = acctStatus;
    }

    public void setCurrentBalance(int currentBalance) {
        this.currentBalance = currentBalance;
    }
}
