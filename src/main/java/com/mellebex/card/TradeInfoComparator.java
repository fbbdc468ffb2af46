/*
 * Orders TradeInfo by id string descending, so the larger date-and-time id comes first; a null id
 * throws NullPointerException.
 */
package com.mellebex.card;

import com.mellebex.card.bean.TradeInfo;

import java.util.Comparator;

/**
 * 类名: TradeInfoComparator
 * 功能: 交易信息排序类
 */

public class TradeInfoComparator implements Comparator<TradeInfo> {


    /**
     * 排序交易记录，按日期时间倒序排序
     */
    @Override
    public int compare(TradeInfo lhs, TradeInfo rhs) {
        return rhs.getId().compareTo(lhs.getId());
    }

}
