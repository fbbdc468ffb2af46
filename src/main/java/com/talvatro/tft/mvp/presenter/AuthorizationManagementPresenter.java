/*
 * Fetches the authorization list of the cached signed-in user and turns the outcome into a view
 * callback. userAuthList reads the user from UserCacheImpl and passes its QR user id to the model.
 * The request runs on the io scheduler and the reply is handled on the main thread. There the
 * subscriber hides the loading indicator and then calls one of onNoInternet, showMessage, onNoData
 * or showAuthList. The four public fields are filled after construction by the generated members
 * injector, and onDestroy drops them.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.AuthorizationManagementContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ### 授权管理P层
 */
@ActivityScope
public class AuthorizationManagementPresenter extends BasePresenter<AuthorizationManagementContract.Model, AuthorizationManagementContract.View> implements AuthorizationManagementContract.Presenter {
    /**
     * Public so the members injector in this package can assign it directly after the constructor
     * has run; it is still null while the constructor executes.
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
    public AuthorizationManagementPresenter(AuthorizationManagementContract.Model model, AuthorizationManagementContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the destroyed presenter no longer holds the
        // application or the managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void userAuthList() {

        User userModel = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // With no cached user nothing is requested and the view receives no callback at all.
        if (userModel == null) {
            return;
        }
        String userId = userModel.getQrUserId();

        // Subscribing and disposing happen on the io scheduler, while the callbacks below run on
        // the main thread, where the view is called.
        mModel.userAuthList(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ConnectResp<List<ConnectUserAuth>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // When mRootView is null by the time the reply arrives, the result is
                        // dropped.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            // A ConnectException, raised when the server cannot be reached, gets
                            // the dedicated no-network callback; any other error shows its message
                            // text.
                            if (t instanceof ConnectException) {
                                mRootView.onNoInternet();
                            } else {
                                mRootView.showMessage(t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onNext(ConnectResp<List<ConnectUserAuth>> resp) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            // 访问成功
                            if (resp.isSuccess()) {
                                // A successful reply with an empty list shows the no-data state
                                // instead of an empty list; for example, isSuccess true with an
                                // empty obj leads to onNoData.
                                if (CollectionUtils.isEmpty(resp.getObj())) {
                                    mRootView.onNoData();
                                } else {
                                    mRootView.showAuthList(resp.getObj());
                                }
                            } else {
                                // A reply the server marks as failed shows its errmsg, and neither
                                // the list nor the no-data state is shown.
                                mRootView.showMessage(resp.getErrmsg());
                            }
                        }
                    }
                });

    }
}
