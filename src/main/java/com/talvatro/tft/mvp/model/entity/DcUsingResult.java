/*
 * Carries whether a discount card is in effect, together with that card's name and a list of
 * DcUrlConfig entries. haveUsingCard is true only for the exact string "1"; null or any other
 * value gives false.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DcUsingResult implements Serializable {
    private String cardName;
    /**
     * 是否有正在生效的优惠卡
     * 0 - 无正在生效的优惠卡
     * 1 - 有正在生效的优惠卡
     */
    private String usingFlag;
    private List<DcUrlConfig> faceList;

    public String getCardName() { return cardName; }

    public String getUsingFlag() { return usingFlag; }

    /**
     * 是否有正在生效的优惠卡
     * @return true 有正在生效的优惠卡
     * false 没有正在生效的优惠卡
     */
    public boolean haveUsingCard() { return "1".equals(usingFlag); }

    public void setCardName(String cardName) { this.cardName = cardName; }

    public void setUsingFlag(String usingFlag) { this.usingFlag = usingFlag; }

    public List<DcUrlConfig> getFaceList() {
        return faceList;
    }
}
