/*
 * Request fields for a repair operation, where cardType starts at -1 until it is set.
 */
package com.talvatro.tft.mvp.model.entity;

public class EseRepairParams {
    public int operationType;
    public int cardType = -1;
    public String refundTicketid;
}
