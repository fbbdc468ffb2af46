/*
 * Shows a label or dot badge as a drawable attached to an anchor view, creating it in a runnable
 * posted to the anchor. A generation counter, bumped by every hide, lets only the most recent show
 * call take effect. attachTo first hides the badge on the previous anchor.
 */
package com.talvatro.tft.app.utils.badge;

import android.graphics.Color;
import android.view.View;

import com.talvatro.tft.app.utils.DensityUtil;
import com.google.android.material.badge.BadgeDrawable;

public class TftBadge implements Badge {
    /**
     * 锚点
     */
    private View mAnchor;
    private TftBadgeDrawable mBadgeDrawable;
    /**
     * Incremented by each hide; a posted show runs only if no hide came after it.
     */
    private int mShowGeneration;

    @Override
    public Badge attachTo(View anchor) {
        hide();
        mAnchor = anchor;

        return this;
    }

    @Override
    public void hide() {
        if (mBadgeDrawable != null && mAnchor != null) {
            mBadgeDrawable.setVisible(false);
            TftBadgeUtils.detachTftBadgeDrawable(mBadgeDrawable, mAnchor);
        }
        if (mAnchor != null) {
            // Clears every overlay drawable on the anchor, not just this badge.
            mAnchor.getOverlay().clear();
        }

        mBadgeDrawable = null;
        mShowGeneration++;
    }

    @Override
    public boolean isVisible() {
        // Stays false after a show call until its posted runnable has run.
        return mBadgeDrawable != null;
    }

    @Override
    public void showDot() {
        if (mAnchor == null) {
            return;
        }

        hide();
        // Read after hide, so any later show or hide makes this queued runnable skip.
        final int generation = mShowGeneration;
        mAnchor.post(() -> {
            if (generation != mShowGeneration) {
                return;
            }
            mBadgeDrawable = TftBadgeDrawable.create(mAnchor.getContext());
            mBadgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END);
            mBadgeDrawable.setBackgroundColor(Color.RED);
            mBadgeDrawable.clearNumber();
            TftBadgeUtils.attachTftBadgeDrawable(mBadgeDrawable, mAnchor);
        });
    }

    @Override
    public void showLabel(String message, int color) {
        if (mAnchor == null) {
            return;
        }
        hide();
        final int generation = mShowGeneration;
        mAnchor.post(() -> {
            if (generation != mShowGeneration) {
                return;
            }
            mBadgeDrawable = TftBadgeDrawable.create(mAnchor.getContext());
            mBadgeDrawable.setLabel(message);
            // Only labels set this 8dp text offset; dots keep the drawable's default.
            mBadgeDrawable.setHorizontalOffsetWithText(DensityUtil.dpToPx(8.0F));
            mBadgeDrawable.setBackgroundColor(color);
            mBadgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END);
            TftBadgeUtils.attachTftBadgeDrawable(mBadgeDrawable, mAnchor);
        });
    }
}
