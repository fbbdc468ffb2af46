// Stand-in for Lottie's (com.airbnb.android:lottie) LottieDrawable: keeps its composition and plays it as a timed
// animation (a ValueAnimator of the composition's duration) that its AnimatorListeners follow; it draws nothing.
// playAnimation() before a composition is set plays once one is set.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Times a composition with a ValueAnimator of the composition's duration, which its
 * AnimatorListeners follow, and draws nothing, unlike Lottie's, which renders each frame;
 * playAnimation before setComposition waits and starts once one is set.
 */
public class LottieDrawable extends Drawable implements Animatable {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private LottieComposition composition;
    private boolean playWhenComposed;

    public LottieDrawable() {
    }

    public boolean setComposition(LottieComposition composition) {
        if (this.composition == composition) return false;
        this.composition = composition;
        animator.cancel();
        animator.setDuration((long) composition.getDuration());
        invalidateSelf();
        if (playWhenComposed) {
            playWhenComposed = false;
            playAnimation();
        }
        return true;
    }

    public void playAnimation() {
        if (composition == null) {
            playWhenComposed = true;
            return;
        }
        animator.cancel();
        animator.start();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    @Override
    public void start() {
        playAnimation();
    }

    @Override
    public void stop() {
        playWhenComposed = false;
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
