/*
 * Holds one news item as Strings for id, title, picture path, publish time and link, plus an int
 * resource id; publish time is kept as text, not parsed.
 */
package com.talvatro.tft.mvp.model.entity;

public class News {
    private String newsId;
    private String newsPicPath;
    private String newsPublishTime;
    private String newsTitle;
    private String newsUrl;
    /**
     * Not set by the five-argument constructor and left out of toString, so it stays 0 unless
     * setResId is called.
     */
    private int resId;


    public News() {
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsPicPath() {
        return newsPicPath;
    }

    public String getNewsPublishTime() {
        return newsPublishTime;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public int getResId() {
        return resId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsPicPath(String newsPicPath) {
        this.newsPicPath = newsPicPath;
    }

    public void setNewsPublishTime(String newsPublishTime) {
        this.newsPublishTime = newsPublishTime;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
    /**
     * Prints the five String fields, each quoted; resId is omitted.
     */
    @Override
    public String toString() {
        return "News{" +
                "newsId='" + newsId + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", newsPicPath='" + newsPicPath + '\'' +
                ", newsPublishTime='" + newsPublishTime + '\'' +
                ", newsUrl='" + newsUrl + '\'' +
                '}';
    }


    /**
     * Parameters come in the order id, title, picture path, time, URL, which differs from field
     * order; passing picture path and title swapped still compiles, as both are Strings.
     */
    public News(String newsId, String newsTitle, String newsPicPath, String newsPublishTime, String newsUrl) {
        this.newsId = newsId;
        this.newsTitle = newsTitle;
        this.newsPicPath = newsPicPath;
        this.newsPublishTime = newsPublishTime;
        this.newsUrl = newsUrl;
    }
}
