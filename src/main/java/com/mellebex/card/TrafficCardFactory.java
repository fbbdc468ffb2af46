package com.mellebex.card;

import com.selnedor.base.SmartCard;

/**
 * 类名: TrafficCardFactory
 * 功能: 交通卡工厂类
 */

public class TrafficCardFactory {

    public static String appletAid;

    /**
     * @Title loadCard
     * @Description 加载同方卡
     */
    public static TrafficCard loadCard(String appletAid, SmartCard mSmartCard) {
        // Always returns the shared TftTrafficCard, rebinding it to this card channel.
        return TftTrafficCard.getInstance(mSmartCard);
    }

}
