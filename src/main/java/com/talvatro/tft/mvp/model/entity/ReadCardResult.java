/*
 * Holds what a card read produced: card number, holder name, student, old and real-name flags, and
 * two int arrays. The constructor sets every field at once, and the setters return this so that
 * single values can be changed in a chain. The class is Serializable, so every field, including
 * both arrays, is written out when the object is serialized.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class ReadCardResult implements Serializable {
    private String cardNumber;
    private String cardHolderName;
    private boolean isStudentCard;
    private boolean isOldCard;
    private boolean isRealNamed;
    /**
     * Both arrays are kept as the references passed in, not as copies, so later writes to the
     * caller's arrays show up here.
     */
    private int[] countYears;
    private int[] counts;

    public ReadCardResult(String cardNumber, String cardHolderName, boolean isStudentCard, boolean isOldCard, boolean isRealNamed, int[] countYears, int[] counts) {
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.isStudentCard = isStudentCard;
        this.isOldCard = isOldCard;
        this.isRealNamed = isRealNamed;
        // Assignment stores the caller's array, not a copy of it.
        this.countYears = countYears;
        this.counts = counts;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Returns the stored array itself, so writing into it changes this result.
     */
    public int[] getCountYears() {
        return countYears;
    }

    public int[] getCounts() {
        return counts;
    }

    public boolean isOldCard() {
        return isOldCard;
    }

    public boolean isRealNamed() {
        return isRealNamed;
    }

    public boolean isStudentCard() {
        return isStudentCard;
    }

    /**
     * Returns this for chaining; for example, result.setCardNumber(n).setOldCard(true) updates two
     * fields in one expression.
     */
    public ReadCardResult setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
        return this;
    }

    public ReadCardResult setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    /**
     * Replaces the reference only; counts is left as it was, so set both when the pairing must
     * match.
     */
    public ReadCardResult setCountYears(int[] countYears) {
        this.countYears = countYears;
        return this;
    }

    public ReadCardResult setCounts(int[] counts) {
        this.counts = counts;
        return this;
    }

    public ReadCardResult setOldCard(boolean oldCard) {
        isOldCard = oldCard;
        return this;
    }

    public ReadCardResult setRealNamed(boolean realNamed) {
        isRealNamed = realNamed;
        return this;
    }

    public ReadCardResult setStudentCard(boolean studentCard) {
        isStudentCard = studentCard;
        return this;
    }
}
