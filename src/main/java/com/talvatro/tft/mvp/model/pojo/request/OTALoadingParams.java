/*
 * Holds the card number, onLineTN, card balance, applet AID, amount and task index for a loading
 * task, plus a toString that prints every field.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class OTALoadingParams {
    /**
     * cardNum : cardNum
     * ocOrderNo : ocOrderNo
     * cardBalance : cardBalance
     * appletAID : appletAID
     * amount : amount
     * taskIndex : taskIndex
     */

    private String cardNum;
    /**
     * The comment above and toString both call this value ocOrderNo, not onLineTN.
     */
    private String onLineTN;
    private String cardBalance;
    private String appletAID;
    /**
     * amount is an int defaulting to 0, while cardBalance is a String, so the two need different
     * handling when compared or summed.
     */
    private int amount;
    private int taskIndex;

    public int getAmount() {
        return amount;
    }

    public String getAppletAID() {
        return appletAID;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getOnLineTN() {
        return onLineTN;
    }

    public int getTaskIndex() {
        return taskIndex;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAppletAID(String appletAID) {
        this.appletAID = appletAID;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    @Override
    public String toString() {
        // Prints onLineTN under the label ocOrderNo, so output uses that name. Null Strings print
        // in quotes: an unset card number appears as cardNum='null'.
        return "OTALoadingParams{" + "cardNum='" + cardNum + '\'' + ", ocOrderNo='" + onLineTN + '\'' +
                ", cardBalance='" + cardBalance + '\'' + ", appletAID='" + appletAID + '\'' + ", amount=" + amount +
                ", taskIndex=" + taskIndex + '}';
    }
}
