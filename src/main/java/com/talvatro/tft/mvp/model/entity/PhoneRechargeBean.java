/*
 * One selectable top-up price option: a chosen flag that defaults to false, an id, and price
 * strings.
 */
package com.talvatro.tft.mvp.model.entity;

public class PhoneRechargeBean {

    public boolean isChosen;
    public String priceId;
    public String price;
    public String originalPrice;
}
