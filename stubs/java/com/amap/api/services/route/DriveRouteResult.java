// Stands in for the AMap search SDK's drive-route result; the stand-in plans bus routes only, so
// none is ever made.
package com.amap.api.services.route;

public class DriveRouteResult {

    private DriveRouteResult() {
    }
}
