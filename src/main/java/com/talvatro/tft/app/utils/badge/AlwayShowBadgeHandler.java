/*
 * Shows the item's label badge on every display call, whatever was clicked before; clicks do
 * nothing here.
 */
package com.talvatro.tft.app.utils.badge;

public class AlwayShowBadgeHandler extends BaseBadgeHandler {
    public AlwayShowBadgeHandler(SupportBadge supportBadge, Badge badge) {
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
        displayLabelBadge();
    }
}
