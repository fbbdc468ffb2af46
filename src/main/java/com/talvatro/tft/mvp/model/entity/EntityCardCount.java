/*
 * Read-only response with the count as an int; it is 0 when absent.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 已绑定实体卡数量
 */
public class EntityCardCount {

    private int count;

    public int getCount() {
        return count;
    }
}
