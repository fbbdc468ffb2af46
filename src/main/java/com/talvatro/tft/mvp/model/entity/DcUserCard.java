/*
 * Holds one of the user's discount cards as read from a response and serves it through
 * IDiscountCard, whose methods turn raw string fields into display values. getDesc joins the rule
 * texts, getExpireType and getRemainDays parse numeric strings with fallbacks, and getImageUrl and
 * getRulesH5Url reach into the two nested beans. The nested beans carry the rule list and the
 * image config.
 */
package com.talvatro.tft.mvp.model.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DcUserCard implements IDiscountCard {
    private String activationExpireTime;
    private String activationStartTime;
    private String batchNo;
    private String cardDuration;
    private String cardName;
    private String cardNo;
    private String cardTrade;
    private double discount;
    private String invalidEnums;
    private String invalidTime;
    private int perDeductLimit;
    private String popupFlag;
    /**
     * Rules attached to the card; getDesc reads each rule's ruleContent, but getRulesH5Url reads
     * only the first rule's url.
     */
    private ArrayList<RuleResultVosBean> ruleResultVos;
    /**
     * Boxed so that an absent count stays null instead of reading as 0; getRemainCounts hands it
     * out unchanged, so callers must check for null before unboxing.
     */
    @Nullable
    private Integer surplusNum;
    private String surplusTime;
    private UrlConfigResultVoBean urlConfigResultVo;
    private String urlId;
    private String validTime;

    /**
     * The interface's activation dates map straight to the activation fields, while getExpireDate
     * and getValidStartDate map to invalidTime and validTime.
     */
    @Override
    public String activeExpireDate() { return activationExpireTime; }

    @Override
    public String activeStartDate() { return activationStartTime; }

    public String getActivationExpireTime() { return activationExpireTime; }

    public String getActivationStartTime() { return activationStartTime; }

    public String getBatchNo() { return batchNo; }

    public String getCardDuration() { return cardDuration; }

    public String getCardName() { return cardName; }

    public String getCardNo() { return cardNo; }

    public String getCardTrade() { return cardTrade; }

    @Override
    public String getDesc() {
        // A null list and an empty list both give an empty string. Rules with a null ruleContent
        // are skipped, so contents "A", null and "B" give "A，B", joined with a full-width comma.
        // If every content is null, the empty list joins to an empty string.
        if (ruleResultVos != null && ruleResultVos.size() != 0) {
          List<String> discountInfos = new ArrayList<>();
          for (RuleResultVosBean bean : ruleResultVos) {
            if (bean.ruleContent != null) {
              discountInfos.add(bean.ruleContent);
            }
          }
          return TextUtils.join("，", discountInfos);
        }
        return "";
    }

    public double getDiscount() { return discount; }

    @Override
    public String getExpireDate() { return invalidTime; }

    @Override
    public int getExpireType() {
        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text,
        // so "3" gives 3, while null, "" or "x" all give -1.
        try {
            return Integer.parseInt(invalidEnums);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Falls back to an empty string only when the config bean itself is missing; a bean with no
     * url returns null.
     */
    @Override
    public String getImageUrl() { return urlConfigResultVo != null ? urlConfigResultVo.getUrl() : ""; }

    public String getInvalidEnums() { return invalidEnums; }

    public String getInvalidTime() { return invalidTime; }

    @Override
    public String getName() { return cardName; }

    public int getPerDeductLimit() { return perDeductLimit; }

    public String getPopupFlag() { return popupFlag; }

    @Override
    public Integer getRemainCounts() { return surplusNum; }

    @Override
    public int getRemainDays() {
        // Any exception falls back to 0, so "7" gives 7, and null or "7 days" give 0; a caller
        // cannot tell a parsed 0 from a failed parse.
        try {
            return Integer.parseInt(surplusTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public ArrayList<RuleResultVosBean> getRuleResultVos() { return ruleResultVos; }

    @Override
    public String getRulesH5Url() {
        // Only the first rule's url is used. An empty or null list gives an empty string, but a
        // first rule without a url still gives null.
        if (ruleResultVos != null && ruleResultVos.size() > 0) {
            return ruleResultVos.get(0).getUrl();
        }
        return "";
    }

    public String getSurplusTime() { return surplusTime; }

    public UrlConfigResultVoBean getUrlConfigResultVo() { return urlConfigResultVo; }

    public String getUrlId() { return urlId; }

    @Override
    public String getValidStartDate() { return validTime; }

    public String getValidTime() { return validTime; }

    /**
     * 是否为公交卡
     * @return true - 该优惠卡为"公交卡"
     * false - 该优惠卡非"公交卡"
     */
    @Override
    public boolean isBus() { return "02".equals(cardTrade); }

    /**
     * This setter and the ones for invalidEnums and popupFlag return the card so that calls can be
     * chained; the other setters return void.
     */
    public DcUserCard setActivationExpireTime(String activationExpireTime) {
        this.activationExpireTime = activationExpireTime;
        return this;
    }

    public DcUserCard setActivationStartTime(String activationStartTime) {
        this.activationStartTime = activationStartTime;
        return this;
    }

    public void setBatchNo(String batchNo) { this.batchNo = batchNo; }

    public void setCardDuration(String cardDuration) { this.cardDuration = cardDuration; }

    public void setCardName(String cardName) { this.cardName = cardName; }

    public void setCardNo(String cardNo) { this.cardNo = cardNo; }

    public void setCardTrade(String cardTrade) { this.cardTrade = cardTrade; }

    public void setDiscount(double discount) { this.discount = discount; }

    public DcUserCard setInvalidEnums(String invalidEnums) {
        this.invalidEnums = invalidEnums;
        return this;
    }

    public void setInvalidTime(String invalidTime) { this.invalidTime = invalidTime; }

    public void setPerDeductLimit(int perDeductLimit) { this.perDeductLimit = perDeductLimit; }

    public DcUserCard setPopupFlag(String popupFlag) {
        this.popupFlag = popupFlag;
        return this;
    }

    public void setRuleResultVos(ArrayList<RuleResultVosBean> ruleResultVos) { this.ruleResultVos = ruleResultVos; }

    public void setSurplusTime(String surplusTime) { this.surplusTime = surplusTime; }

    public void setUrlConfigResultVo(UrlConfigResultVoBean urlConfigResultVo) { this.urlConfigResultVo = urlConfigResultVo; }

    public void setUrlId(String urlId) { this.urlId = urlId; }

    public void setValidTime(String validTime) { this.validTime = validTime; }

    /**
     * @return true - 激活或取消激活某张优惠卡的请求提示结果需要覆盖激活或取消某张优惠卡的请求结果
     * false - 不需要覆盖
     */
    public boolean shouldTipsOverrideOperate() { return "1".equals(popupFlag); }


    /**
     * One rule entry of the card; within this class, only its ruleContent and url are read, by
     * getDesc and getRulesH5Url.
     */
    public static class RuleResultVosBean implements Serializable {
        private String ruleContent;
        private String ruleName;
        private String url;

        public String getRuleContent() { return ruleContent; }

        public String getRuleName() { return ruleName; }

        public String getUrl() { return url; }

        public void setRuleContent(String ruleContent) { this.ruleContent = ruleContent; }

        public void setRuleName(String ruleName) { this.ruleName = ruleName; }

        public void setUrl(String url) { this.url = url; }
    }


    /**
     * Image config for the card; getImageUrl reads only its url.
     */
    public static class UrlConfigResultVoBean implements Serializable {
        private String name;
        private String position;
        private String url;

        public String getName() { return name; }

        public String getPosition() { return position; }

        public String getUrl() { return url; }

        public void setName(String name) { this.name = name; }

        public void setPosition(String position) { this.position = position; }

        public void setUrl(String url) { this.url = url; }
    }
}
