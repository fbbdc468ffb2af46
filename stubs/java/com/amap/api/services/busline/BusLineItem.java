// Stands in for the AMap search SDK's bus line: name, type, service hours, fares and stations.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.StandInCity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusLineItem implements Parcelable {

    private String busLineId;
    private String busLineName;
    private String busLineType;
    private String cityCode;
    private Date firstBusTime;
    private Date lastBusTime;
    private float basicPrice;
    private float totalPrice;
    private float distance;
    private List<BusStationItem> busStations = new ArrayList<>();

    public BusLineItem() {
    }

    /**
     * Builds the item of a line of the stand-in city (stand-in helper); withStations adds its
     * stations, without their lines.
     */
    public static BusLineItem of(StandInCity city, StandInCity.Line line, boolean withStations) {
        BusLineItem item = new BusLineItem();
        item.fill(city, line, withStations);
        return item;
    }

    protected void fill(StandInCity city, StandInCity.Line line, boolean withStations) {
        busLineId = line.id;
        busLineName = line.fullName();
        busLineType = line.type;
        cityCode = city.citycode;
        firstBusTime = time(line.firstTime);
        lastBusTime = time(line.lastTime);
        basicPrice = line.basicPrice;
        totalPrice = line.totalPrice;
        distance = (float) line.length(0, line.stations.size() - 1);
        busStations = new ArrayList<>();
        if (withStations) {
            for (StandInCity.Station station : line.stations) {
                busStations.add(BusStationItem.of(city, station, false));
            }
        }
    }

    /** "06:30" as that time of day (the date part is not meaningful). */
    private static Date time(String hhmm) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.US).parse(hhmm);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getBusLineId() {
        return busLineId;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getBusLineType() {
        return busLineType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Date getFirstBusTime() {
        return firstBusTime;
    }

    public Date getLastBusTime() {
        return lastBusTime;
    }

    public float getBasicPrice() {
        return basicPrice;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    /** Length of the whole line in metres. */
    public float getDistance() {
        return distance;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }

    @Override
    public String toString() {
        return busLineName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busLineId);
        dest.writeString(busLineName);
        dest.writeString(busLineType);
        dest.writeString(cityCode);
        dest.writeLong(firstBusTime == null ? Long.MIN_VALUE : firstBusTime.getTime());
        dest.writeLong(lastBusTime == null ? Long.MIN_VALUE : lastBusTime.getTime());
        dest.writeFloat(basicPrice);
        dest.writeFloat(totalPrice);
        dest.writeFloat(distance);
        dest.writeTypedList(busStations);
    }

    protected void readFromParcel(Parcel source) {
        busLineId = source.readString();
        busLineName = source.readString();
        busLineType = source.readString();
        cityCode = source.readString();
        long first = source.readLong();
        firstBusTime = first == Long.MIN_VALUE ? null : new Date(first);
        long last = source.readLong();
        lastBusTime = last == Long.MIN_VALUE ? null : new Date(last);
        basicPrice = source.readFloat();
        totalPrice = source.readFloat();
        distance = source.readFloat();
        busStations = source.createTypedArrayList(BusStationItem.CREATOR);
    }

    public static final Creator<BusLineItem> CREATOR = new Creator<BusLineItem>() {
        @Override
        public BusLineItem createFromParcel(Parcel source) {
            BusLineItem item = new BusLineItem();
            item.readFromParcel(source);
            return item;
        }

        @Override
        public BusLineItem[] newArray(int size) {
            return new BusLineItem[size];
        }
    };
}
