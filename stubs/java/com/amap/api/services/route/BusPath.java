// Stands in for the AMap search SDK's bus route: its steps, total time, walking, length and fare.
package com.amap.api.services.route;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

public class BusPath implements Parcelable {

    private final List<BusStep> steps;
    private final long duration;
    private final float walkDistance;
    private final float busDistance;
    private final float cost;

    BusPath(List<BusStep> steps, long duration, float walkDistance, float busDistance, float cost) {
        this.steps = steps;
        this.duration = duration;
        this.walkDistance = walkDistance;
        this.busDistance = busDistance;
        this.cost = cost;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    /** Metres walked. */
    public float getWalkDistance() {
        return walkDistance;
    }

    /** Metres ridden. */
    public float getBusDistance() {
        return busDistance;
    }

    /** Metres in all. */
    public float getDistance() {
        return walkDistance + busDistance;
    }

    /** Fare in yuan. */
    public float getCost() {
        return cost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(steps);
        dest.writeLong(duration);
        dest.writeFloat(walkDistance);
        dest.writeFloat(busDistance);
        dest.writeFloat(cost);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel source) {
            return new BusPath(source.createTypedArrayList(BusStep.CREATOR), source.readLong(), source.readFloat(),
                    source.readFloat(), source.readFloat());
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
