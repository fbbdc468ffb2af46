// Stands in for the AMap map SDK's my-location style: whether the blue dot is shown.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private boolean showMyLocation = true;

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
