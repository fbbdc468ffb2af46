package com.talvatro.tft.app.utils.badge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 支持角标的接口
 */
public interface SupportBadge {
    // 角标事件类型 0：无  1：始终 2：仅一次 3：小红点

    String NONE = "0";
    /**
     * Raw codes behind getBadgeType. Implementers map them to the action and display types.
     */
    String ALWAYS = "1";
    String ONCE = "2";
    String DOT = "3";

    /**
     * 文字
     *
     * @return
     */
    String getBadgeTitle();

    /**
     * 角标颜色
     *
     * @return
     */
    String getBadgeColor();

    /**
     * 事件类型
     *
     * @return
     */
    String getBadgeType();

    /**
     * 唯一标识
     *
     * @return
     */
    String getFunctionCode();

    /**
     * 从事件类型解析显示类型
     * 注：当为仅一次时才有效
     *
     * @return
     */
    @Nullable
    BadgeDisplayType getBadgeDisplayType();

    /**
     * 从事件类型解析行为类型
     *
     * @return
     */
    @NonNull
    BadgeActionType getBadgeActionType();
}
