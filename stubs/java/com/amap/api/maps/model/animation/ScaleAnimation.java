// Stands in for the AMap map SDK's marker scale animation.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {

    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    /** The horizontal scale at the end. */
    public float getEndScaleX() {
        return fromX + (toX - fromX) * getEndFraction();
    }

    /** The vertical scale at the end. */
    public float getEndScaleY() {
        return fromY + (toY - fromY) * getEndFraction();
    }
}
