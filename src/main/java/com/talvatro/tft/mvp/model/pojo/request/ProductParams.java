/*
 * Query parameters for a product listing: a category code, a name and two paging values. There is
 * no constructor that sets them, so unset ints stay 0 and unset strings stay null until the
 * setters run.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class ProductParams {

    /**
     * 学生卡 1
     */
    public final static String CATEGORY_STUDENT_CARD = "1";

    /**
     * 老人卡 2
     */
    public final static String CATEGORY_OLD_CARD = "2";

    private String productCategory;
    private String productName;
    /**
     * pageLimit and pageStart are stored as given; the class does not reject zero or negative
     * values.
     */
    private int pageLimit;
    private int pageStart;

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageStart() {
        return pageStart;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductName() {
        return productName;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
