// Stands in for the AMap search SDK's ridden part of a bus route: the line, where one boards and
// alights, the stations passed, and the ride's time and length.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.StandInCity;

import java.util.ArrayList;
import java.util.List;

public class RouteBusLineItem extends BusLineItem {

    private BusStationItem departureBusStation;
    private BusStationItem arrivalBusStation;
    private List<BusStationItem> passStations = new ArrayList<>();
    private float duration;
    private float rideDistance;

    public RouteBusLineItem() {
    }

    /** The ride on a line from station index from to index to (stand-in helper). */
    static RouteBusLineItem ride(StandInCity city, StandInCity.Line line, int from, int to, float seconds) {
        RouteBusLineItem item = new RouteBusLineItem();
        item.fill(city, line, false);
        item.departureBusStation = BusStationItem.of(city, line.stations.get(from), false);
        item.arrivalBusStation = BusStationItem.of(city, line.stations.get(to), false);
        for (int i = from + 1; i < to; i++) {
            item.passStations.add(BusStationItem.of(city, line.stations.get(i), false));
        }
        item.duration = seconds;
        item.rideDistance = (float) line.length(from, to);
        return item;
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    /** The stations between boarding and alighting. */
    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public int getPassStationNum() {
        return passStations.size();
    }

    /** Seconds on board. */
    public float getDuration() {
        return duration;
    }

    /** Metres ridden. */
    @Override
    public float getDistance() {
        return rideDistance;
    }
}
