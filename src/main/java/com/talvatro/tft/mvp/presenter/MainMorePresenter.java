/*
 * Presenter for the "more" page that makes two independent remote queries and maps each reply onto
 * view callbacks. getMorningStar reads the system parameter GET_EARLY_PLANET_URL and passes its
 * content to the view only for a successful reply with data. isBindCar asks whether a car is
 * bound, then calls bindCar or notBindCar, or shows the server message. Neither subscriber
 * overrides onError, so transport failures go to the injected RxErrorHandler.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MainMoreContract;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.SystemConfig;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainMorePresenter extends BasePresenter<MainMoreContract.Model, MainMoreContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public MainMorePresenter(MainMoreContract.Model model, MainMoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 读取系统参数 GET_EARLY_PLANET_URL 并交给页面
     */
    public void getMorningStar() {
        mModel.getSystemParam("GET_EARLY_PLANET_URL")
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SystemConfig>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<SystemConfig> baseJson) {
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            // A failed reply, or one without data, is dropped silently, and the
                            // view gets no callback.
                            mRootView.morningStar(baseJson.getData().getConfContent());
                        }
                    }
                });
    }

    /**
     * 是否绑定车辆
     */
    public void isBindCar() {
        mModel.isBindCar()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyCarInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MyCarInfo> baseJson) {
                        // Status 0 is the success test here instead of isSuccess. getData is read
                        // without a null check, so a status-0 reply must carry data.
                        if (baseJson.getStatus() == 0) {
                            // Only isBind equal to 1 counts as bound; 0 and every other value take
                            // the not-bound branch.
                            if (baseJson.getData().isBind == 1) {
                                mRootView.bindCar();
                            } else {
                                mRootView.notBindCar();
                            }
                        }else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
