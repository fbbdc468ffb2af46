// Stands in for the AMap map SDK's marker animation: a duration, an interpolator and a listener told
// when it starts and ends. The marker jumps to the animation's end state when the duration is over.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class Animation {

    long duration = 250;
    Interpolator interpolator = new LinearInterpolator();
    AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = Math.max(0, duration);
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    /** The interpolated progress at the end (1 for a plain animation). */
    public float getEndFraction() {
        return interpolator.getInterpolation(1f);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public AnimationListener getAnimationListener() {
        return listener;
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
