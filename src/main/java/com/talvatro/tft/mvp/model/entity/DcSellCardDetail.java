/*
 * Describes a card on sale: prices, limits, stock, purchase state, rules, URL configs and feature
 * details. Its checks are plain comparisons on fields: buyFlag against three string codes,
 * remainingNum against "0" and showFlag against 1. As a CardTradeType it exposes cardTrade and
 * hands the bus and metro checks to CardTradeChecker. Some setters return this while the rest
 * return void, so only the fluent ones can be chained.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

import unnamed.CardTradeChecker;

public class DcSellCardDetail implements CardTradeType{
    private int actPrice;
    private String batchNo;
    private int cardDuration;
    private String cardName;
    private String cardTrade;
    private String cardTradeName;
    private int dayLimitTimes;
    private String id;
    private int orgPrice;
    private int perDeductLimit;
    /**
     * Kept as a string. isSellOut matches only the exact text "0", so "00", " 0" or null do not
     * count as sold out.
     */
    private String remainingNum;
    private String sellCardName;
    private List<DcRule> ruleResultVos;
    private List<DcUrlConfig> urlConfigResultVos;
    /**
     * buyFlag 的取值
     */
    private static final String BUY_AVAILABLE = "0";//可购买
    private static final String BUY_NOT_AVAILABLE_TRADE_CARD_LIMIT = "1";//暂不能购买，交易卡限制
    private static final String BUY_NOT_AVAILABLE_SELL_CARD_LIMIT = "2";//暂不能购买，售卡限制

    /**
     * Compared with equals called on the constant, so a null buyFlag makes isBuyAvailable,
     * isTradeCardLimit and isSellCardLimit all false. An unknown code such as "3" does the same.
     */
    private String buyFlag;
    /**
     * 1 显示余量
     */
    private int showFlag;
    /**
     * showInvalidTime, validDate, remainValue and featureDetail have getters only; this class
     * offers no setter for any of them.
     */
    private boolean showInvalidTime; //按有效期(而非次数)展示
    private String validDate;
    private String remainValue;
    private List<DcFeatureDetail> featureDetail;

    public int getActPrice() {
        return actPrice;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBuyFlag() {
        return buyFlag;
    }

    public int getCardDuration() {
        return cardDuration;
    }

    public String getCardName() {
        return cardName;
    }

    @Override
    public String getCardTrade() {
        return cardTrade;
    }

    public String getCardTradeName() {
        return cardTradeName;
    }

    public int getDayLimitTimes() {
        return dayLimitTimes;
    }

    public String getId() {
        return id;
    }

    public int getOrgPrice() {
        return orgPrice;
    }

    public int getPerDeductLimit() {
        return perDeductLimit;
    }

    public String getRemainingNum() {
        return remainingNum;
    }

    public List<DcRule> getRuleResultVos() {
        return ruleResultVos;
    }

    public String getSellCardName() {
        return sellCardName;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public List<DcUrlConfig> getUrlConfigResultVos() {
        return urlConfigResultVos;
    }

    /**
     * 是否可购买
     */
    public boolean isBuyAvailable() {
        return BUY_AVAILABLE.equals(buyFlag);
    }

    /**
     * Matches code "2", while isTradeCardLimit matches "1". Since buyFlag holds one value, at most
     * one of the three buyFlag checks is true.
     */
    public boolean isSellCardLimit() {
        return BUY_NOT_AVAILABLE_SELL_CARD_LIMIT.equals(buyFlag);
    }

    /**
     * Independent of buyFlag: a card can be sold out while buyFlag is "0", and this class never
     * combines the two checks.
     */
    public boolean isSellOut() {
        return "0".equals(remainingNum);
    }

    /**
     * 是否显示剩余数量
     */
    public boolean isShowRemainCount() {
        // Any value other than 1, including the default 0, hides the count.
        return showFlag == 1;
    }

    public boolean isTradeCardLimit() {
        return BUY_NOT_AVAILABLE_TRADE_CARD_LIMIT.equals(buyFlag);
    }

    public void setActPrice(int actPrice) {
        this.actPrice = actPrice;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBuyFlag(String buyFlag) {
        this.buyFlag = buyFlag;
    }

    public void setCardDuration(int cardDuration) {
        this.cardDuration = cardDuration;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardTrade(String cardTrade) {
        this.cardTrade = cardTrade;
    }

    /**
     * Fluent setter that returns this, e.g.
     * detail.setCardTradeName(n).setSellCardName(s).setShowFlag(1).
     */
    public DcSellCardDetail setCardTradeName(String cardTradeName) {
        this.cardTradeName = cardTradeName;
        return this;
    }

    public void setDayLimitTimes(int dayLimitTimes) {
        this.dayLimitTimes = dayLimitTimes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgPrice(int orgPrice) {
        this.orgPrice = orgPrice;
    }

    public void setPerDeductLimit(int perDeductLimit) {
        this.perDeductLimit = perDeductLimit;
    }

    public void setRemainingNum(String remainingNum) {
        this.remainingNum = remainingNum;
    }

    public void setRuleResultVos(List<DcRule> ruleResultVos) {
        this.ruleResultVos = ruleResultVos;
    }

    public DcSellCardDetail setSellCardName(String sellCardName) {
        this.sellCardName = sellCardName;
        return this;
    }

    public DcSellCardDetail setShowFlag(int showFlag) {
        this.showFlag = showFlag;
        return this;
    }

    public void setUrlConfigResultVos(List<DcUrlConfig> urlConfigResultVos) {
        this.urlConfigResultVos = urlConfigResultVos;
    }

    @Override
    public boolean isBusTrade() {
        // Delegates to CardTradeChecker with this object as the CardTradeType; no trade logic is
        // kept in this class.
        return CardTradeChecker.isBus(this);
    }

    @Override
    public boolean isMetroTrade() {
        return CardTradeChecker.isMetro(this);
    }

    public boolean isShowInvalidTime() {
        return showInvalidTime;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getRemainValue() {
        return remainValue;
    }

    public List<DcFeatureDetail> getFeatureDetail() {
        return featureDetail;
    }
}
