/*
 * Presenter that joins a CarVerifyContract model and view through BasePresenter and carries four
 * field-injected helpers, with no requests of its own. CarVerifyPresenter_Factory builds it with
 * this constructor and then fills the fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CarVerifyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description : 车牌验证
 * @package : com.talvatro.tft.mvp.presenter
 */
@ActivityScope
public class CarVerifyPresenter extends BasePresenter<CarVerifyContract.Model, CarVerifyContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Model and view arrive through the constructor, but the four public fields are set afterwards
     * by the members injector, so they are still null while this constructor runs.
     */
    @Inject
    public CarVerifyPresenter(CarVerifyContract.Model model, CarVerifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are cleared after the base cleanup has run, so any code that reaches them
        // once the presenter is destroyed finds null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
