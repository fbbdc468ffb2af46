/*
 * Holds two order counts, unReceivedCount and unUseCnt. Both start at 0, so an object whose
 * setters are never called reports zero for each.
 */
package com.talvatro.tft.mvp.model.entity;

public class OrderStatusCountData {
    private int unReceivedCount = 0;
    private int unUseCnt = 0;

    public int getUnReceivedCount() {
        return unReceivedCount;
    }

    public int getUnUseCnt() {
        return unUseCnt;
    }

    public void setUnReceivedCount(int unReceivedCount) {
        this.unReceivedCount = unReceivedCount;
    }

    public void setUnUseCnt(int unUseCnt) {
        this.unUseCnt = unUseCnt;
    }
}
