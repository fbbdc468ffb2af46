/*
 * Touch handling depends on mScrollEnabled, which only openScroll sets and nothing clears. Once
 * enabled, onTouchEvent shifts the first child's translationY by a damped share of each drag while
 * the scroll position sits at an end, and on lift or cancel animates the offset back to zero;
 * other events go to NestedScrollView's normal scrolling. mLastY is shared by interception and
 * touch handling, so each move measures from the latest touch.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that stays still until openScroll is called, and then lets its content be
 * pulled past the top or the bottom a little, springing back on release.
 */
public class BounceNestedScrollView extends NestedScrollView {

    /**
     * Share of finger movement applied while pulling: a 50px drag moves the content 20px.
     */
    private static final float DAMPING = 0.4f;

    private boolean mScrollEnabled;
    private float mLastY;
    /**
     * True from the first over-pull move until the gesture ends; it decides whether the release
     * springs back or goes to the normal handler.
     */
    private boolean mPulling;

    public BounceNestedScrollView(Context context) {
        super(context);
    }

    public BounceNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * From now on the content scrolls (and bounces).
     */
    public void openScroll() {
        mScrollEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records Y for every intercepted event, even while scrolling is off, so the next move
        // delta starts from the latest touch.
        mLastY = ev.getY();
        return mScrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mScrollEnabled) {
            // Returning false while disabled also means this view does not claim the gesture.
            return false;
        }
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getY() - mLastY;
                    mLastY = ev.getY();
                    boolean atTop = !canScrollVertically(-1);
                    boolean atBottom = !canScrollVertically(1);
                    // At the top, a downward drag starts the pull, and while the content is
                    // shifted down any move keeps adjusting the offset, including drags back up;
                    // the bottom works the mirror way.
                    if ((atTop && (dy > 0 || content.getTranslationY() > 0))
                            || (atBottom && (dy < 0 || content.getTranslationY() < 0))) {
                        mPulling = true;
                        content.setTranslationY(content.getTranslationY() + dy * DAMPING);
                        // Consuming the move keeps NestedScrollView from also scrolling for it.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mPulling) {
                        mPulling = false;
                        springBack(content);
                        // The release is consumed, so the superclass never sees the end of a
                        // pulling gesture.
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void springBack(View content) {
        // Animates from the current offset to 0 over 300ms, slowing towards the end.
        ValueAnimator animator = ValueAnimator.ofFloat(content.getTranslationY(), 0f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> content.setTranslationY((float) a.getAnimatedValue()));
        animator.start();
    }
}
