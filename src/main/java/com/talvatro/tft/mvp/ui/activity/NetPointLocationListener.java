/*
 * Receives the one-shot location requested by NetPointActivity.silentFetchLocation and pushes it
 * into that activity. It rewrites the shared static coordinates and city, replaces the activity's
 * location POI and position, moves or creates the location marker, and zooms the camera there. A
 * failed fix leaves everything as it was.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.talvatro.tft.R;
import com.talvatro.tft.app.service.LocationService;

public class NetPointLocationListener implements LocationService.LocationListener {
    public final NetPointActivity activity;

    public NetPointLocationListener(NetPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(AMapLocation aMapLocation) {
        // The coordinates are stored as strings because refresh and loadMore pass them to
        // getNetPoints in that form. Those calls read them on their next request, so the already
        // loaded list is not fetched again here.
        NetPointActivity.mCurrentLatitude = String.valueOf(aMapLocation.getLatitude());
        NetPointActivity.mCurrentLongitude = String.valueOf(aMapLocation.getLongitude());
        NetPointActivity.mCurrentCity = aMapLocation.getCity();
        LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        activity.locationPoi = new PoiItem("id", latLonPoint, activity.getString(R.string.my_location), aMapLocation.getAddress());
        // This position also becomes the start point that goTurnByTurn uses.
        activity.latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // The existing marker is reused when there is one, so repeated fixes move a single marker.
        if (activity.locationMarker == null) {
            activity.locationMarker = activity.aMap.addMarker(new MarkerOptions().position(activity.latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                    .anchor(0.5f, 0.5f));
        } else {
            activity.locationMarker.setPosition(activity.latLng);
        }
        // Zoom 14 gives a wider view than the level 17 used for single points.
        activity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.latLng, 14));
    }

    @Override
    public void fail(String message) {

    }
}
