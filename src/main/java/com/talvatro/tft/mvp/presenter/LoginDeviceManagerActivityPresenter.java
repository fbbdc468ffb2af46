/*
 * Loads the list of login devices through the model and turns each outcome into one view callback.
 * queryLoginDeviceList subscribes with schedulers from RxUtils; replies are split into data, no
 * data and server error, while stream errors are split by NetUtils into no internet, server error,
 * or the injected RxErrorHandler. Injected fields are set after construction and cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.LoginDeviceManagerActivityContract;
import com.talvatro.tft.mvp.model.entity.LoginDevice;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginDeviceManagerActivityPresenter extends BasePresenter<LoginDeviceManagerActivityContract.Model, LoginDeviceManagerActivityContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public LoginDeviceManagerActivityPresenter(LoginDeviceManagerActivityContract.Model model, LoginDeviceManagerActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // queryLoginDeviceList must not run after this, since its subscriber is built with
        // mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryLoginDeviceList() {
        mModel.queryLoginDeviceList()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<LoginDevice>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Checked first, so a failure NetUtils counts as client-side goes to
                        // onNoInternet even if it would also pass the server check; only failures
                        // matching neither check reach the error handler through super.onError.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(BaseResult<List<LoginDevice>> listBaseResult) {
                        // A reply that is not successful is reported as onServerError, the same
                        // callback as a server-side stream error, so the view cannot tell the two
                        // apart.
                        if (listBaseResult.isSuccess()) {
                            // A successful reply without data, as judged by hasData, goes to
                            // onNoData, so showData is only called when hasData is true.
                            if (listBaseResult.hasData()) {
                                mRootView.showData(listBaseResult.getData());
                            } else {
                                mRootView.onNoData();
                            }
                        } else {
                            mRootView.onServerError();
                        }
                    }
                });
    }
}
