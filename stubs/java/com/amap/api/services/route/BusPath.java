// Stands in for the AMap search SDK's bus route: its steps, total time, walking, length and fare.
package com.amap.api.services.route;

import java.util.List;

public class BusPath {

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
}
