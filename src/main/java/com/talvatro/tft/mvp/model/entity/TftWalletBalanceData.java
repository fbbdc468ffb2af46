/*
 * Serializable holder for two long values, accAmt and accFreezeAmt, written by setters and
 * returned unchanged by getters; an unset field reads as zero.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class TftWalletBalanceData implements Serializable {

    private long accAmt;
    private long accFreezeAmt;

    public long getAccAmt() {
        return accAmt;
    }

    public long getAccFreezeAmt() {
        return accFreezeAmt;
    }

    public void setAccAmt(long accAmt) {
        this.accAmt = accAmt;
    }

    public void setAccFreezeAmt(long accFreezeAmt) {

        this.accFreezeAmt = accFreezeAmt;
    }
}
