/*
 * Pairs two ints, isLess and limit, with getters, setters, two constructors and a toString.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * isLess is an int, not a boolean, and this class gives no meaning to its values. The no-argument
 * constructor leaves both fields at 0.
 */
public class CheckBalanceLimit {
    private int isLess;
    private int limit;

    public CheckBalanceLimit(int isLess, int limit) {
        this.isLess = isLess;
        this.limit = limit;
    }

    public int getIsLess() {
        return isLess;
    }

    public int getLimit() {
        return limit;
    }

    public void setIsLess(int isLess) {
        this.isLess = isLess;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        return "CheckBalanceLimit{" +
                "isLess=" + isLess +
                ", limit=" + limit +
                '}';
    }

    public CheckBalanceLimit() {
    }
}
