// Stands in for the AMap search SDK's geocoding result; the stand-in answers reverse geocoding only,
// so none is ever made.
package com.amap.api.services.geocoder;

public class GeocodeResult {

    private GeocodeResult() {
    }
}
