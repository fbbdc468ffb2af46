/*
 * Picks the first of two card applets that selects successfully, TftCard before JtbCard, reads its
 * full details and attaches the card's historical bytes; null is returned if neither selects.
 */
package com.mellebex.card.cardinfo;

import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.DigitCardInfo;
import com.selnedor.base.SmartCard;

public class CommonCard {


    /**
     * 普通读卡，增加了历史字节的读取
     *
     * @param card
     * @return
     */
    public static CardInfo getCardInfo(SmartCard card) {
        String ats = card.getHistoricalBytes();
        CardInfo cardInfo = null;
        // Each getInstance builds a new object that shares only the SmartCard, so the reading
        // instance depends on the selection made by isCardOk.
        if (TftCard.getInstance(card).isCardOk()) {
            cardInfo = TftCard.getInstance(card).getCardInfo();
            cardInfo.setAts(ats);
        } else if (JtbCard.getInstance(card).isCardOk()) {
            cardInfo = JtbCard.getInstance(card).getCardInfo();
            cardInfo.setAts(ats);
        }
        return cardInfo;
    }

    /**
     * 获取精简卡片信息
     *
     * @param card
     * @return
     */
    public static DigitCardInfo getDigitCardInfo(SmartCard card) {
        return TftCard.getInstance(card).getDigitCardInfo();
    }

}
