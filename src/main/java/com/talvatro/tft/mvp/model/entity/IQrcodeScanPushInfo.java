package com.talvatro.tft.mvp.model.entity;

import android.content.Context;

public interface IQrcodeScanPushInfo {
    /**
     * Scan types and trip types both use "01" and "02". Compare a value only against the constants
     * for its own getter.
     */
    String SCAN_TYPE_IN_STATION = "01";
    String SCAN_TYPE_OUT_STATION = "02";
    String OPERATION_COMPLETE = "COMPLETE";
    String OPERATION_CAL_TRIP_AMT = "CAL_TRIP_AMT";
    String TRIP_TYPE_METRO = "01";
    String TRIP_TYPE_BUS = "02";
    String TRIP_TYPE_RAILWAY = "03";

    String getScanType();
    boolean isInStation();
    boolean isOutStation();
    boolean isOperationComplete();
    boolean isOperationCalTripAmt();
    String getOprType();
    String getWelcomeMessage(Context context);
    String getTripType();
    boolean isMetro();
    boolean isBus();
    boolean isRailway();
}
