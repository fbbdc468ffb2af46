/*
 * Groups five public int amounts, one per payment category, read and written directly with no
 * accessors.
 */
package com.talvatro.tft.mvp.model.entity;

public class ConsumeStatistics {
    public int busAmount;
    public int cardAmount;
    public int hlifeAmount;
    public int railwayAmount;
    public int subwayAmount;
}
