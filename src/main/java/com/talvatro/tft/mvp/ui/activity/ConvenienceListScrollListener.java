/*
 * Shows or hides the activity's sticky header bar as the list scrolls. It compares the on-screen
 * bottom of the item at adapter position 0 with the bottom of the sticky bar. The bar is read
 * straight from the activity's public field, so it must already be bound when scrolling starts.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ConvenienceListScrollListener extends RecyclerView.OnScrollListener {

    private final ConvenienceListActivity activity;

    public ConvenienceListScrollListener(ConvenienceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 滑动事件监听
        int headerViewHeight = activity.stickyHeaderView.getMeasuredHeight();
        int[] location = new int[2];
        int[] location1 = new int[2];

        activity.stickyHeaderView.getLocationOnScreen(location);

        RecyclerView.ViewHolder headerHolder = recyclerView.findViewHolderForAdapterPosition(0);
        if (headerHolder == null) {
            // the list header has scrolled out of view, keep the sticky header shown
            activity.stickyHeaderView.setVisibility(View.VISIBLE);
            return;
        }

        headerHolder.itemView.getLocationOnScreen(location1);
        int headerBottom = location1[1] + headerHolder.itemView.getHeight();

        // Example: bar top at screen y 200 with height 50 gives a threshold of 250, so an item
        // bottom at 240 shows the bar and one at 300 hides it.
        if (headerBottom <= location[1] + headerViewHeight) {
            activity.stickyHeaderView.setVisibility(View.VISIBLE);
        } else {
            activity.stickyHeaderView.setVisibility(View.GONE);
        }
    }

}
