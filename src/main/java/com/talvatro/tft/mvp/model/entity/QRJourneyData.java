/*
 * A generic page of journey records, split into finished and unfinished lists of T, together with
 * a routing type, a page number and a count. The accessors come before the field declarations,
 * which Java allows. Nothing here keeps count in step with the sizes of the lists.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class QRJourneyData<T> implements Serializable {

    public void setCount(int count) {
        this.count = count;
    }

    public void setFinishRoutingData(List<T> finishRoutingData) {
        this.finishRoutingData = finishRoutingData;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRountingType(int rountingType) {
        this.rountingType = rountingType;
    }

    public void setUnfinishRoutingData(List<T> unfinishRoutingData) {
        this.unfinishRoutingData = unfinishRoutingData;
    }

    public int getCount() {
        return count;
    }

    public List<T> getFinishRoutingData() {
        return finishRoutingData;
    }

    public int getPage() {
        return page;
    }

    public int getRountingType() {
        return rountingType;
    }

    public List<T> getUnfinishRoutingData() {
        return unfinishRoutingData;
    }

    private List<T> finishRoutingData;
    private List<T> unfinishRoutingData;

    /**
     * The spelling rountingType is shared by the field, both accessors and toString, so renaming
     * it means changing all four together.
     */
    private int rountingType;
    private int page;
    /**
     * page and count default to 0 when never set.
     */
    private int count;

    @Override
    public String toString() {
        // The lists print through their own toString, so each element renders with T's toString. A
        // null list prints as null.
        return "QRJourneyData{" +
                "finishRoutingData=" + finishRoutingData +
                ", unfinishRoutingData=" + unfinishRoutingData +
                ", rountingType=" + rountingType +
                ", page=" + page +
                ", count=" + count +
                '}';
    }
}
