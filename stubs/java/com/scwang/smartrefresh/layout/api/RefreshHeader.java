// Stand-in for SmartRefreshLayout's (com.scwang.smartrefresh:SmartRefreshLayout 1.x) RefreshHeader: the view shown above
// the content while it is pulled down or refreshing, told of the pull distance and of the state changes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    /** percent is offset / height: 1 when the header is fully shown. */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    /** Called when the refresh finishes; returns how long (ms) the header wants to stay shown. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
