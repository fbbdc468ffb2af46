// Stands in for the AMap search SDK's point of interest. Items of the stand-in's searches come from
// its city data (StandInCity); the app also builds its own (for "my location").
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;

import java.util.ArrayList;
import java.util.List;

public class PoiItem implements Parcelable {

    private String poiId;
    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;
    private String typeDes;
    private String adName;
    private String adCode;
    private String cityName;
    private String cityCode;
    private String provinceName;
    private int distance = -1;
    private List<BusStationItem> busStationItems = new ArrayList<>();

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.poiId = id;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    /** Builds the item of a place of the stand-in city (stand-in helper). */
    public static PoiItem of(StandInCity city, StandInCity.Place place) {
        String title = place.title;
        String type = place.type;
        String snippet = place.address;
        List<BusStationItem> stationItems = new ArrayList<>();
        if (place instanceof StandInCity.Station) {
            StandInCity.Station station = (StandInCity.Station) place;
            boolean metro = station.isMetro();
            title = station.name + (metro ? "(地铁站)" : "(公交站)");
            type = metro ? "交通设施服务;地铁站;地铁站" : "交通设施服务;公交车站;公交车站相关";
            StringBuilder lines = new StringBuilder();
            for (StandInCity.Line line : station.lines) {
                lines.append(lines.length() == 0 ? "" : ";").append(line.shortName);
            }
            snippet = lines.toString();
            stationItems.add(BusStationItem.of(city, station, true));
        }
        PoiItem item = new PoiItem(place.id, new LatLonPoint(place.lat, place.lng), title, snippet);
        item.typeDes = type;
        item.adName = place.district;
        item.adCode = city.districtAdcode(place.district);
        item.cityName = city.name;
        item.cityCode = city.citycode;
        item.provinceName = city.province;
        item.busStationItems = stationItems;
        return item;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /** Metres from the search centre, or -1 when the search had none. */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /** The station of a station place (one item), otherwise empty. */
    public List<BusStationItem> getBusStationItems() {
        return busStationItems;
    }

    /** Items are the same place when their ids and titles match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PoiItem)) {
            return false;
        }
        PoiItem other = (PoiItem) o;
        return java.util.Objects.equals(poiId, other.poiId) && java.util.Objects.equals(title, other.title)
                && java.util.Objects.equals(latLonPoint, other.latLonPoint);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(poiId, title, latLonPoint);
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(typeDes);
        dest.writeString(adName);
        dest.writeString(adCode);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(provinceName);
        dest.writeInt(distance);
        dest.writeTypedList(busStationItems);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel source) {
            PoiItem item = new PoiItem(source.readString(), source.readParcelable(LatLonPoint.class.getClassLoader()),
                    source.readString(), source.readString());
            item.typeDes = source.readString();
            item.adName = source.readString();
            item.adCode = source.readString();
            item.cityName = source.readString();
            item.cityCode = source.readString();
            item.provinceName = source.readString();
            item.distance = source.readInt();
            item.busStationItems = source.createTypedArrayList(BusStationItem.CREATOR);
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
