/*
 * Immutable pair of a drawable resource id and a non-null display name, used to show a payment
 * method with its icon.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class IconName {
    @DrawableRes
    private int iconResId;
    @NonNull
    private String name;

    public IconName(int iconResId, @NonNull String name) {
        this.iconResId = iconResId;
        this.name = name;
    }

    public int getIconResId() {
        return iconResId;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
