/*
 * Collects the parts read from a card separately (status, balance, type, trades, the basic public
 * record and the consume record) and turns them into one CardInfo on request through getCardInfo.
 * publicBasicInfo and getRecombinationConsume are public fields as well as having accessors, so
 * they can be set either way.
 */
package com.mellebex.card.bean;

import com.mellebex.card.enums.CardTypeEnum;
import com.mellebex.card.enums.EnumCardAppStatus;

import java.io.Serializable;
import java.util.List;

public class CardInfoGather implements Serializable {

    /**
     * 卡应用状态, "00"卡片未激活， "01"到期前一月到期后一个月的正常状态；"02"卡片交易挂失； "03"卡片已临时锁卡；"04"永久锁卡； "05"不存在个人账户；"06"个人账户余额为零账户关闭"07"到期前一
     * <p>
     * 个月内开始到到期后一个月内的启用状态 "08":卡片到期后一个月以上不能启用的状态  ;09 未到达激活日期
     */
    private EnumCardAppStatus cardAppStatus;
    /**
     * 卡余额
     */
    private int cardBalance;
    /**
     * 卡类型
     */
    private CardTypeEnum cardType = null;
    /**
     * 交易记录
     */
    private List<TradeInfo> tradeInfo;

    /**
     * 公共基本信息
     */
    public PublicBasicInfo publicBasicInfo;
    /**
     * 重组消费信息
     */
    public RecombinationConsumeInfo getRecombinationConsume;

    public EnumCardAppStatus getCardAppStatus() {
        return cardAppStatus;
    }

    public int getCardBalance() {
        return cardBalance;
    }

    public CardTypeEnum getCardType() {
        return cardType;
    }

    /**
     * The accessor names double the get because the field itself is named getRecombinationConsume.
     */
    public RecombinationConsumeInfo getGetRecombinationConsume() {
        return getRecombinationConsume;
    }

    public PublicBasicInfo getPublicBasicInfo() {
        return publicBasicInfo;
    }

    public List<TradeInfo> getTradeInfo() {
        return tradeInfo;
    }

    public void setCardAppStatus(EnumCardAppStatus cardAppStatus) {
        this.cardAppStatus = cardAppStatus;
    }

    public void setCardBalance(int cardBalance) {
        this.cardBalance = cardBalance;
    }

    public void setCardType(CardTypeEnum cardType) {
        this.cardType = cardType;
    }

    public void setGetRecombinationConsume(RecombinationConsumeInfo getRecombinationConsume) {
        this.getRecombinationConsume = getRecombinationConsume;
    }

    public void setPublicBasicInfo(PublicBasicInfo publicBasicInfo) {
        this.publicBasicInfo = publicBasicInfo;
    }

    public void setTradeInfo(List<TradeInfo> tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    /**
     * The card these parts were gathered from, rebuilt from what the gather keeps: number, applet
     * type, card type, status, balance, trades and consume info.
     */
    public CardInfo getCardInfo() {
        CardInfo cardInfo = new CardInfo();
        // Card number and applet type come only from the basic record; when it is null, both stay
        // null on the result instead of throwing.
        if (publicBasicInfo != null) {
            cardInfo.setCardNum(publicBasicInfo.getAppletNo());
            cardInfo.setAppletType(publicBasicInfo.getAppletTypeFlag());
        }
        // The remaining values are copied as they are, with no check. The trade list and the
        // consume record are shared, not copied, and the result's dates, flags and other balances
        // keep null or 0.
        cardInfo.setCardType(cardType);
        cardInfo.setCardStatus(cardAppStatus);
        cardInfo.setCardBalance(cardBalance);
        cardInfo.setTradeInfo(tradeInfo);
        cardInfo.setRecombinationConsumeInfo(getRecombinationConsume);
        return cardInfo;
    }

    @Override
    public String toString() {
        // Leaves out cardAppStatus and cardType.
        return "CardInfoGather{" +
                "tradeInfo=" + tradeInfo +
                ", cardBalance=" + cardBalance +
                ", publicBasicInfo=" + publicBasicInfo +
                ", getRecombinationConsume=" + getRecombinationConsume +
                '}';
    }


}
