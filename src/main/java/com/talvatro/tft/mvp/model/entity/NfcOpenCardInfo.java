/*
 * Bundles the texts and prices for opening a card: an introduction, notices, a single opening
 * price with its original price, and an array of recharge options, each with an id and a long
 * price.
 */
package com.talvatro.tft.mvp.model.entity;

public class NfcOpenCardInfo {
    public String introduce;
    public String notices;
    public SupportedRechargePrice[] supportedRechargePrices;
    public OpenCardPrice openCardPrice;

    public NfcOpenCardInfo() {
    }

    /**
     * Stores the array reference as given, without copying, so later changes to the caller's array
     * show up here.
     */
    public NfcOpenCardInfo(String introduce, String notices, SupportedRechargePrice[] supportedRechargePrices, OpenCardPrice openCardPrice) {
        this.introduce = introduce;
        this.notices = notices;
        this.supportedRechargePrices = supportedRechargePrices;
        this.openCardPrice = openCardPrice;
    }

    public static class OpenCardPrice {
        public long originalPrice;
        public long price;
        public OpenCardPrice() {
        }
        public OpenCardPrice(long originalPrice,long price){
            this.originalPrice=originalPrice;
            this.price=price;
        }
    }

    public static class SupportedRechargePrice {
        public String id;
        public long price;
        public SupportedRechargePrice() {
        }
        public SupportedRechargePrice(String id,long price){
            this.id=id;
            this.price=price;
        }
    }
}
