// Stands in for the AMap search SDK's bus-route result: the routes found for one query.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

public class BusRouteResult implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getStartPos(), flags);
        dest.writeParcelable(getTargetPos(), flags);
        dest.writeInt(busQuery.getMode());
        dest.writeString(busQuery.getCity());
        dest.writeInt(busQuery.getNightFlag());
        dest.writeTypedList(paths);
    }

    public static final Creator<BusRouteResult> CREATOR = new Creator<BusRouteResult>() {
        @Override
        public BusRouteResult createFromParcel(Parcel source) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(source.readParcelable(LatLonPoint.class.getClassLoader()),
                    source.readParcelable(LatLonPoint.class.getClassLoader()));
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, source.readInt(), source.readString(), source.readInt());
            return new BusRouteResult(query, source.createTypedArrayList(BusPath.CREATOR));
        }

        @Override
        public BusRouteResult[] newArray(int size) {
            return new BusRouteResult[size];
        }
    };
}
