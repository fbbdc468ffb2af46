/*
 * Read-only view of a serializable discount card: its name, description, image, rules link, start
 * and end dates, remaining counts and days, and the reason it expired.
 */
package com.talvatro.tft.mvp.model.entity;

import androidx.annotation.Nullable;

import java.io.Serializable;

public interface IDiscountCard extends Serializable {
    /**
     * 到期类型未知
     */
    int EXPIRE_TYPE_UNKNOWN = -1;
    /**
     * Expire-type codes 1 to 4, alongside EXPIRE_TYPE_UNKNOWN (-1).
     */
    int EXPIRE_TYPE_ACTIVE_OVERDUE = 1;
    int EXPIRE_TYPE_REPLACE_BY_USER = 2;
    int EXPIRE_TYPE_ROLLBACK_BY_SYSTEM = 3;
    int EXPIRE_TYPE_USE_OVERDUE = 4;

    String getDesc();
    String getExpireDate();
    /**
     * May return null, so check the value before unboxing it.
     */
    @Nullable
    Integer getRemainCounts();
    String getImageUrl();
    String getName();
    boolean isBus();
    String getRulesH5Url();
    int getExpireType();
    int getRemainDays();
    //启用日期
    String activeStartDate();

    //启用截止日期
    String activeExpireDate();
    //有效使用期开始日期
    String getValidStartDate();
}
