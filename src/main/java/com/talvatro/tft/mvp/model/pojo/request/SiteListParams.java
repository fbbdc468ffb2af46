/*
 * Holds a line number and a site number for a site-list query, both set by the constructor and
 * replaceable through setters; there is no no-argument constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 站点列表的传入参数
 */
public class SiteListParams {
    private String lineNo;
    private String siteNo;

    public SiteListParams(String lineNo, String siteNo) {
        this.lineNo = lineNo;
        this.siteNo = siteNo;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }
}
