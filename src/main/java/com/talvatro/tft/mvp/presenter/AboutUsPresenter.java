/*
 * Fetches the latest app version info through the model and routes the reply to the view. Dagger
 * first calls the constructor with a model and view, then fills the four public @Inject fields
 * through AboutUsPresenter_MembersInjector. checkVersion applies RxUtils.applySchedulers with the
 * view and true, and hands stream errors to the injected RxErrorHandler through
 * ErrorHandleSubscriber. onDestroy clears the injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AboutUsContract;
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

/**
 * <p>
 * 关于我们 Presenter
 */
@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    /**
     * Public rather than private because the generated members injector assigns these fields
     * directly.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    public void checkVersion() {
        // mErrorHandler must already be injected: the subscriber below is built with it when this
        // call runs.
        mModel.checkVersion()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppVersionInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<AppVersionInfo> response) {
                        // Four outcomes. Success with non-null data calls checkVersionSuccess.
                        // Success where hasData holds but getData is null shows an alert dialog.
                        // Success without data shows a plain message. Failure shows an alert
                        // dialog with the server message.
                        if (response.isSuccess()) {
                            if (response.hasData()) {
                                AppVersionInfo appVersionInfo = response.getData();
                                if (appVersionInfo != null) {
                                    mRootView.checkVersionSuccess(appVersionInfo);
                                } else {
                                    mRootView.showAlertDialog(response.getMessage());
                                }
                            } else {
                                mRootView.showMessage(response.getMessage());
                            }
                        } else {
                            mRootView.showAlertDialog(response.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after super.onDestroy; a checkVersion call after this would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
