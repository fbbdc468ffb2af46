/*
 * Holds two lists of Banner items, one for adLong and one for adNormal. Either list stays null
 * until it is set, so check for null before iterating.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public class TftMallHotRecommandData {

    private List<Banner> adLong;
    private List<Banner> adNormal;

    public List<Banner> getAdLong() {
        return adLong;
    }

    public void setAdLong(List<Banner> adLong) {
        this.adLong = adLong;
    }

    public List<Banner> getAdNormal() {
        return adNormal;
    }

    public void setAdNormal(List<Banner> adNormal) {
        this.adNormal = adNormal;
    }
}
