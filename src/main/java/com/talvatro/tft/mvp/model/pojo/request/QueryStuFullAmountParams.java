/*
 * Carries one public charge count, set by the constructor and still writable afterward.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryStuFullAmountParams {
    public int chargeCounts;

    public QueryStuFullAmountParams(int chargeCounts) {
        this.chargeCounts = chargeCounts;
    }
}
