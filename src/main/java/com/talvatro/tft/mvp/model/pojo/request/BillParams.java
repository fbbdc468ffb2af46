/*
 * Request body for a bill query holding only the query date string, settable through the
 * constructor or the setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class BillParams {
    private String queryDate;

    public BillParams() {
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public BillParams(String queryDate) {
        this.queryDate = queryDate;
    }
}
