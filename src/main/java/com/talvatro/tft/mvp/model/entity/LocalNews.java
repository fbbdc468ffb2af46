/*
 * One local news item exposed through the IConvenienceNews interface, so list code can treat it
 * through that interface alone. Each of the six getters returns its field unchanged, and an absent
 * value stays null.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 本地资讯：便民服务页的资讯列表项
 */
public class LocalNews implements IConvenienceNews {

    private String id;
    private String title;
    private String source;
    private String date;
    private String imageUrl;
    private String url;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
