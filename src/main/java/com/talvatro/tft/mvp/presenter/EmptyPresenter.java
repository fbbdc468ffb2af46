/*
 * No-op IPresenter: both lifecycle callbacks are empty, and its injectable no-argument constructor
 * needs no dependencies.
 */
package com.talvatro.tft.mvp.presenter;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * Description: 空Presenter
 */
public class EmptyPresenter implements IPresenter {

    @Inject
    public EmptyPresenter() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

}
