/*
 * Pairs an int money amount with whether its option is checked.
 */
package com.talvatro.tft.mvp.model.entity;

public class MultiRadioGroupBean {
    //金额
    public int money;
    public boolean isChecked;
}
