/*
 * Tags a whitelist entry by its inherited functionCode: each predicate compares that code with one
 * of three constants, so a null code makes all three return false.
 */
package com.talvatro.tft.mvp.model.entity;

public class TftQrcodeFunctionItem extends WhiteListInfo {

    public static final String HOME_TRIP = "qrcode_page_travel";
    public static final String MY_TRIPS = "qrcode_page_trip";
    public static final String RECHARGE = "qrcode_page_recharge";

    public boolean isHomeTrip() {
        return HOME_TRIP.equals(functionCode);
    }

    public boolean isMyTrips() {
        return MY_TRIPS.equals(functionCode);
    }

    public boolean isRecharge() {
        return RECHARGE.equals(functionCode);
    }

}
