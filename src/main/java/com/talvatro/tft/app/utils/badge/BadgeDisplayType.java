/*
 * Chooses whether a once-shown badge draws a text label or a dot.
 */
package com.talvatro.tft.app.utils.badge;

public enum BadgeDisplayType {
    // 标签
    LABEL,
    // 小红点
    DOT
}
