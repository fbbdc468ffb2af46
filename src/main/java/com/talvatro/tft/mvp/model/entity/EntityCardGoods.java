/*
 * Holds an image address, title and link for one goods item, and each setter returns the same
 * object so the three fields can be filled in one chained expression.
 */
package com.talvatro.tft.mvp.model.entity;

public class EntityCardGoods {
    private String imageUrl; //商品图片地址
    private String title;   //商品标题
    private String url;     //商品链接

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns this instead of void, so setImageUrl(a).setTitle(b).setUrl(c) fills all three
     * fields.
     */
    public EntityCardGoods setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public EntityCardGoods setTitle(String title) {
        this.title = title;
        return this;
    }

    public EntityCardGoods setUrl(String url) {
        this.url = url;
        return this;
    }
}
