/*
 * Read-only response with the binding status as a plain int.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 绑卡状态
 */
public class BindStatus {

    private int bindStatus;

    public int getBindStatus() {
        return bindStatus;
    }
}
