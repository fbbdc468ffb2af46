package unnamed;

import com.talvatro.tft.app.utils.badge.BadgeActionType;
import com.talvatro.tft.app.utils.badge.BadgeDisplayType;
import com.talvatro.tft.app.utils.badge.SupportBadge;

/**
 * Reads a {@link SupportBadge}'s event type code: 1 始终 shows always, 2 仅一次 and 3 小红点 show once
 * (as a label or as a dot), 0 and anything else never.
 */
public class BadgeChecker {

    public static BadgeActionType badgeActionType(SupportBadge badge) {
        String type = badge.getBadgeType();
        if (SupportBadge.ALWAYS.equals(type)) {
            return BadgeActionType.ALWAYS_SHOW;
        }
        if (SupportBadge.ONCE.equals(type) || SupportBadge.DOT.equals(type)) {
            return BadgeActionType.SHOW_ONCE;
        }
        return BadgeActionType.NEVER_SHOW;
    }

    /**
     * Only a show-once badge has a display type; null otherwise.
     */
    public static BadgeDisplayType badgeDisplayType(SupportBadge badge) {
        String type = badge.getBadgeType();
        if (SupportBadge.ONCE.equals(type)) {
            return BadgeDisplayType.LABEL;
        }
        if (SupportBadge.DOT.equals(type)) {
            return BadgeDisplayType.DOT;
        }
        return null;
    }
}
