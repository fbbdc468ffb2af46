/*
 * Has the same shape as a card-read result without the holder name and real-name flag: card
 * number, student and old flags, and two int arrays. All are set together in the constructor and
 * can be changed through chaining setters. The arrays are stored and returned as the same
 * references, not as copies.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class ReadCardWithRechargeCountResult implements Serializable {
    private String cardNumber;
    private boolean isStudentCard;
    private boolean isOldCard;
    /**
     * Kept beside counts, but nothing here ties their lengths together, so keep them matched when
     * building one.
     */
    private int[] countYears;
    private int[] counts;

    public ReadCardWithRechargeCountResult(String cardNumber, boolean isStudentCard, boolean isOldCard, int[] countYears, int[] counts) {
        this.cardNumber = cardNumber;
        this.isStudentCard = isStudentCard;
        this.isOldCard = isOldCard;
        this.countYears = countYears;
        this.counts = counts;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int[] getCountYears() {
        return countYears;
    }

    public int[] getCounts() {
        return counts;
    }

    public boolean isOldCard() {
        return isOldCard;
    }

    public boolean isStudentCard() {
        return isStudentCard;
    }

    /**
     * Each setter returns this, so several can be chained after the constructor.
     */
    public ReadCardWithRechargeCountResult setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public ReadCardWithRechargeCountResult setCountYears(int[] countYears) {
        this.countYears = countYears;
        return this;
    }

    public ReadCardWithRechargeCountResult setCounts(int[] counts) {
        this.counts = counts;
        return this;
    }

    public ReadCardWithRechargeCountResult setOldCard(boolean oldCard) {
        isOldCard = oldCard;
        return this;
    }

    public ReadCardWithRechargeCountResult setStudentCard(boolean studentCard) {
        isStudentCard = studentCard;
        return this;
    }
}
