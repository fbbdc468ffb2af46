/*
 * Reports unfinished orders as a long count, a long amount and a list of onlineTNs.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ParkOrderCheckData implements Serializable {
    private long unfinishAmount;
    private long unfinishNum;
    private List<String> onlineTNs;

    public List<String> getOnlineTNs() {
        return onlineTNs;
    }

    public long getUnfinishAmount() {
        return unfinishAmount;
    }

    public long getUnfinishNum() {
        return unfinishNum;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getOnlineTNs; before any set, the getter returns null.
     */
    public void setOnlineTNs(List<String> onlineTNs) {
        this.onlineTNs = onlineTNs;
    }

    public void setUnfinishAmount(long unfinishAmount) {
        this.unfinishAmount = unfinishAmount;
    }

    public void setUnfinishNum(long unfinishNum) {
        this.unfinishNum = unfinishNum;
    }
}
