/*
 * One bill line for a month: a string resource id for its name, a drawable resource id for its
 * icon, and a long price.
 */
package com.talvatro.tft.mvp.model.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class MonthBillItem {

    private long price;
    @StringRes
    private int nameResId;
    @DrawableRes
    private int iconResId;

    /**
     * Takes the name id, the icon id, then the price. Both ids are ints, so swapping them
     * compiles.
     */
    public MonthBillItem(int nameResId, int iconResId, long price) {
        this.nameResId = nameResId;
        this.iconResId = iconResId;
        this.price = price;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getNameResId() {
        return nameResId;
    }

    public long getPrice() {
        return price;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
