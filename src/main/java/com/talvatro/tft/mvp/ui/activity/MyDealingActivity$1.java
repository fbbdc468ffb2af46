package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.aspsine.irecyclerview.RefreshTrigger;

public class MyDealingActivity$1 implements RefreshTrigger {

    public final MyDealingActivity activity;

    public MyDealingActivity$1(MyDealingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.isRefreshing = false;
    }

    @Override
    public void onMove(boolean finished, boolean automatic, int offset) {
        activity.stickyHeaderView.setVisibility(offset > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        activity.isRefreshing = true;
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onReset() {
        activity.isRefreshing = false;
        activity.stickyHeaderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        activity.isRefreshing = true;
        activity.adjustMarginTop(false);
    }
}
