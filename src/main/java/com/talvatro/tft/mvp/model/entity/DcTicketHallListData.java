/*
 * Wraps one page of ticket hall cards together with current, total and size counters. The values
 * can be set one by one or all at once through the four-argument constructor.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public class DcTicketHallListData {
    private int current;
    private int total;
    private int size;
    private List<DcTicketHallCard> data;

    public int getCurrent() {
        return current;
    }

    public List<DcTicketHallCard> getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setData(List<DcTicketHallCard> data) {
        this.data = data;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DcTicketHallListData() {
    }

    /**
     * Stores the arguments as given and keeps the list reference itself; nothing checks size or
     * total against the length of data.
     */
    public DcTicketHallListData(int current, int total, int size, List<DcTicketHallCard> data) {
        this.current = current;
        this.total = total;
        this.size = size;
        this.data = data;
    }
}
