/*
 * Describes one news item from the server: id, title, picture path, publish date and a URL, all
 * held as Strings and exposed through plain accessors.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 新闻
 **/

public class NewsRespInfo extends BaseRespInfo {

    /**
     * newsId: 1,
     * newsTitle: "内容",
     * newsPicPath: "图片路径",
     * newsPublishTime: "2016-10-31",
     * newsUrl: "新闻使用URL"
     */
    private String newsId;
    /**
     * newsId is a String even though the sample shows a bare number 1, so numeric ids arrive here
     * as text.
     */
    private String newsTitle;
    private String newsPicPath;
    /**
     * The publish date is text; the sample gives a yyyy-MM-dd date with no time, unlike the
     * date-time strings in MessagesRespInfo.
     */
    private String newsPublishTime;
    private String newsUrl;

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

    @Override
    public String toString() {
        // Every field is a String, so each prints quoted, and a null prints as 'null'.
        return "NewsRespInfo{" +
                "newsId='" + newsId + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", newsPicPath='" + newsPicPath + '\'' +
                ", newsPublishTime='" + newsPublishTime + '\'' +
                ", newsUrl='" + newsUrl + '\'' +
                '}';
    }
}
