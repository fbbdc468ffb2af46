/*
 * Card type codes. These extend the constants inherited from ApplyCardType, so both sets share one
 * namespace.
 */
package com.talvatro.tft.app.constants;

/**
 * 卡类型
 */
public interface TftCardType extends ApplyCardType {
    int TYPE_ENTITY = 0x04;
    /**
     * Deprecated. It still compiles, but every use draws a warning.
     */
    @Deprecated
    int TYPE_ENTITY_BLUETOOTH = 0x05;
    // HLHT 卡
    int TYPE_HLHT = 0x08;
}
