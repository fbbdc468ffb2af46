/*
 * Bundles a list of online transaction numbers with a single trading password, as a mutable bean
 * that can be built empty and filled by setters or given both values at once.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.util.List;

public class ParkOrderPayParams {
    private List<String> onlineTNs;
    private String tradingPassword;

    public ParkOrderPayParams() {
    }

    public List<String> getOnlineTNs() {
        return onlineTNs;
    }

    public String getTradingPassword() {
        return tradingPassword;
    }

    public void setOnlineTNs(List<String> onlineTNs) {
        this.onlineTNs = onlineTNs;
    }

    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }

    public ParkOrderPayParams(List<String> onlineTNs, String tradingPassword) {
        this.onlineTNs = onlineTNs;
        this.tradingPassword = tradingPassword;
    }
}
