// Stands in for the SenseTime liveness SDK's detection circle in frame coordinates.
package com.sensetime.senseid.sdk.liveness.interactive.type;

public class BoundInfo {

    private final int x;
    private final int y;
    private final int radius;

    public BoundInfo(int x, int y, int radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getRadius() {
        return radius;
    }
}
