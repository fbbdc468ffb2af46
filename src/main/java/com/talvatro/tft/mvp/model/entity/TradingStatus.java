/*
 * Contract for objects that report a numeric trading status, its description, and whether the
 * trade is unpaid.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.mvp.model.api.ApiCode;

public interface TradingStatus extends ApiCode {

    int getTradingStatus();

    String getTradingStatusDesc();

    boolean isUnPaid();

}
