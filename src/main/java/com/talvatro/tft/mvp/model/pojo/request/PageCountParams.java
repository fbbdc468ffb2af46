/*
 * Carries the page number and page size of a paged request, both fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 分页参数
 */
public class PageCountParams {

    /** 当前页 **/
    private int current;
    /** 每页条数 **/
    private int size;

    public PageCountParams(int current, int size) {
        this.current = current;
        this.size = size;
    }
}
