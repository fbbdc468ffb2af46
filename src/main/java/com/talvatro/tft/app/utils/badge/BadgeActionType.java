package com.talvatro.tft.app.utils.badge;

/**
 * The behaviour chosen for a badge. GeneralBadgeHandler picks a handler from it.
 */
public enum BadgeActionType {
    // 从不显示
    NEVER_SHOW,
    // 总是显示
    ALWAYS_SHOW,
    // 仅一次显示
    SHOW_ONCE
}
