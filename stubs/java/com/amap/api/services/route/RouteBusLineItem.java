// Stands in for the AMap search SDK's ridden part of a bus route: the line, where one boards and
// alights, the stations passed, and the ride's time and length.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.StandInCity;

import java.util.ArrayList;
import java.util.List;

import android.os.Parcel;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(departureBusStation, flags);
        dest.writeParcelable(arrivalBusStation, flags);
        dest.writeTypedList(passStations);
        dest.writeFloat(duration);
        dest.writeFloat(rideDistance);
    }

    @Override
    protected void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        departureBusStation = source.readParcelable(BusStationItem.class.getClassLoader());
        arrivalBusStation = source.readParcelable(BusStationItem.class.getClassLoader());
        passStations = source.createTypedArrayList(BusStationItem.CREATOR);
        duration = source.readFloat();
        rideDistance = source.readFloat();
    }

    public static final Creator<RouteBusLineItem> CREATOR = new Creator<RouteBusLineItem>() {
        @Override
        public RouteBusLineItem createFromParcel(Parcel source) {
            RouteBusLineItem item = new RouteBusLineItem();
            item.readFromParcel(source);
            return item;
        }

        @Override
        public RouteBusLineItem[] newArray(int size) {
            return new RouteBusLineItem[size];
        }
    };
}
