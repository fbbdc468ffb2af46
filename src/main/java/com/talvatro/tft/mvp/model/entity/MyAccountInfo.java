/*
 * Holds the account balance as an int.
 */
package com.talvatro.tft.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 我的账户余额
 */
public class MyAccountInfo {

    /**
     * Gson fills this field from the JSON key currentBalance, not from the field's own name.
     */
    @SerializedName("currentBalance")
    private int acountBalance;//账户余额

    public MyAccountInfo() {
    }

    public int getAcountBalance() {
        return acountBalance;
    }

    public void setAcountBalance(int acountBalance) {
        this.acountBalance = acountBalance;
    }
}
