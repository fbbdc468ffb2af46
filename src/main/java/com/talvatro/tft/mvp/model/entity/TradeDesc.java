/*
 * Wraps one description string; the setter returns the same instance so calls can be chained onto
 * construction.
 */
package com.talvatro.tft.mvp.model.entity;

public class TradeDesc {

    private String detailsDescription;

    public String getDetailsDescription() {
        return detailsDescription;
    }

    public TradeDesc setDetailsDescription(String detailsDescription) {
        this.detailsDescription = detailsDescription;
        return this;
    }

}
