/*
 * Asks the model for the latest app version and hands the outcome to the view. A successful
 * response that carries data becomes checkVersionSuccess; every other outcome becomes
 * checkVersionFail with a message. The four injected fields are set by Dagger after construction
 * and cleared in onDestroy. mErrorHandler is passed to the subscriber used by checkVersion.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.UpdateVersionContract;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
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
public class UpdateVersionPresenter extends BasePresenter<UpdateVersionContract.Model, UpdateVersionContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public UpdateVersionPresenter(UpdateVersionContract.Model model, UpdateVersionContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void checkVersion() {
        mModel.checkVersion()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppVersionInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // ApiException messages reach the view unchanged; any other failure type
                        // shows the fixed upgrade notice instead.
                        if (t instanceof ApiException) {
                            mRootView.checkVersionFail(t.getMessage());
                        } else {
                            mRootView.checkVersionFail("当前版本过低，请先升级后使用");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<AppVersionInfo> appVersionInfoResult) {
                        // Both checks must pass; a success flag without data is reported as a
                        // failure with the response's message, just like a failed response.
                        if (appVersionInfoResult.isSuccess() && appVersionInfoResult.hasData()) {
                            mRootView.checkVersionSuccess(appVersionInfoResult.getData());

                        } else {
                            mRootView.checkVersionFail(appVersionInfoResult.getMessage());
                        }
                    }
                });
    }
}
