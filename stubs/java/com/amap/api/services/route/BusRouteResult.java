// Stands in for the AMap search SDK's bus-route result: the routes found for one query.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusRouteResult {

    private final RouteSearch.BusRouteQuery busQuery;
    private final List<BusPath> paths;

    BusRouteResult(RouteSearch.BusRouteQuery busQuery, List<BusPath> paths) {
        this.busQuery = busQuery;
        this.paths = paths;
    }

    public RouteSearch.BusRouteQuery getBusQuery() {
        return busQuery;
    }

    public List<BusPath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return busQuery.getFromAndTo().getFrom();
    }

    public LatLonPoint getTargetPos() {
        return busQuery.getFromAndTo().getTo();
    }
}
