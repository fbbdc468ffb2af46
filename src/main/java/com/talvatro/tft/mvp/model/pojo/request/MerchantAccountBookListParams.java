/*
 * Adds paging and a login token to the merchant number held by MerchantBaseParams, for a paged
 * account book list query.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MerchantAccountBookListParams extends MerchantBaseParams {

    /**
     * Neither number is checked, and the class does not say whether page counting starts at 0 or
     * 1.
     */
    private int page;
    private int pageSize;
    private String loginToken;

    /**
     * Argument order is merchantNo, loginToken, page, pageSize; phoneNo stays null because the
     * one-argument parent constructor is used.
     */
    public MerchantAccountBookListParams(String merchantNo, String loginToken, int page, int pageSize) {
        super(merchantNo);
        this.page = page;
        this.pageSize = pageSize;
        this.loginToken = loginToken;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


}
