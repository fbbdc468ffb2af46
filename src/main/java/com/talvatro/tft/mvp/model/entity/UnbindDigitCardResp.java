/*
 * Serializable response holding an orderId and a list of DigitCardApdu entries, both as public
 * fields.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class UnbindDigitCardResp implements Serializable {
    public String orderId;
    public ArrayList<DigitCardApdu> apduList;
}
