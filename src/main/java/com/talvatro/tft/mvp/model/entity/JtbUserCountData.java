/*
 * Wraps a count and reads it as an open flag against two constants.
 */
package com.talvatro.tft.mvp.model.entity;

public class JtbUserCountData {
    public static final int NOT_OPEN = 0;
    public static final int IS_OPEN = 1;
    private int count;

    public JtbUserCountData() {
    }

    public JtbUserCountData(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Any count other than 0 or 1, such as 2, makes both isNotOpen and isOpen return false.
     */
    public boolean isNotOpen() {
        return count == NOT_OPEN;
    }

    public boolean isOpen() {
        return IS_OPEN == count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
