// Stands in for the AMap search SDK's bus station: name, position and the lines stopping there.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInCity;

import java.util.ArrayList;
import java.util.List;

public class BusStationItem implements Parcelable {

    private String busStationId;
    private String busStationName;
    private LatLonPoint latLonPoint;
    private String cityCode;
    private String adCode;
    private List<BusLineItem> busLineItems = new ArrayList<>();

    public BusStationItem() {
    }

    /**
     * Builds the item of a station of the stand-in city (stand-in helper); withLines adds its lines,
     * without their stations.
     */
    public static BusStationItem of(StandInCity city, StandInCity.Station station, boolean withLines) {
        BusStationItem item = new BusStationItem();
        item.busStationId = station.id;
        item.busStationName = station.name;
        item.latLonPoint = new LatLonPoint(station.lat, station.lng);
        item.cityCode = city.citycode;
        item.adCode = city.districtAdcode(station.district);
        if (withLines) {
            for (StandInCity.Line line : station.lines) {
                item.busLineItems.add(BusLineItem.of(city, line, false));
            }
        }
        return item;
    }

    public String getBusStationId() {
        return busStationId;
    }

    public String getBusStationName() {
        return busStationName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<BusLineItem> getBusLineItems() {
        return busLineItems;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BusStationItem && java.util.Objects.equals(busStationId, ((BusStationItem) o).busStationId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(busStationId);
    }

    @Override
    public String toString() {
        return busStationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busStationId);
        dest.writeString(busStationName);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(cityCode);
        dest.writeString(adCode);
        dest.writeTypedList(busLineItems);
    }

    public static final Creator<BusStationItem> CREATOR = new Creator<BusStationItem>() {
        @Override
        public BusStationItem createFromParcel(Parcel source) {
            BusStationItem item = new BusStationItem();
            item.busStationId = source.readString();
            item.busStationName = source.readString();
            item.latLonPoint = source.readParcelable(LatLonPoint.class.getClassLoader());
            item.cityCode = source.readString();
            item.adCode = source.readString();
            item.busLineItems = source.createTypedArrayList(BusLineItem.CREATOR);
            return item;
        }

        @Override
        public BusStationItem[] newArray(int size) {
            return new BusStationItem[size];
        }
    };
}
