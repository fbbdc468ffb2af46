/*
 * Snapshot of a map-SDK location fix kept as fixed-point coordinates, saved and read by
 * LocationInfoSpUtils and copied into FnadParams.
 */
package com.talvatro.tft.app.vendor.fnad;

import com.amap.api.location.AMapLocation;

import java.io.Serializable;

public class LocationInfo implements Serializable {
    /**
     * Scale for coordinates: the cast truncates toward zero, so 116.3974123 becomes 116397412 and
     * -33.8688197 becomes -33868819.
     */
    public static final long BASE = 1000000L;
    private long lat;
    private long lng;
    private double locationAccuracy;
    private long coordTime;

    public LocationInfo(AMapLocation location) {
        this.lat = (long) (location.getLatitude() * BASE);
        this.lng = (long) (location.getLongitude() * BASE);
        this.locationAccuracy = location.getAccuracy();
        // The time is when this object is built, not the fix time carried by the location.
        coordTime = System.currentTimeMillis();
    }

    public long getLat() {
        return lat;
    }

    public long getLng() {
        return lng;
    }

    public double getLocationAccuracy() {
        return locationAccuracy;
    }

    public long getCoordTime() {
        return coordTime;
    }

    public void setLat(long lat) {
        this.lat = lat;
    }

    public void setLng(long lng) {
        this.lng = lng;
    }

    public void setLocationAccuracy(double accuracy) {
        this.locationAccuracy = accuracy;
    }

    public void setCoordTime(long coordTime) {
        this.coordTime = coordTime;
    }

    @Override
    public String toString() {
        return "LocationInfo{" +
                "lat=" + lat +
                ", lng=" + lng +
                ", locationAccuracy=" + locationAccuracy +
                ", coordTime=" + coordTime +
                '}';
    }
}
