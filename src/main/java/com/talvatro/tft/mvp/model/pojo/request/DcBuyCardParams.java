/*
 * Carries a purchase request with funds channel and trade type as ints, and amount, batch number,
 * url id and card name as strings. Unlike the coupon purchase type, the trade type here comes from
 * the caller, through either the constructor or setTradeType.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DcBuyCardParams {
    /*
    "fundsChannel": 20,
    "amount": "100000",
    "tradeType": 10,//10:申领 20:充值
    "batchNo": "20191004101245456re0",
    "urlId": "32130861091apcjk8f46a"(可选)
     */

    private int fundsChannel;
    private String amount;
    /**
     * Because this is a primitive int, it defaults to 0 when neither the full constructor nor
     * setTradeType sets it.
     */
    private int tradeType;
    private String batchNo;
    private String urlId;
    /**
     * Not shown in the field sample above, but the full constructor sets it like every other
     * field.
     */
    private String cardName;

    public DcBuyCardParams() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCardName() {
        return cardName;
    }

    public int getFundsChannel() {
        return fundsChannel;
    }

    public int getTradeType() {
        return tradeType;
    }

    public String getUrlId() {
        return urlId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setFundsChannel(int fundsChannel) {
        this.fundsChannel = fundsChannel;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }

    /**
     * Takes all six values in declaration order. A null urlId simply leaves that field null.
     */
    public DcBuyCardParams(int fundsChannel, String amount, int tradeType, String batchNo, String urlId, String cardName) {
        this.fundsChannel = fundsChannel;
        this.amount = amount;
        this.tradeType = tradeType;
        this.batchNo = batchNo;
        this.urlId = urlId;
        this.cardName = cardName;
    }
}
