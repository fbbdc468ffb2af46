// Stands in for the AMap search SDK's walking part of a bus route: from where to where, how far and
// how long.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only the two ends, the length and the time, while the SDK's walking part also lists its
 * walking steps one by one.
 */
public class RouteBusWalkItem implements Parcelable {

    private LatLonPoint origin;
    private LatLonPoint destination;
    private float distance;
    private long duration;

    public RouteBusWalkItem() {
    }

    RouteBusWalkItem(LatLonPoint origin, LatLonPoint destination, float distance, long duration) {
        this.origin = origin;
        this.destination = destination;
        this.distance = distance;
        this.duration = duration;
    }

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeFloat(distance);
        dest.writeLong(duration);
    }

    public static final Creator<RouteBusWalkItem> CREATOR = new Creator<RouteBusWalkItem>() {
        @Override
        public RouteBusWalkItem createFromParcel(Parcel source) {
            return new RouteBusWalkItem(source.readParcelable(LatLonPoint.class.getClassLoader()),
                    source.readParcelable(LatLonPoint.class.getClassLoader()), source.readFloat(), source.readLong());
        }

        @Override
        public RouteBusWalkItem[] newArray(int size) {
            return new RouteBusWalkItem[size];
        }
    };
}
