package com.mellebex.card;

import com.mellebex.card.bean.CardInfoGather;
import com.mellebex.card.bean.PublicBasicInfo;
import com.mellebex.card.bean.RecombinationConsumeInfo;
import com.mellebex.card.bean.TradeInfo;

import java.util.List;

/**
 * 类名: TrafficCard
 * 功能: 交通卡接口
 **/
public interface TrafficCard {


    /**
     * @return 应用AID
     * @Title getAppletAid
     * @Description 获取应用AID
     */
    String getAppletAid();

    /**
     * @return 余额
     * @Title getBalance
     * @Description 获取余额
     */
    int getBalance();


    /**
     * @return 交通卡基本信息
     * @Title getBasicInfo
     * @Description 获取交通卡基本信息
     */
    PublicBasicInfo getBasicInfo();


    /**
     * @return 交通卡汇总信息
     * @Title getCardInfoGather
     * @Description 一次性获取交通卡信息
     */
    CardInfoGather getCardInfoGather();

    /**
     * @return 联程交易信息
     * @Title getRecombinationConsume
     * @Description 获取联程交易信息
     */
    RecombinationConsumeInfo getRecombinationConsume();


    /**
     * @return 交易信息
     * @Title getTradeInfo
     * @Description 获取交易信息
     */
    List<TradeInfo> getTradeInfo();
}
