package com.talvatro.tft.mvp.model.entity;

/**
 * 常见问题: a category (title, icon, typeId) or a question under it (faqTitle, faqId)
 */
public class FAQ {

    /** 分类名称 **/
    private String title;
    private String iconUrl;
    /** 分类id **/
    private String typeId;
    /** 问题标题 **/
    private String faqTitle;
    /** 问题id **/
    private String faqId;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getFaqTitle() {
        return faqTitle;
    }

    public String getFaqId() {
        return faqId;
    }
}
