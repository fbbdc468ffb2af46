/*
 * Describes one product with string fields for a card image, an enable flag, an id, labour cost,
 * postage, name and sales volume. The class is Java-serializable. Only setLaborCost and setPostage
 * return the object itself.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class ProductDetail implements Serializable {

    private String cardFront;
    /**
     * enable is a plain string and is not interpreted here.
     */
    private String enable;
    private String id;
    /**
     * laborCost and postage are kept as strings, so any arithmetic needs the caller to parse them
     * first.
     */
    private String laborCost;
    private String postage;
    private String productName;
    private String salesVolume;

    public String getCardFront() {
        return cardFront;
    }

    public String getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public String getLaborCost() {
        return laborCost;
    }

    public String getPostage() {
        return postage;
    }

    public String getProductName() {
        return productName;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns this so the call can be chained, for example
     * detail.setLaborCost("5").setPostage("10"). Setters that return void cannot be chained this
     * way.
     */
    public ProductDetail setLaborCost(String laborCost) {
        this.laborCost = laborCost;
        return this;
    }

    public ProductDetail setPostage(String postage) {
        this.postage = postage;
        return this;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }
}
