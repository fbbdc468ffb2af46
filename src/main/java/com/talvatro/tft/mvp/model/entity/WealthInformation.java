/*
 * Describes one information article: its identity, image, publish time with its display text,
 * share data, where a tap leads, sort order, title and owning category. All twelve fields are
 * private and have plain getters and setters. The class is Serializable, so instances can go
 * through Java serialization.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class WealthInformation implements Serializable {

    private String id;
    private String imageUrl;
    /**
     * publishTime and publishTimeDesc are separate fields, and the class does not derive one from
     * the other.
     */
    private String publishTime;
    private String publishTimeDesc;
    private String share;
    private String shareDes;
    /**
     * skipType and skipUrl are kept as raw strings; this class neither interprets nor validates
     * them.
     */
    private String skipType;
    private String skipUrl;
    /**
     * sort and typeId are boxed Integer, so they stay null when not provided. Unboxing them into
     * int without a check throws a NullPointerException.
     */
    private Integer sort;
    private String title;
    private Integer typeId;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublishTimeDesc() {
        return publishTimeDesc;
    }

    public String getShare() {
        return share;
    }

    public String getShareDes() {
        return shareDes;
    }

    public String getSkipType() {
        return skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeDesc(String publishTimeDesc) {
        this.publishTimeDesc = publishTimeDesc;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
