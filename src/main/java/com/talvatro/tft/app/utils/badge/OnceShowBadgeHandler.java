/*
 * Shows the badge until its first click, which records the current title so that later displays
 * hide it.
 */
package com.talvatro.tft.app.utils.badge;

public class OnceShowBadgeHandler extends BaseBadgeHandler {
    public OnceShowBadgeHandler(SupportBadge supportBadge, Badge badge) {
        super(supportBadge, badge);
    }

    @Override
    public void click() {
        if (isBadgeNull()) {
            return;
        }

        // The title is stored under the function code, so the badge stays hidden until the title
        // changes.
        BadgeSPUtils.save(mSupportBadge);
        hideBadge();
    }

    @Override
    public void display() {
        if (isBadgeNull()) {
            return;
        }

        // Without a display type the badge is left as it is, neither shown nor hidden.
        if (mSupportBadge.getBadgeDisplayType() == null) {
            return;
        }

        // 未点击过显示
        if (BadgeSPUtils.isNeverClicked(mSupportBadge)) {
            switch (mSupportBadge.getBadgeDisplayType()) {
                case LABEL:
                    displayLabelBadge();
                    break;
                case DOT:
                    displayDotBadge();
                    break;
                default:
                    break;
            }
        } else {
            hideBadge();
        }
    }
}
