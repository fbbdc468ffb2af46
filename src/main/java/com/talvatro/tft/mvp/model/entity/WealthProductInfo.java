/*
 * Describes one wealth product card: identifiers, names and titles, issuing organisation, price,
 * term, limits, profit text, image and link. Every field is a String with a plain getter and
 * setter. Numeric-looking values such as price, maxAmt and yearProfit are kept exactly as given
 * and are not parsed here.
 */
package com.talvatro.tft.mvp.model.entity;

import com.alibaba.android.arouter.utils.TextUtils;

public class WealthProductInfo {

    private String id            ;
    private String deadline      ;
    private String description   ;
    private String img           ;
    /**
     * insuranceType, organName and tableName are free text; the class holds no list of allowed
     * values.
     */
    private String insuranceType ;
    private String mainName      ;
    private String mainTitle     ;
    /**
     * maxAmt, price and yearProfit are strings, so comparing or summing them needs explicit
     * parsing, and an empty or non-numeric value would make that parse fail.
     */
    private String maxAmt        ;
    private String organName     ;
    private String price         ;
    private String productName   ;
    /**
     * productNo and id are two separate identifiers, and nothing here keeps them in step.
     */
    private String productNo     ;
    private String showName      ;
    private String showSign      ;
    private String subName       ;
    private String subTitle      ;
    private String tableName     ;
    private String unit          ;
    private String url           ;
    private String yearProfit    ;

    public String getDeadline() {
        return deadline;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public String getMainName() {
        return mainName;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getMaxAmt() {
        return maxAmt;
    }

    public String getOrganName() {
        return organName;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowSign() {
        return showSign;
    }

    public String getSubName() {
        return subName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTableName() {
        return tableName;
    }

    public String getUnit() {
        // Unlike the other getters, this never returns null: a null or empty unit becomes "", so
        // string concatenation with a price does not print "null".
        if(TextUtils.isEmpty(unit)){
            return "";
        }
        return unit;
    }

    public String getUrl() {
        return url;
    }

    public String getYearProfit() {
        return yearProfit;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMaxAmt(String maxAmt) {
        this.maxAmt = maxAmt;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowSign(String showSign) {
        this.showSign = showSign;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Stores the raw value, null included; the empty-string substitution happens only on read, in
     * getUnit.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYearProfit(String yearProfit) {
        this.yearProfit = yearProfit;
    }
}
