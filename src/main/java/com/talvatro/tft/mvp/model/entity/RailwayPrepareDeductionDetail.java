/*
 * Carries one pre-deduction trade record: amount, order, trade and trip numbers, channel and
 * status strings, a numeric trade type, and an ordered timeline of dated steps. Values are filled
 * through the setters and read back unchanged, and no field is parsed or validated here. The
 * timeline starts as an empty list, so readers can iterate it without a null check unless
 * setTimeline is given null.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class RailwayPrepareDeductionDetail {

    /**
     * The amount is kept as a string, so any formatting or arithmetic is left to the caller.
     */
    private String amount;
    private String orderNo;
    private String payType;
    private String title;
    private String tradeChannel;
    private String tradeNo;
    private String tradeStatus;
    /**
     * A primitive int, so an unset trade type reads as 0 rather than null.
     */
    private int tradeType;
    private String tripNo;
    /**
     * Starts empty so that getTimeline on a freshly built object never returns null.
     */
    private List<info> timeline = new ArrayList<>();

    public String getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Returns the live list, so adding to it changes this record's timeline.
     */
    public List<info> getTimeline() {
        return timeline;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeChannel() {
        return tradeChannel;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public int getTradeType() {
        return tradeType;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Replaces the list reference outright; passing null undoes the empty default.
     */
    public void setTimeline(List<info> timeline) {
        this.timeline = timeline;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeChannel(String tradeChannel) {
        this.tradeChannel = tradeChannel;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    /**
     * One timeline step made of a date string, a description and a mark, all stored exactly as
     * given.
     */
    public static class info {

        private String date;
        private String description;
        private String mark;

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getMark() {
            return mark;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
