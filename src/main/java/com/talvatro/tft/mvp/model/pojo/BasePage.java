/*
 * Wraps one page of a list response; data may be null, and the setter replaces the list reference.
 */
package com.talvatro.tft.mvp.model.pojo;

import java.util.List;

/**
 * 分页接口返回的一页数据
 */
public class BasePage<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
