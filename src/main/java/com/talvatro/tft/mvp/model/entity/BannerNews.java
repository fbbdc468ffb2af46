/*
 * Pairs a list of banners with a list of news items; both lists are null until set and are stored
 * as passed, not copied.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public class BannerNews {
    private List<Banner> banners;
    private List<News> news;

    public List<Banner> getBanners() {
        return banners;
    }

    public List<News> getNews() {
        return news;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }
}
