/*
 * Describes a digital card wallet with display images, names, a bind count and a list of bank
 * entries, all held in public fields.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DigitCardAllBean implements Serializable {
    public String bankBgImage;
    public String bankBgLogo;
    public String cardType;
    public String walletName;
    public String walletTitle;
    public String bankLogo;
    public String bankName;
    public int bindCardNum;
    public List<CardBankInfo> bankList;

    /**
     * Must be Serializable as well, because entries sit in bankList inside the Serializable outer
     * bean.
     */
    public static class CardBankInfo implements Serializable {
        public String bindStatus;
        public String cardNo;
        public String orderId;
        /** The card's printed number (hex); empty while the card is not opened. */
        public String hexPrintNo;

    }
}
