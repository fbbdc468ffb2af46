/*
 * Extends BusStep but keeps the real step in busStep and forwards the walk and bus-line getters to
 * it. The getters return null when no step is set, as in the start and end rows. The walk, bus,
 * start and end flags are set independently by the caller, and nothing here keeps them exclusive.
 */
package com.talvatro.tft.mvp.model.entity;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;

import java.util.List;

/**
 * 公交换乘方案中的一行: wraps a BusStep (none for the start and end rows) and marks which part of
 * it the row shows, the walk or the bus ride.
 */
public class SchemeBusStep extends BusStep {

    /**
     * The wrapped step can be null and can be replaced later through setBusStep.
     */
    private BusStep busStep;
    private boolean walk;
    private boolean bus;
    private boolean start;
    private boolean end;

    public SchemeBusStep(BusStep busStep) {
        this.busStep = busStep;
    }

    public void setBusStep(BusStep busStep) {
        this.busStep = busStep;
    }

    /**
     * Answers from the wrapped step rather than from this object's own BusStep state.
     */
    public RouteBusWalkItem getWalk() {
        return busStep == null ? null : busStep.getWalk();
    }

    public RouteBusLineItem getBusLine() {
        return busStep == null ? null : busStep.getBusLine();
    }

    /**
     * Returns the wrapped step's list itself, not a copy, or null without a step.
     */
    public List<RouteBusLineItem> getBusLines() {
        return busStep == null ? null : busStep.getBusLines();
    }

    public boolean isWalk() {
        return walk;
    }

    public void setWalk(boolean walk) {
        this.walk = walk;
    }

    public boolean isBus() {
        return bus;
    }

    public void setBus(boolean bus) {
        this.bus = bus;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
