/*
 * Holds the badge data and the view it drives, and gives subclasses shared show, hide and
 * visibility calls; mBadge may be null, so callers check isBadgeNull first.
 */
package com.talvatro.tft.app.utils.badge;

import android.graphics.Color;
import android.text.TextUtils;

import com.talvatro.tft.app.utils.RegexUtils;

public abstract class BaseBadgeHandler implements BadgeHandler {
    public SupportBadge mSupportBadge;
    private final Badge mBadge;

    public BaseBadgeHandler(SupportBadge supportBadge, Badge badge) {
        this.mSupportBadge = supportBadge;
        this.mBadge = badge;
    }

    public void displayDotBadge() {
        mBadge.showDot();
    }

    public void displayLabelBadge() {
        // An empty or null title hides the badge instead of showing an empty label.
        if (TextUtils.isEmpty(mSupportBadge.getBadgeTitle())) {
            hideBadge();
            return;
        }
        int color;
        // A colour that fails the hex check falls back to a fixed red.
        if (RegexUtils.checkHexRgbColorIsValid(mSupportBadge.getBadgeColor())) {
            color = Color.parseColor(mSupportBadge.getBadgeColor());
        } else {
            // 设置一个默认色
            color = Color.parseColor("#F9565C");
        }
        mBadge.showLabel(mSupportBadge.getBadgeTitle(), color);
    }

    public void hideBadge() {
        mBadge.hide();
    }

    public boolean isBadgeNull() {
        return mBadge == null;
    }

    public boolean isDotBadgeViewVisible() {
        return mBadge.isVisible();
    }
}
