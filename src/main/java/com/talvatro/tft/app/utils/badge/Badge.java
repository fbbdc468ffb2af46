package com.talvatro.tft.app.utils.badge;

import android.view.View;

import androidx.annotation.ColorInt;

/**
 * A view-side badge that handlers drive. Call attachTo before any show method.
 */
public interface Badge {
    /**
     * 关联View
     *
     * @param anchor
     * @return
     */
    Badge attachTo(View anchor);

    /**
     * 显示文字提示
     *
     * @param message 文字
     * @param color   角标背景颜色
     */
    void showLabel(String message, @ColorInt int color);

    /**
     * 从页面中移除
     */
    void hide();

    /**
     * 显示一个小红点
     */
    void showDot();

    /**
     * 是否可见
     *
     * @return
     */
    boolean isVisible();
}
