/*
 * Presenter for changing a bound vehicle's details: modifyCarInfo sends the edited fields to the
 * model and reports success or failure to the view. Its four dependencies are injected into public
 * fields after construction rather than through the constructor, and onDestroy clears them after
 * the base class cleanup, so they must not be used once the presenter is destroyed.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.BindCarDetailContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 绑定车辆详情Presenter
 */
@ActivityScope
public class BindCarDetailPresenter extends BasePresenter<BindCarDetailContract.Model, BindCarDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public BindCarDetailPresenter(BindCarDetailContract.Model model, BindCarDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 车辆信息变更
     */
    public void modifyCarInfo(String vehicleNumber, String vehicleType, String finNo, String engineNo, String customer, String remark, String vehicleId) {
        mModel.modifyCarInfo(vehicleNumber, vehicleType, finNo, engineNo, customer, remark, vehicleId)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.modifyCarInfoFail();
                    }

                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // Status 0 means success; any other status shows the server message as a
                        // short toast before the failure callback, so the user sees the reason
                        // regardless of what the view does.
                        if (baseJson.getStatus() == 0) {
                            mRootView.modifyCarInfoSuccess();
                        } else {
                            ToastUtils.showShort(baseJson.getMessage());
                            mRootView.modifyCarInfoFail();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
