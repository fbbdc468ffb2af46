/*
 * Holds one saved place as coordinates plus a title and a snippet. It is Serializable so it can be
 * stored or passed whole. The coordinates are public fields, while title and snippet are fixed at
 * construction.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * 常用地址(家/公司)的位置、名称与描述, kept in the address preferences.
 */
public class AddressBaseInfo implements Serializable {

    public double latitude;
    public double longitude;
    private String title;
    private String snippet;

    public AddressBaseInfo(double latitude, double longitude, String title, String snippet) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
