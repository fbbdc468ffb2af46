/*
 * Logs a user in with a phone number and password, passes the outcome to the view and stores a
 * successful user in the user cache. The model and view come through the constructor. The error
 * handler, app manager, image loader and application are @Inject fields that are set after
 * construction, so they are still null while the constructor runs. doLoginByPwd sends the model's
 * login stream through RxUtils.applySchedulers and an ErrorHandleSubscriber tied to mErrorHandler,
 * so stream errors go to that handler rather than to onNext. onDestroy drops those injected
 * references.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.GestureLockActivityActivityContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 手势密码解锁
 */
@ActivityScope
public class GestureLockActivityActivityPresenter extends BasePresenter<GestureLockActivityActivityContract.Model, GestureLockActivityActivityContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public GestureLockActivityActivityPresenter(GestureLockActivityActivityContract.Model model, GestureLockActivityActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据密码登录
     */
    public void doLoginByPwd(String phoneNumber, String password) {
        // Only onNext is overridden, so any error on the login stream is handled by the
        // ErrorHandleSubscriber base, which routes it to mErrorHandler.
        mModel.login(phoneNumber, password).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResult<User>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseResult<User> userBaseResult) {
                // Nothing is reported when the view is already gone. A successful result with no
                // data still counts as a failure and shows the server message.
                if (userBaseResult.isSuccess() && mRootView != null) {
                    if (userBaseResult.hasData()) {
                        User data = userBaseResult.getData();
                        // The user returned by the server is given the phone number the caller
                        // passed in, before the view or the cache see it.
                        data.setMsisdn(phoneNumber);
                        mRootView.loginSuccess(data);
                        // The cache write uses mApplication, which onDestroy sets to null. It runs
                        // after the view has been told about the login.
                        UserCacheImpl.getInstance().saveUser(mApplication, data);
                    } else mRootView.loginFail(userBaseResult.getMessage());
                } else if (mRootView != null) {
                    // An unsuccessful result reports the server's message. When the view is null,
                    // neither branch runs.
                    mRootView.loginFail(userBaseResult.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
