/*
 * Base for the bus and metro QR trip records, carrying only the int routingType and the
 * Serializable marker they inherit.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * @Descaription: 二维码进出站 基类
 */
public class QrRoutingData implements Serializable {

    private int routingType;

    /**
     * Leaves routingType at 0.
     */
    public QrRoutingData() {
    }

    public QrRoutingData(int routingType) {
        this.routingType = routingType;
    }

    public int getRoutingType() {
        return routingType;
    }

    public void setRoutingType(int routingType) {
        this.routingType = routingType;
    }
}
