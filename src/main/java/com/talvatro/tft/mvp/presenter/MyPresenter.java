/*
 * Presenter for a fragment view that checks whether a newer app version is available. checkVersion
 * first tests connectivity and, when offline, shows a message without making any request.
 * Otherwise it asks the model for version info on an io thread, delivers the result on the main
 * thread, and hands either the version data or a message to the view. onDestroy releases the three
 * helpers received in the constructor after the base cleanup.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.mvp.contract.HomeContract;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyPresenter extends BasePresenter<HomeContract.Model, HomeContract.MyFragmentView> {
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public MyPresenter(HomeContract.Model model, HomeContract.MyFragmentView rootView, RxErrorHandler rxErrorHandler,
                       AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base cleanup, so the destroyed presenter keeps no reference to these
        // helpers.
        this.mRxErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void checkVersion() {
        // The offline check comes before any request, so no subscription is made and only the
        // fixed message is shown.
        if (!NetworkUtils.isConnected()) {
            if (mRootView != null) {
                mRootView.showMessage("系统服务好像在开小差，请稍后重试");
            }
            return;
        }

        mModel.checkVersion().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppVersionInfo>>(mRxErrorHandler) {

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.showMessage("服务器访问失败");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<AppVersionInfo> json) {
                        // A successful response with data goes to checkVersionSuccess. Success
                        // without data and any unsuccessful response both show the server's
                        // message. When mRootView is null nothing is shown, because the else
                        // branch checks it again.
                        if (json.isSuccess() && mRootView != null) {
                            if (json.hasData()) {
                                mRootView.checkVersionSuccess(json.getData());
                            } else {
                                mRootView.showMessage(json.getMessage());
                            }
                        } else if (mRootView != null) {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
