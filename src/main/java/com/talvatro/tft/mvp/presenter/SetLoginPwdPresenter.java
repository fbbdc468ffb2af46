/*
 * Handles password login, registration and password change. Each method calls the model, applies
 * RxUtils.applySchedulers with the view, and subscribes with an ErrorHandleSubscriber built on
 * mErrorHandler, so stream errors go to that handler and not to these onNext bodies. After a login
 * that succeeds with data, the user is stored in UserCacheImpl before the view is told.
 * Registration hands the caller's phone and password back to the view. The injected fields are
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.SetLoginPwdContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SetLoginPwdPresenter extends BasePresenter<SetLoginPwdContract.Model, SetLoginPwdContract.View> {
    /**
     * Filled by field injection after construction, so these are null inside the constructor and
     * again after onDestroy.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public SetLoginPwdPresenter(SetLoginPwdContract.Model model, SetLoginPwdContract.View rootView) {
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

    public void doLoginByPwd(String mobile, String pwd) {
        mModel.loginByPwd(mobile, pwd)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<User>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<User> result) {
                        // Login counts as successful only if the result is a success and also
                        // carries data. Both failure branches report the server's message.
                        if (result.isSuccess()) {
                            if (result.hasData()) {
                                User currentUser = result.getData();
                                // The number used to log in is written into the user before
                                // caching, so the cached user carries it whatever the server sent
                                // back.
                                currentUser.setMsisdn(mobile);
                                UserCacheImpl.getInstance().saveUser(mApplication, currentUser);
                                // The view receives the same User object that was just cached.
                                mRootView.loginSuccess(currentUser);
                            } else {
                                mRootView.loginFail(result.getMessage());
                            }
                        } else {
                            mRootView.loginFail(result.getMessage());
                        }
                    }
                });
    }

    public void doRegister(String phone, String pwd, String verifyCode) {
        mModel.doRegister(phone, pwd, verifyCode)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        if (result.isSuccess()) {
                            // The view gets back the phone and password it passed in. Nothing from
                            // the response body is used on success.
                            mRootView.registerSuccess(phone, pwd);
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    public void modifyLoginPwd(String phone, String newPwd, String confirmPwd) {
        mModel.modifyLoginPwd(phone, confirmPwd, newPwd)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson s) {
                        // Both branches check the view first, so if the view is gone the response
                        // is dropped.
                        if (s.isSuccess() && mRootView != null) {
                            mRootView.modifyPwdSuccess();
                        } else if (mRootView != null) {
                            mRootView.showMessage(s.getMessage());
                        }
                    }
                });
    }
}
