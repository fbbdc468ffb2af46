/*
 * Serializable summary of unfinished orders: a count, a total amount held as a double, a title, a
 * temp string and the string list onlineTNs. All values are set through setters or the
 * three-argument constructor, without checks.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

//未完成订单 Model
public class UnfinishOrder implements Serializable{
    private int unfinishNum;//未完成订单数量
    private double unfinishAmount;//未完成订单所需金额
    private String title;//标题
    private String temp;
    /**
     * Stored and returned by reference, not copied; null until set.
     */
    private List<String> onlineTNs;

    public List<String> getOnlineTNs() {
        return onlineTNs;
    }

    public String getTemp() {
        return temp;
    }

    public String getTitle() {
        return title;
    }

    public double getUnfinishAmount() {
        return unfinishAmount;
    }

    public int getUnfinishNum() {
        return unfinishNum;
    }

    public void setOnlineTNs(List<String> onlineTNs) {
        this.onlineTNs = onlineTNs;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnfinishAmount(double unfinishAmount) {
        this.unfinishAmount = unfinishAmount;
    }

    public void setUnfinishNum(int unfinishNum) {
        this.unfinishNum = unfinishNum;
    }

    public UnfinishOrder() {
    }

    /**
     * Takes the amount as an int and widens it into the double field, so 350 becomes 350.0. title
     * and temp stay null.
     */
    public UnfinishOrder(int unfinishNum, int unfinishAmount, List<String> onlineTNs) {
        this.unfinishNum = unfinishNum;
        this.unfinishAmount = unfinishAmount;
        this.onlineTNs = onlineTNs;
    }
}
