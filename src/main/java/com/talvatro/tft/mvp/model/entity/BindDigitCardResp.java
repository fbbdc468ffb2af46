/*
 * Serializable holder of an order id and an ArrayList of DigitCardApdu entries, both in public
 * fields.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BindDigitCardResp implements Serializable {
    public String orderId;
    public ArrayList<DigitCardApdu> apduList;
}
