/*
 * Pairing modes of a BLE device, each tied to a fixed integer code 1–4 that getValue returns.
 */
package com.selnedor.ble;

/**
 * BLE设备配对类型
 */
public enum BleBindType {
    /**
     * 按键配对
     */
    PRESS_BUTTON(1),
    /**
     * 扣费配对
     */
    KNOCK_BAND(2),
    /**
     * 输入配对码配对
     */
    AUTH_CODE(3),
    /**
     * 设备未配对
     */
    NOT_PAIR(4);


    /**
     * The code comes from the constant's constructor argument.
     */
    private int value;

    BleBindType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
