/*
 * Converts card beans from four phone wallets into the shared CardInfo, and a CardInfo into a
 * CardInfoGather. Every converter maps each trade record to a TradeInfo with an eight-character
 * date, the rest of the timestamp as time, an amount and a type of "09" or "02", the test for "09"
 * being specific to each wallet. Only the Huawei path parses decimal strings into amounts times
 * 100, sets a status and expiry date, and adds monthly spending; the other three copy numbers
 * unchanged apart from Vivo's balance.
 */
package com.talvatro.tft.app.utils;

import androidx.annotation.NonNull;

import com.mellebex.card.bean.CardInfoGather;
import com.mellebex.card.bean.PublicBasicInfo;
import com.mellebex.card.bean.RecombinationConsumeInfo;
import com.mellebex.card.bean.TradeInfo;
import com.mellebex.card.enums.EnumCardAppStatus;
import com.mellebex.tft.huaweipay.bean.CardInfo;
import com.mellebex.tft.mipay.bean.XiaomiCardInfo;
import com.mellebex.tft.oppopay.bean.OppoCardInfo;
import com.mellebex.tft.vivopay.bean.VivoCardInfo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CardinfoTransformer {

  @NonNull
  private static ArrayList<TradeInfo> getTradeInfos(CardInfo cardInfo) {
    // Formatters are created on each call, so no SimpleDateFormat is shared between calls.
    SimpleDateFormat InsdfDateTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    SimpleDateFormat InsdfDate = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    SimpleDateFormat InsdfTime = new SimpleDateFormat("HHmmss", Locale.CHINA);
    ArrayList<TradeInfo> tradeInfos = new ArrayList<>();
    for (CardInfo.TransRecords t : cardInfo.transRecords) {
      // Each record becomes one TradeInfo; transAmount "12.34" gives 1234, and "0.015" gives 1
      // after truncation.
      TradeInfo tradeInfo = new TradeInfo();
      // The decimal amount string is scaled by 100 as a BigDecimal, and longValue truncates toward
      // zero.
      tradeInfo.setTradeMoney(BigDecimal
          .valueOf(Double.parseDouble(t.transAmount))
          .multiply(BigDecimal.valueOf(100))
          .longValue());
      // Starts as the current time, so a transDate that fails to parse yields today's date and
      // time rather than an error.
      Date tradeDate = new Date();
      try {
        tradeDate = InsdfDateTime.parse(t.transDate);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      tradeInfo.setTradeDate(InsdfDate.format(tradeDate));
      tradeInfo.setTradeTime(InsdfTime.format(tradeDate));
      // Type 11 maps to "09" and anything else to "02"; a non-numeric type throws, which escapes
      // transHuaweiToCardinfo because getTradeInfos is called outside its try.
      int transType = Integer.parseInt(t.transType);
      if (transType == 11) {
        tradeInfo.setTradeType("09");
      } else {
        tradeInfo.setTradeType("02");
      }
      tradeInfos.add(tradeInfo);
    }

    return tradeInfos;
  }

  /**
   * Balance string times 100 as an int, truncated: "35.678" gives 3567; a non-numeric string
   * throws NumberFormatException.
   */
  public static int transHuaweiCardBalance(String balanceStr) {
    return BigDecimal
        .valueOf(Double.parseDouble(balanceStr))
        .multiply(BigDecimal.valueOf(100))
        .intValue();
  }

  public static com.mellebex.card.bean.CardInfo transHuaweiToCardinfo(CardInfo huaweiCardInfo) {
    com.mellebex.card.bean.CardInfo cardInfo = new com.mellebex.card.bean.CardInfo();
    cardInfo.setCardBalance(transHuaweiCardBalance(huaweiCardInfo.balance));
    // Status is always set to OK on this path, and the slashes are taken out of the validity date.
    cardInfo.setCardStatus(EnumCardAppStatus.CARD_STATUS_OK);
    cardInfo.setOverCardDate(huaweiCardInfo.validateDate.replace("/", ""));
    cardInfo.setCardNum(huaweiCardInfo.cardNo);
    cardInfo.setTradeInfo(getTradeInfos(huaweiCardInfo));
    // 月累计消费
    try {
      // A null custInfo or a non-numeric isMonth is printed and ignored, so the card is returned
      // without monthly consumption info.
      RecombinationConsumeInfo info = new RecombinationConsumeInfo();
      info.setMonthTradeAmount(huaweiCardInfo.custInfo.metroAccumAmt);
      info.setTradeMonth(Integer.parseInt(huaweiCardInfo.custInfo.isMonth));
      cardInfo.setRecombinationConsumeInfo(info);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return cardInfo;
  }

  public static CardInfoGather transHuaweiToCardinfoGather(CardInfo huaweiCardInfo) {
    com.mellebex.card.bean.CardInfo cardInfo = transHuaweiToCardinfo(huaweiCardInfo);
    return transToCardinfoGather(cardInfo);
  }

  public static com.mellebex.card.bean.CardInfo transOppoToCardinfo(OppoCardInfo oppoCardInfo) {
    com.mellebex.card.bean.CardInfo cardInfo = new com.mellebex.card.bean.CardInfo();
    List<TradeInfo> tradeInfos = new ArrayList<>();
    for (OppoCardInfo.TradeRecord r : oppoCardInfo.transRecords) {
      TradeInfo tradeInfo = new TradeInfo();
      // transDate must have at least eight characters; a 14-character timestamp splits into 8 for
      // the date and 6 for the time.
      tradeInfo.setTradeDate(r.transDate.substring(0, 8));
      tradeInfo.setTradeTime(r.transDate.substring(8));
      // The amount and balance are copied as they are, with no times-100 scaling as on the Huawei
      // path.
      tradeInfo.setTradeMoney(r.transAmount);
      // Oppo marks "09" with type 11, as Huawei does, while Vivo and Xiaomi use type 1.
      tradeInfo.setTradeType(r.transType == 11 ? "09" : "02");
      tradeInfos.add(tradeInfo);
    }

    cardInfo.setTradeInfo(tradeInfos);
    cardInfo.setCardNum(oppoCardInfo.cardNo);
    cardInfo.setCardBalance(oppoCardInfo.balance);
    return cardInfo;
  }

  /**
   * The card number becomes the applet number in PublicBasicInfo; only the fields set here are
   * copied, and the trade list is passed on directly.
   */
  public static CardInfoGather transToCardinfoGather(com.mellebex.card.bean.CardInfo cardInfo) {
    CardInfoGather cardinfoGather = new CardInfoGather();
    cardinfoGather.setTradeInfo(cardInfo.getTradeInfo());
    PublicBasicInfo publicBasicInfo = new PublicBasicInfo();
    publicBasicInfo.setAppletNo(cardInfo.getCardNum());
    publicBasicInfo.setCardTypeFlag(cardInfo.getCardTypeFlag());
    publicBasicInfo.setAppletTypeFlag(cardInfo.getAppletType());
    cardinfoGather.setPublicBasicInfo(publicBasicInfo);
    cardinfoGather.setCardType(cardInfo.getCardType());
    cardinfoGather.setCardBalance(cardInfo.getCardBalance());
    cardinfoGather.setGetRecombinationConsume(cardInfo.getRecombinationConsumeInfo());
    return cardinfoGather;
  }

  public static com.mellebex.card.bean.CardInfo transVivoToCardinfo(VivoCardInfo vivoCardInfo) {
    com.mellebex.card.bean.CardInfo cardInfo = new com.mellebex.card.bean.CardInfo();
    List<TradeInfo> tradeInfos = new ArrayList<>();
    for (VivoCardInfo.TradeRecord r : vivoCardInfo.transRecords) {
      TradeInfo tradeInfo = new TradeInfo();
      tradeInfo.setTradeDate(r.transDate.substring(0, 8));
      tradeInfo.setTradeTime(r.transDate.substring(8));
      tradeInfo.setTradeMoney(r.transAmount);
      tradeInfo.setTradeType(r.transType == 1 ? "09" : "02");
      tradeInfos.add(tradeInfo);
    }

    cardInfo.setTradeInfo(tradeInfos);
    cardInfo.setCardNum(vivoCardInfo.cardNo);
    // Vivo's balance is passed through TFTUtils.convertAmount, unlike the Oppo and Xiaomi
    // balances, which are copied directly.
    cardInfo.setCardBalance(TFTUtils.convertAmount(vivoCardInfo.balance));
    return cardInfo;
  }

  public static com.mellebex.card.bean.CardInfo transXiaomiToCardinfo(XiaomiCardInfo xiaomiCardInfo) {
    com.mellebex.card.bean.CardInfo cardInfo = new com.mellebex.card.bean.CardInfo();
    List<TradeInfo> tradeInfos = new ArrayList<>();
    for (XiaomiCardInfo.TradeRecord r : xiaomiCardInfo.tradeRecords) {
      TradeInfo tradeInfo = new TradeInfo();
      // Same split as the other wallets: the first eight characters of tradeDate are the date and
      // the rest is the time.
      tradeInfo.setTradeDate(r.tradeDate.substring(0, 8));
      tradeInfo.setTradeTime(r.tradeDate.substring(8));
      tradeInfo.setTradeMoney(r.tradeAmount);
      tradeInfo.setTradeType(r.tradeType == 1 ? "09" : "02");
      tradeInfos.add(tradeInfo);
    }

    cardInfo.setTradeInfo(tradeInfos);
    cardInfo.setCardNum(xiaomiCardInfo.cardNo);
    cardInfo.setCardBalance(xiaomiCardInfo.balance);
    return cardInfo;
  }
}
