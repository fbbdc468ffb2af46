/*
 * Pairs each card applet status constant with a fixed int code from 0 to 3; isOk and isLock test
 * that stored code, so they are true only for codes 0 and 3.
 */
package com.mellebex.card.enums;

public enum EnumCardAppStatus {
    /**
     * 卡正常状态
     */
    CARD_STATUS_OK(0),
    /**
     * 交通卡小程序不存在
     */
    CARD_STATUS_APPLET_NO_EXIST(1),
    /**
     * 未知
     */
    CARD_STATUS_UNKNOWN(2),
    /**
     * 交通卡小程序已锁定
     */
    CARD_STATUS_LOCK(3);


    private int value = -1;

    EnumCardAppStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public boolean isLock() {
        return this.value==3;
    }

    public boolean isOk() {
        return this.value==0;
    }
}
