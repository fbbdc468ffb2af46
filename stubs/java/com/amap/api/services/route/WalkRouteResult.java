// Stands in for the AMap search SDK's walk-route result; the stand-in plans bus routes only, so
// none is ever made.
package com.amap.api.services.route;

public class WalkRouteResult {

    private WalkRouteResult() {
    }
}
