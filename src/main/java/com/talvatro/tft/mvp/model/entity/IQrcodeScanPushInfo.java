/*
 * Reads a scan push by comparing three raw codes with fixed constants: the scan type, the
 * operation type and the trip type. Implementers supply only the three getters, and the default
 * methods derive the boolean checks and the welcome text from them.
 */
package com.talvatro.tft.mvp.model.entity;

import android.content.Context;

import com.talvatro.tft.R;

public interface IQrcodeScanPushInfo {
    String SCAN_TYPE_IN_STATION = "01";
    String SCAN_TYPE_OUT_STATION = "02";
    String OPERATION_COMPLETE = "COMPLETE";
    String OPERATION_CAL_TRIP_AMT = "CAL_TRIP_AMT";
    String TRIP_TYPE_METRO = "01";
    String TRIP_TYPE_BUS = "02";
    String TRIP_TYPE_RAILWAY = "03";

    String getScanType();
    /**
     * Calls equals on the constant, so a null scan type returns false instead of throwing.
     */
    default boolean isInStation() {
        return SCAN_TYPE_IN_STATION.equals(getScanType());
    }
    default boolean isOutStation() {
        return SCAN_TYPE_OUT_STATION.equals(getScanType());
    }
    default boolean isOperationComplete() {
        return OPERATION_COMPLETE.equals(getOprType());
    }
    default boolean isOperationCalTripAmt() {
        return OPERATION_CAL_TRIP_AMT.equals(getOprType());
    }
    String getOprType();
    /**
     * Any scan type other than "02", including null, selects the in-station welcome string.
     */
    default String getWelcomeMessage(Context context) {
        return context.getString(isOutStation() ? R.string.qrcode_scan_welcome_out : R.string.qrcode_scan_welcome_in);
    }
    String getTripType();
    default boolean isMetro() {
        return TRIP_TYPE_METRO.equals(getTripType());
    }
    default boolean isBus() {
        return TRIP_TYPE_BUS.equals(getTripType());
    }
    default boolean isRailway() {
        return TRIP_TYPE_RAILWAY.equals(getTripType());
    }
}
