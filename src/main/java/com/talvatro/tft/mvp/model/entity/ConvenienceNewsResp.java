/*
 * Implements IConvenienceNewsResp with a news list and a link for more items; the setters return
 * this so a response can be built in one chained expression.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public class ConvenienceNewsResp implements IConvenienceNewsResp {
    private List<IConvenienceNews> news;
    private String moreUrl;

    @Override
    public String getMoreUrl() {
        return moreUrl;
    }

    @Override
    public List<IConvenienceNews> getNews() {
        return news;
    }

    public ConvenienceNewsResp setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
        return this;
    }

    public ConvenienceNewsResp setNews(List<IConvenienceNews> news) {
        this.news = news;
        return this;
    }
}
