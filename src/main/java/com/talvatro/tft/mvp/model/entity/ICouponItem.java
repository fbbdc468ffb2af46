/*
 * Read-only view of a serializable coupon with its display fields, a state code and a state name.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public interface ICouponItem extends Serializable {

    /**
     * Named values for the state code: 0 unused, 1 used, 2 expired and 3 about to expire.
     */
    int STATE_UNUSE = 0;
    int STATE_USED = 1;
    int STATE_EXPIRED = 2;
    int STATE_WILL_EXPIRE = 3;

    String getId();
    String getName();
    String getValidateDate();
    String getPrice();
    String getDetailUrl();
    String getUseArea();
    String getUseConditions();
    String getCodeContent();

    int getStateCode();
    String getStateName();
}
