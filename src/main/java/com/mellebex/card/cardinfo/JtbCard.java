/*
 * Reads one card applet's card number, balance, two binary files and up to ten transaction records
 * into a CardInfo. getCardInfo never selects the applet itself, so callers run isCardOk first, as
 * CommonCard does, and every later read goes to that selection through the shared SmartCard. The
 * channel is closed at the end of getCardInfo.
 */
package com.mellebex.card.cardinfo;

import com.mellebex.card.TradeInfoComparator;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.Rapdu;
import com.mellebex.card.bean.TradeInfo;
import com.mellebex.card.enums.CardTypeEnum;
import com.mellebex.card.enums.EnumCardAppStatus;
import com.selnedor.base.SmartCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JtbCard extends BaseCard {
    public JtbCard(SmartCard card) {
        super(card);
    }


    /**
     * 获取卡号
     *
     * @return
     */
    private String getCardNum() {
        Rapdu rap = transiveAPDU("00B0950A00");
        if (isRapduSuccess(rap)) {
            // Takes the first 20 hex chars, 10 bytes, of the reply; a successful reply shorter
            // than that throws StringIndexOutOfBoundsException.
            return rap.getRapdu().substring(0, 20);
        }
        return null;
    }

    public static JtbCard getInstance(SmartCard card) {
        JtbCard jtbCard = new JtbCard(card);
        return jtbCard;
    }

    /**
     * Returns 0 both for a failed or short reply and for a real zero balance, so callers cannot
     * tell them apart.
     */
    public int getCardBlance(Rapdu rapdu) {
        int balance = 0;
        if (isRapduSuccess(rapdu) && rapdu.getRapdu().length() >= 8) {
            String data = rapdu.getRapdu();
            // The first 4 bytes are read as big-endian hex: "00002710" gives 10000. Values from
            // 80000000 up are taken as signed 32-bit and give a negative balance.
            balance = (int) Long.parseLong(data.substring(0, 8), 16);
            return balance;
        }
        return balance;
    }

    public CardInfo getCardInfo() {
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardType(CardTypeEnum.ENTITY_HLHT);
        cardInfo.setAid("A000000632010105");
        // The status is set to OK without checking anything; the card type and AID are fixed
        // values, not read from the card.
        cardInfo.setCardStatus(EnumCardAppStatus.CARD_STATUS_OK);


        cardInfo.setCardNum(getCardNum());
        cardInfo.setCardBalance(getCardBlance(transiveAPDU("805C000204")));

        read15File(cardInfo);
        read17File(cardInfo);
        cardInfo.setTradeInfo(getTradeInfo());
        closeChannel();
        return cardInfo;
    }

    /**
     * 读取交易记录并排序
     *
     * @return
     */
    public List<TradeInfo> getTradeInfo() {
        //交易信息
        List<TradeInfo> tradeInfos = new ArrayList<>();
        getTradeInfos("C400", tradeInfos);
        Collections.sort(tradeInfos, new TradeInfoComparator());
        return tradeInfos;
    }

    public void getTradeInfos(String flag, List<TradeInfo> infos) {
        // Reads records 1 to 10 by putting the record number in hex after 00B20: k=1 gives
        // 00B201C400 and k=10 gives 00B20aC400. The first null parse ends the loop, so a failed
        // read or an empty record hides all later ones.
        for (int i = 0; i < 10; i++) {
            int k = i + 1;
            String hex = Integer.toHexString(k);
            TradeInfo tradeInfo = parseMohurdTrade(transiveAPDU("00B20" + hex + flag));
            if (tradeInfo == null) {
                break;
            }
            // Duplicates are judged by TradeInfo.equals against what is already in the list.
            if (!infos.contains(tradeInfo) && tradeInfo.getTradeMoney() >= 0) {
                infos.add(tradeInfo);
            }
        }
    }

    public boolean isCardOk() {
        return select("A000000632010105").isOk();
    }

    public TradeInfo parseMohurdTrade(Rapdu rapdu) {
        if (!isRapduSuccess(rapdu)) {
            return null;
        }
        String result = rapdu.getRapdu();
        if (result.length() < 46) {
            return null;
        }
        // A time field of all zeros marks an empty record; returning null here also stops
        // getTradeInfos.
        if (result.substring(40, 46).equals("000000")) {
            return null;
        }
        String tradeType = result.substring(18, 20);
        String tradeDate = result.substring(32, 40);
        String tradeTime = result.substring(40, 46);
        String id = tradeDate + tradeTime;
        // Chars 10 to 18 hold a 4-byte hex amount; Integer.parseInt throws NumberFormatException
        // for values of 80000000 and above.
        String dealMoney = result.substring(10, 18);
        int dealMoneyValue = Integer.parseInt(dealMoney, 16);

        TradeInfo tradeInfo = new TradeInfo();
        tradeInfo.setTradeRecord(result);
        tradeInfo.setTradeType(tradeType);
        tradeInfo.setTradeDate(tradeDate);
        tradeInfo.setTradeTime(tradeTime);
        tradeInfo.setId(id);
        tradeInfo.setTradeMoney(dealMoneyValue);
        return tradeInfo;
    }


    /**
     * 读取15文件,用来获取发行日期
     *
     * @param cardInfo
     * @return
     */
    public void read15File(CardInfo cardInfo) {
        Rapdu rap = transiveAPDU("00B0950000");

        if (!isRapduSuccess(rap)) {
            return;
        }

        String result = rap.getRapdu();

        // No length check is made, so a successful reply shorter than 56 hex chars throws
        // StringIndexOutOfBoundsException.
        String appletType = result.substring(16, 18);
        String startCardDate = result.substring(40, 48);
        String overCardDate = result.substring(48, 56);

        cardInfo.setAppletType(appletType);
        cardInfo.setStartCardDate(startCardDate);
        cardInfo.setOverCardDate(overCardDate);
    }

    /**
     * 17文件
     *
     * @param cardInfo
     */
    public void read17File(CardInfo cardInfo) {
        Rapdu rap = transiveAPDU("00B0970000");

        if (!isRapduSuccess(rap)) {
            return;
        }

        String result = rap.getRapdu();

        // Needs at least 22 hex chars of data; shorter successful replies throw
        // StringIndexOutOfBoundsException.
        String areaCode = result.substring(12, 16);
        String upcardType = result.substring(16, 20);
        String invalidCardType = result.substring(20, 22);
        cardInfo.setCityId(areaCode);
        cardInfo.setHutongType(upcardType);
        cardInfo.setCardInvalidType(invalidCardType);
    }


}
