/*
 * Holds back a fragment's first data load until it is both initialised and visible. initData runs
 * the parent setup and then onInitData, marks the fragment prepared, and tries lazyLoad.
 * setUserVisibleHint tries again each time the fragment becomes visible. onLazyLoad runs at most
 * once per instance, from whichever call first finds both conditions met.
 */
package com.talvatro.tft.mvp.ui.base;

import android.os.Bundle;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

public abstract class BaseLazyAppFragment<P extends IPresenter>
        extends BaseStatusFragment<P>
        implements IView {

    private boolean isInited = false;

    private boolean isPrepared = false;

    private void lazyLoad() {
        // A prepared but hidden pager page returns here. Once it is swiped into view, onLazyLoad
        // runs, and later calls return because isInited is true.
        if (isInited || !isPrepared || !getUserVisibleHint()) {
            return;
        }
        isInited = true;
        onLazyLoad();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        onInitData(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    public boolean isInited() {
        return isInited;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    public abstract void onInitData(final Bundle savedInstanceState);

    public abstract void onLazyLoad();
}
