/*
 * Holds one page of a list: the items, plus the current index, page size and total as plain ints,
 * with no check that they agree.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.util.List;

public class PageWrapper<T> {
    private int current;
    private List<T> data;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<T> getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Each setter returns this, so a page can be built in one chained expression; the list is
     * stored as passed, not copied.
     */
    public PageWrapper<T> setCurrent(int current) {
        this.current = current;
        return this;
    }

    public PageWrapper<T> setData(List<T> data) {
        this.data = data;
        return this;
    }

    public PageWrapper<T> setSize(int size) {
        this.size = size;
        return this;
    }

    public PageWrapper<T> setTotal(int total) {
        this.total = total;
        return this;
    }
}
