package com.talvatro.tft.mvp.ui.activity;

import com.aspsine.irecyclerview.RefreshTrigger;

public class MyDealingActivity$1 implements RefreshTrigger {

    public final MyDealingActivity activity;

    public MyDealingActivity$1(MyDealingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onComplete();

    @Override
    public native void onMove(boolean finished, boolean automatic, int offset);

    @Override
    public native void onRefresh();

    @Override
    public native void onRelease();

    @Override
    public native void onReset();

    @Override
    public native void onStart(boolean automatic, int headerHeight, int finalHeight);
}
