package com.talvatro.tft.mvp.ui.widget;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a tap on a list that is still flinging reach its items: a touch down while the list
 * settles stops the fling, instead of being eaten by it. Added both as the list's item touch
 * listener and as its scroll listener.
 */
public class RecyclerViewItemTouchScrollerListener extends RecyclerView.OnScrollListener
        implements RecyclerView.OnItemTouchListener {

    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        mScrollState = newState;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && mScrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            rv.stopScroll();
            mScrollState = RecyclerView.SCROLL_STATE_IDLE;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
