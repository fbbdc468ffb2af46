// Stands in for the AMap map SDK's camera-change factory. Zoom levels are kept within 3 and 20.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, w, h) ->
                new CameraPosition(position.target, clamp(position.zoom), position.tilt, position.bearing));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(target, clamp(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((current, w, h) ->
                new CameraPosition(current.target, clamp(current.zoom + amount), current.tilt, current.bearing));
    }

    /**
     * Centres the bounds and takes the highest zoom at which they fit in the view less padding on
     * each side (a view not yet laid out counts as 1080 x 1920).
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h) -> {
            int width = (w > 0 ? w : 1080) - 2 * padding;
            int height = (h > 0 ? h : 1920) - 2 * padding;
            double unit = Projection.worldSize(0);
            double dx = Math.abs(Projection.worldX(bounds.northeast.longitude, unit) - Projection.worldX(bounds.southwest.longitude, unit));
            double dy = Math.abs(Projection.worldY(bounds.southwest.latitude, unit) - Projection.worldY(bounds.northeast.latitude, unit));
            double zx = dx <= 0 ? MAX_ZOOM : Math.log(Math.max(1, width) / dx) / Math.log(2);
            double zy = dy <= 0 ? MAX_ZOOM : Math.log(Math.max(1, height) / dy) / Math.log(2);
            float zoom = clamp((float) Math.floor(Math.min(zx, zy)));
            double cx = (Projection.worldX(bounds.northeast.longitude, unit) + Projection.worldX(bounds.southwest.longitude, unit)) / 2;
            double cy = (Projection.worldY(bounds.southwest.latitude, unit) + Projection.worldY(bounds.northeast.latitude, unit)) / 2;
            double lng = cx / unit * 360.0 - 180.0;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * cy / unit))));
            return new CameraPosition(new LatLng(lat, lng), zoom, current.tilt, current.bearing);
        });
    }
}
