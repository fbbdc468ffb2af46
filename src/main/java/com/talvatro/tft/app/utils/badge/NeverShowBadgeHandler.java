/*
 * Keeps the badge hidden on every display call when a badge view exists; clicks do nothing.
 */
package com.talvatro.tft.app.utils.badge;

public class NeverShowBadgeHandler extends BaseBadgeHandler {
    public NeverShowBadgeHandler(SupportBadge supportBadge, Badge badge) {
        super(supportBadge, badge);
    }

    @Override
    public void click() {

    }

    @Override
    public void display() {
        if (isBadgeNull()) {
            return;
        }
        hideBadge();
    }
}
