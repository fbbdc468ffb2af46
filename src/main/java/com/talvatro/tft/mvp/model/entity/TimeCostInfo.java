/*
 * Holds one public String amount, which stays null until a caller assigns it.
 */
package com.talvatro.tft.mvp.model.entity;

public class TimeCostInfo {

    public String amount;
}
