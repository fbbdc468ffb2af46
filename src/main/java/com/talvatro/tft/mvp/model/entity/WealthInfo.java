/*
 * Extends WhiteListInfo with banners, information categories and a subtitle; both public lists are
 * created empty.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class WealthInfo extends  WhiteListInfo {
    public List<AdBanner> bannerList = new ArrayList<>();
    public List<WealthInformationType> informationTypes = new ArrayList<>();
    public String subtitle;

}
