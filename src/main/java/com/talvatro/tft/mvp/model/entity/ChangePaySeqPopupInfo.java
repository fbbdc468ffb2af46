/*
 * Holds a tip text and a popUpBox flag string that decides whether the tip is shown.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 是否更换默认支付
 * */
public class ChangePaySeqPopupInfo {

    /**
     * tips : 工行E卡充值的，请使用工行E卡支付更便捷哦！
     * popUpBox : 1
     */

    private String tips;
    private String popUpBox;

    public String getPopUpBox() {
        return popUpBox;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Sets popUpBox to "0", so shouldTips returns false afterwards.
     */
    public void markDontTips() {
        this.popUpBox = "0";
    }

    public ChangePaySeqPopupInfo setPopUpBox(String popUpBox) {
        this.popUpBox = popUpBox;
        return this;
    }

    public ChangePaySeqPopupInfo setTips(String tips) {
        this.tips = tips;
        return this;
    }

    /**
     * True only for exactly "1"; null, "0" or any other text gives false.
     */
    public boolean shouldTips() {
        return "1".equals(popUpBox);
    }
}
