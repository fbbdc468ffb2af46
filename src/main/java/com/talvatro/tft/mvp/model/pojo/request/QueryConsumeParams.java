/*
 * Carries one public, freely writable query date for a consumption lookup.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryConsumeParams {
    public String queryDate;
}
