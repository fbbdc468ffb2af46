package com.talvatro.tft.mvp.ui.fragment;

/**
 * <p>description：优惠券数量变化监听器
 */

public interface CouponTicketsCountChangeListener {
    /**
     * 数量发生了变化
     *
     * @param useableCounts 可使用优惠券数量
     * @param totalCounts   优惠券总数量
     */
    void onCountChanged(int useableCounts, int totalCounts);
}
