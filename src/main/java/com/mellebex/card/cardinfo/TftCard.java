/*
 * Reads a card applet in two passes into a CardInfo. After isCardOk selects the applet followed by
 * 00A40000021001, getCardInfo reads the binary file, balance, trade records and a
 * RecombinationConsumeInfo record; it then reselects with 00A40000021002 and repeats the balance
 * and trade reads, plus a public-info file and twelve monthly counters, into a nested TimeInfo.
 * The same APDUs are sent in both passes, so what they return depends on the selection active at
 * that moment. getDigitCardInfo is a shorter path that selects on its own and fills a
 * DigitCardInfo.
 */
package com.mellebex.card.cardinfo;

import com.mellebex.card.TradeInfoComparator;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.DigitCardInfo;
import com.mellebex.card.bean.Rapdu;
import com.mellebex.card.bean.RecombinationConsumeInfo;
import com.mellebex.card.bean.TradeInfo;
import com.mellebex.card.enums.CardTypeEnum;
import com.mellebex.card.enums.EnumCardAppStatus;
import com.selnedor.base.SmartCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TftCard extends BaseCard {
    public TftCard(SmartCard card) {
        super(card);
    }

    public static TftCard getInstance(SmartCard card) {
        TftCard tftCard = new TftCard(card);
        return tftCard;
    }

    /**
     * Uses the same offsets as parse15File but needs only 60 hex chars and reads no card type
     * flag; a failed or shorter reply leaves timeInfo unchanged.
     */
    private void getPublicInfo(CardInfo.TimeInfo timeInfo) {
        Rapdu rap = transiveAPDU("00B095001E");

        if (!isRapduSuccess(rap)) {
            return;
        }

        String result = rap.getRapdu();
        if ((result.length() < 60)) {
            return;
        }
        String actFlag = result.substring(58, 60);
        timeInfo.setActivateFlag(actFlag);
        String cardNum = result.substring(24, 40);
        String startCardDate = result.substring(40, 48);
        String overCardDate = result.substring(48, 56);
        String appletType = result.substring(56, 58);
        String cityId = result.substring(4, 8);
        timeInfo.setCityId(cityId);
        timeInfo.setCardNum(cardNum);
        timeInfo.setAppletType(appletType);
        timeInfo.setStartCardDate(startCardDate);
        timeInfo.setOverCardDate(overCardDate);
    }


    private RecombinationConsumeInfo getRecombinationConsume() {
        // Reads record 2 with 00B202D400; a failed read or fewer than 100 hex chars yields null,
        // though the fields only reach char 96.
        Rapdu rap = transiveAPDU("00B202D400");
        RecombinationConsumeInfo recombinationConsumeInfo = null;
        if (isRapduSuccess(rap)) {
            String result = rap.getRapdu();
            if (result.length() < 100) {
                return null;
            }
            recombinationConsumeInfo = new RecombinationConsumeInfo();
            String pullInPosId = result.substring(10, 18);
            // Both pull times are 12-char fields prefixed with 20 to make 14 chars, while
            // updateTime keeps the raw 12 chars.
            String pullInTime = "20" + result.substring(18, 30);
            String pullOutPosId = result.substring(30, 38);
            String pullOutTime = "20" + result.substring(38, 50);
            String updatePosId = result.substring(50, 58);
            String updateTime = result.substring(58, 70);
            // Amount and month count are 4 hex chars and month amount 6, so their largest values
            // are 65535 and 16777215.
            String dealMoneyHex = result.substring(70, 74);
            String monthCountHex = result.substring(74, 78);
            String monthMoneyHex = result.substring(78, 84);
            String code = result.substring(84, 92);
            // monStation is parsed as decimal at setTradeMonth, so non-digit chars there throw
            // NumberFormatException; the other numeric fields are hex.
            String monStation = result.substring(92, 96);

            recombinationConsumeInfo.setMonthTradeAmount(hexStringToEecInt(monthMoneyHex));
            recombinationConsumeInfo.setMonthTradeCount(hexStringToEecInt(monthCountHex));
            recombinationConsumeInfo.setPullInTime(pullInTime);
            recombinationConsumeInfo.setPullOutTime(pullOutTime);
            recombinationConsumeInfo.setTradeMonth(Integer.parseInt(monStation));
            recombinationConsumeInfo.setUpDateTime(updateTime);
            recombinationConsumeInfo.setPullOutPosId(pullOutPosId);
            recombinationConsumeInfo.setPullInPosId(pullInPosId);
            recombinationConsumeInfo.setUpDatePosId(updatePosId);
            recombinationConsumeInfo.setTradeMoney(hexStringToEecInt(dealMoneyHex));
            recombinationConsumeInfo.setConversionStattionTag(code);
        }
        return recombinationConsumeInfo;
    }

    private List<CardInfo.TimeInfo.TimeBalance> getTimeBalanceList(CardInfo.TimeInfo timeInfo) {


        // Only a missing reply gives null here; a failed status or wrong length is left to
        // getTimeBalancesFromRapdu, which also returns null.
        Rapdu rap = transiveAPDU("00B09A0030");
        if (rap == null) {
            return null;
        }

        return getTimeBalancesFromRapdu(timeInfo, rap);
    }

    /**
     * Same rule as in JtbCard: 0 for a failed or short reply, otherwise the first 8 hex chars cast
     * to a signed int.
     */
    public int getCardBlance(Rapdu rapdu) {
        int balance = 0;
        if (isRapduSuccess(rapdu) && rapdu.getRapdu().length() >= 8) {
            String data = rapdu.getRapdu();
            balance = (int) Long.parseLong(data.substring(0, 8), 16);
            return balance;
        }
        return balance;
    }

    public CardInfo getCardInfo() {
        CardInfo cardInfo = new CardInfo();
        cardInfo.setAid("D156000015CCECB8AECDA8BFA8");
        cardInfo.setCardType(CardTypeEnum.ENITY_TFT);
        cardInfo.setCardStatus(EnumCardAppStatus.CARD_STATUS_OK);

        // No select happens before this read, so it relies on the selection done by isCardOk.
        Rapdu raptft15 = transiveAPDU("00B0950000");
        parse15File(raptft15, cardInfo);

        cardInfo.setCardBalance(getCardBlance(transiveAPDU("805C000204")));
        List<TradeInfo> tradeInfos = getTradeInfo();
        cardInfo.setTradeInfo(tradeInfos);

        cardInfo.setRecombinationConsumeInfo(getRecombinationConsume());
        CardInfo.TimeInfo timeInfo = cardInfo.new TimeInfo();

        // Reselects with 00A40000021002 before the TimeInfo reads, so the identical balance and
        // trade APDUs below read from this new selection. If it fails, cardInfo is returned with
        // no TimeInfo attached.
        if (!select("D156000015CCECB8AECDA8BFA8", "00A40000021002").isOk()) {
            return cardInfo;
        }

        //获取公共区信息
        getPublicInfo(timeInfo);

        timeInfo.setCardBalance(getCardBlance(transiveAPDU("805C000204")));

        List<CardInfo.TimeInfo.TimeBalance> timeBalances = getTimeBalanceList(timeInfo);
        timeInfo.setTimeBalanceList(timeBalances);
        //时间钱包交易信息
        timeInfo.setTradeInfos(getTradeInfo());


        cardInfo.setTimeInfo(timeInfo);
        closeChannel();
        return cardInfo;
    }

    /**
     * 获取精简版卡片信息
     *
     * @return
     */
    public DigitCardInfo getDigitCardInfo() {

        DigitCardInfo info = null;
        if (!select("D156000015CCECB8AECDA8BFA8").isOk()) {
            return info;
        }

        info = new DigitCardInfo();
        info.setAid("D156000015CCECB8AECDA8BFA8");
        info.setCardType(CardTypeEnum.ENITY_TFT);
        info.setCardStatus(EnumCardAppStatus.CARD_STATUS_OK);

        Rapdu rap = transiveAPDU("00B095001E");
        if (isRapduSuccess(rap) && rap.getRapdu().length() >= 12) {
            // Chars 8 to 12 of the 00B095001E reply become cardOrganCode; with fewer than 12 chars
            // it stays unset.
            String cardOraCode = rap.getRapdu().substring(8, 12);
            info.cardOrganCode = cardOraCode;
        }


        // The select result is ignored, so parse15File below runs even if this fails; parse15File
        // then just returns on a non-9000 reply.
        transiveAPDUS("00A40000021001");
        Rapdu raptft15 = transiveAPDU("00B0950000");
        // DigitCardInfo is passed where CardInfo is declared, so it is filled through the same
        // setters.
        parse15File(raptft15, info);
        closeChannel();
        return info;
    }


    public List<CardInfo.TimeInfo.TimeBalance> getTimeBalancesFromRapdu(CardInfo.TimeInfo timeInfo, Rapdu rap) {
        // Exactly 96 hex chars are required: 12 entries of 8 chars, one per month. In each entry
        // the first 4 chars are read as a decimal year and the last 4 as a hex count, so 1234000A
        // gives year 1234 and count 10; the month is the entry's position, 1 to 12.
        if (isRapduSuccess(rap) && rap.getRapdu().length() == 96) {
            String result = rap.getRapdu();
            List<CardInfo.TimeInfo.TimeBalance> timeBalances = new ArrayList<>();
            for (int i = 0, month = 1; i < 96; i = i + 8, month++) {
                CardInfo.TimeInfo.TimeBalance timeBalance = timeInfo.new TimeBalance();
                int year = Integer.parseInt(result.substring(i, i + 4));
                int count = Integer.parseInt(result.substring(i + 4, i + 8), 16);

                timeBalance.setYear(year);
                timeBalance.setMonth(month);
                timeBalance.setCount(count);
                timeBalances.add(timeBalance);
            }
            return timeBalances;
        }
        return null;
    }

    /**
     * 整合天府通交易信息 C417 中只保留消费记录, 与 4C17 记录一起排序
     *
     * @return
     */
    public List<TradeInfo> getTradeInfo() {
        //交易信息
        List<TradeInfo> tradeInfos = new ArrayList<>();
        // Both flags fill one list, so a record met under both is kept once; each flag reads up to
        // 10 records.
        getTradeInfos("C417", tradeInfos);
        getTradeInfos("4C17", tradeInfos);
        Collections.sort(tradeInfos, new TradeInfoComparator());
        return tradeInfos;
    }

    public void getTradeInfos(String flag, List<TradeInfo> infos) {
        for (int i = 0; i < 10; i++) {
            int k = i + 1;
            String hex = Integer.toHexString(k);
            TradeInfo tradeInfo = parseMohurdTrade(transiveAPDU("00B20" + hex + flag));
            if (tradeInfo == null) {
                break;
            }
            // Skipped records do not end the loop; only a null parse does, as in JtbCard.
            if (flag.equals("C417") && !tradeInfo.isTradeTypeConsume(true)) {
                continue;
            }
            if (infos.contains(tradeInfo) || tradeInfo.getTradeMoney() < 0) {
                continue;
            }
            infos.add(tradeInfo);
        }
    }

    public int hexStringToEecInt(String strHex) {

        // Throws NumberFormatException on empty or non-hex input; FFFF gives 65535.
        int nResult = Integer.parseInt(strHex, 16);
        return nResult;
    }

    public boolean isCardOk() {
        return select("D156000015CCECB8AECDA8BFA8", "00A40000021001").isOk();
    }


    public void parse15File(Rapdu raptft, CardInfo cardInfo) {
        if (!isRapduSuccess(raptft)) {
            return;
        }

        String result = raptft.getRapdu();

        // 62 hex chars are needed for the card type flag at 60 to 62, the last field read.
        if ((result.length() < 62)) {
            return;
        }
        String actFlag = result.substring(58, 60);
        cardInfo.setActivateFlag(actFlag);
        String cardNum = result.substring(24, 40);
        String startCardDate = result.substring(40, 48);
        String overCardDate = result.substring(48, 56);
        String appletType = result.substring(56, 58);
        String cityId = result.substring(4, 8);
        String cardTypeFlag = result.substring(60, 62);
        cardInfo.setCardTypeFlag(cardTypeFlag);
        cardInfo.setCityId(cityId);
        cardInfo.setCardNum(cardNum);
        cardInfo.setAppletType(appletType);
        cardInfo.setStartCardDate(startCardDate);
        cardInfo.setOverCardDate(overCardDate);

    }

    /**
     * Identical to JtbCard.parseMohurdTrade: a zero time field at chars 40 to 46 marks an empty
     * record and returns null.
     */
    public TradeInfo parseMohurdTrade(Rapdu rapdu) {
        if (!isRapduSuccess(rapdu)) {
            return null;
        }
        String result = rapdu.getRapdu();
        if (result.length() < 46) {
            return null;
        }
        if (result.substring(40, 46).equals("000000")) {
            return null;
        }
        String tradeType = result.substring(18, 20);
        String tradeDate = result.substring(32, 40);
        String tradeTime = result.substring(40, 46);
        String id = tradeDate + tradeTime;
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

}
