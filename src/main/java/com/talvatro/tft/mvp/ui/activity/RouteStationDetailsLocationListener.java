/*
 * Receives the one location fix for RouteStationDetailsActivity and writes it straight into the
 * owner's package-private fields. result stores the fix so navigation can start from it and
 * creates or moves the location marker. It animates the camera to zoom 17 only after the location
 * button has set isMove. A failure changes nothing, so navigation keeps asking the user to locate
 * first.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.talvatro.tft.R;
import com.talvatro.tft.app.service.LocationService;

public class RouteStationDetailsLocationListener implements
    LocationService.LocationListener {

    private final RouteStationDetailsActivity owner;

    public RouteStationDetailsLocationListener(RouteStationDetailsActivity owner){
        this.owner = owner;
    }

    @Override
    public void result(AMapLocation aMapLocation) {
        // Stored first, so that navigateToCurrentLocation can use the fix.
        owner.mAMapLocation = aMapLocation;
        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if(owner.locationMarker == null){
            owner.locationMarker = owner.aMap.addMarker(new MarkerOptions().position(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)).anchor(
            0.5f
            , 0.5f));
        }else {
            owner.locationMarker.setPosition(latLng);
        }
        // Stays false for the automatic fetch in initData, so that fix does not pull the view away
        // from the station.
        if(owner.isMove){
            owner.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        }
    }

    @Override
    public void fail(String error) {

    }
}
