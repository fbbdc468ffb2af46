/*
 * Date list entry holding two strings for the same date, dateForUp and dateShow; toString prints
 * both fields.
 */
package com.talvatro.tft.mvp.model.pojo;

/**
 * 日期列表
 */

public class PopupItem {

    private String dateForUp;
    private String dateShow;

    public PopupItem(String dateForUp, String dateShow) {
        this.dateForUp = dateForUp;
        this.dateShow = dateShow;
    }

    public String getDateForUp() {
        return dateForUp;
    }

    public String getDateShow() {
        return dateShow;
    }

    public void setDateForUp(String dateForUp) {
        this.dateForUp = dateForUp;
    }

    public void setDateShow(String dateShow) {
        this.dateShow = dateShow;
    }

    @Override
    public String toString() {
        // For fields x and y it yields PopupItem{dateForUp='x', dateShow='y'}; a null field
        // appears as 'null' inside the quotes.
        return "PopupItem{" +
                "dateForUp='" + dateForUp + '\'' +
                ", dateShow='" + dateShow + '\'' +
                '}';
    }
}
