/*
 * Monthly recharge statistic kept as two strings, a date and a count, with no conversion; the date
 * accessors read and write the field RechageDate.
 */
package com.talvatro.tft.mvp.model.entity;

//充值月统计
public class CardRechargeCountInfo {

    private String RechageDate;
    private String rechageCount;

    public String getRechageCount() {
        return rechageCount;
    }

    public String getRechageDate() {
        return RechageDate;
    }

    public void setRechageCount(String rechageCount) {
        this.rechageCount = rechageCount;
    }

    public void setRechageDate(String rechageDate) {
        this.RechageDate = rechageDate;
    }
}
