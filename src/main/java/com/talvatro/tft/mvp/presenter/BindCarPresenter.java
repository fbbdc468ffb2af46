/*
 * Presenter for binding a new vehicle: bindCar forwards the entered vehicle fields to the model
 * and maps the response status to the view's success or failure callback. Dependencies arrive by
 * field injection after construction and are cleared in onDestroy after the base cleanup.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.BindCarContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 绑定车辆
 */
@ActivityScope
public class BindCarPresenter extends BasePresenter<BindCarContract.Model, BindCarContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public BindCarPresenter(BindCarContract.Model model, BindCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 车辆绑定
     */
    public void bindCar(String vehicleNumber, String vehicleType, String finNo, String engineNo, String customer, String remark) {
        // Binds a vehicle. Status 0 reports success. Any other status passes the server message to
        // bindCarFail. onError passes a transport error on to the error handler.
        mModel.bindCar(vehicleNumber, vehicleType, finNo, engineNo, customer, remark)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    // Transport errors reach only the error handler; no bindCar callback on the
                    // view runs on this path, so bindCarFail covers only failures the server
                    // reports.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.bindCarSuccess();
                        } else {
                            mRootView.bindCarFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Nulls the injected fields so the presenter no longer references the application, app
     * manager, image loader or error handler once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
