package com.talvatro.tft.app.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Container that keeps the bound NestedScrollView from intercepting touch
 * events while a gesture inside this container is in progress, so the
 * child view (e.g. a map) receives them.
 */
public class MapContainerLayout extends FrameLayout {
    private NestedScrollView mNestedScrollView;

    public MapContainerLayout(Context context) {
        this(context, null);
    }

    public MapContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Never intercepts. Every event headed for the children passes here, so it is used to keep the
     * scroll view from intercepting until ACTION_UP.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mNestedScrollView != null) {
            mNestedScrollView.requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP);
        }

        return false;
    }

    /**
     * Until this is set, onInterceptTouchEvent has no effect.
     */
    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        mNestedScrollView = nestedScrollView;
    }
}
