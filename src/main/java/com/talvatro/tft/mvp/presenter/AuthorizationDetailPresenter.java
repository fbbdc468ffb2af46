/*
 * Revokes a third-party app's authorization for the cached user. It reads the user from
 * UserCacheImpl, sends appId and the user's qrUserId to the model, and reports success or failure
 * to the view with the server's errmsg. The four injected framework objects are kept as public
 * fields and cleared in onDestroy after the base presenter's own teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.AuthorizationDetailContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AuthorizationDetailPresenter extends BasePresenter<AuthorizationDetailContract.Model, AuthorizationDetailContract.View> implements AuthorizationDetailContract.Presenter {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public AuthorizationDetailPresenter(AuthorizationDetailContract.Model model, AuthorizationDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void userAuthDelete(String appId) {
        User mUser = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // Without a cached user there is no qrUserId to send, so the method returns silently; the
        // view gets no message and no loading change.
        if (mUser == null) {
            return;
        }
        String qrUserId = mUser.getQrUserId();
        // The request is subscribed on io and observed on the main thread, so both callbacks below
        // touch the view on the UI thread.
        mModel.userAuthDelete(appId, qrUserId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ConnectResp<Void>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The callbacks bail out if the view has already been detached.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // On a failed request, the throwable's own message is shown rather than
                        // fixed text.
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(ConnectResp<Void> voidConnectResp) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // Both branches pass errmsg, so the view gets the server's text whether
                        // the deletion succeeded or not; only the view method called differs.
                        if (voidConnectResp.isSuccess()) {
                            mRootView.showDeleteAuthSuccess(voidConnectResp.getErrmsg());
                        } else {
                            mRootView.showDeleteAuthFailed(voidConnectResp.getErrmsg());
                        }
                    }
                });
    }
}
