/*
 * Changes the trading password in one of three ways: with the old password, with a verification
 * code, or through a plain modify call. It also opens the screen for re-entering a new password.
 * Each change method shows loading, runs the model call on the io scheduler, observes on the
 * Android main thread, and ends every outcome by hiding loading and then calling either
 * modifySuccess or showMessage. Only the verification-code path touches local state: on success it
 * marks the cached user as having a trading password and posts that over EventBus to two tagged
 * listeners.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;

import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.mvp.contract.NewSetTpContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 更改密码
 */
@ActivityScope
public class NewSetTpPresenter extends BasePresenter<NewSetTpContract.Model, NewSetTpContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    /**
     * Used as the context for UserCacheImpl reads and writes after a verification-code change
     * succeeds.
     */
    @Inject
    public Application mApplication;

    @Inject
    public NewSetTpPresenter(NewSetTpContract.Model model, NewSetTpContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Posts a Message whose what is the account-recharge update constant and whose obj is 1 to
     * subscribers of the tag event_tag_account_recharge. It is sent only after the cached user has
     * been marked as having a trading password.
     */
    private void sendMessageToAccountRecharge() {
        Message message = new Message();
        message.obj = 1;
        message.what = EventBusTags.SETTING_EVENT_ACCOUNT_RECHARGE_UPDATE_HAS_TP;
        EventBus.getDefault().post(message, "event_tag_account_recharge");
    }

    /**
     * Same shape as sendMessageToAccountRecharge, but with the my-account constant and the tag
     * event_tag_final_my_account.
     */
    private void sendMessageToMyAccount() {

        Message message = new Message();
        message.obj = 1;
        message.what = EventBusTags.SETTING_EVENT_FINAL_MY_ACCOUNT_UPDATE_SET_TP;
        EventBus.getDefault().post(message, "event_tag_final_my_account");
    }

    /**
     * 通过老密码改密码
     *
     * @param oldPd
     * @param newPwd
     */
    public void modifyTradingPwdByOldPwd(String oldPd, String newPwd) {
        // Loading is shown on the calling thread before the request starts. Every branch below
        // hides it again, so any new terminal path must do the same or the indicator stays up.
        mRootView.showLoading();
        // subscribeOn and unsubscribeOn keep the network call and its disposal on the io
        // scheduler. observeOn brings the callbacks back to the main thread, where the view can be
        // touched.
        mModel.modifyTradingPwdByOldPwd(oldPd, newPwd)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    // This override does not call super, so mErrorHandler's own handling is
                    // skipped for stream errors and the user sees one fixed retry-later message
                    // instead.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    // A reply that arrives is handled here even when isSuccess is false; in that
                    // case the server's own message is shown. Both branches check mRootView for
                    // null before using it.
                    @Override
                    public void onNext(@NonNull BaseJson<Void> response) {
                        //请求成功，并返回了正确对象
                        if (response.isSuccess() && mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.modifySuccess();

                        } else if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getMessage());
                        }

                    }
                });
    }

    /**
     * 通过验证码改密码
     *
     * @param newPwd
     * @param vcCode
     */
    public void modifyTradingPwdByVc(String newPwd, String vcCode) {
        mRootView.showLoading();
        // The model receives vcCode first and newPwd second, which is the reverse of this method's
        // parameter order. Keep both in step if either signature changes.
        mModel.modifyTradingPwdByVc(vcCode, newPwd)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<Void> response) {
                        //请求成功，并返回了正确对象
                        if (response.isSuccess() && mRootView != null) {
                            // The cached user is read only on success. Example: a cached user
                            // without a trading password gets hasTP set to 1, is saved, and then
                            // both listeners are notified. A user who already has one skips all
                            // three steps.
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            if (!user.hasSetTP()) {
                                user.setHasTP(1);
                                // Saving comes before the two posts, so a listener that reads the
                                // cached user on receipt finds the flag already set.
                                UserCacheImpl.getInstance().saveUser(mApplication, user);
                                sendMessageToMyAccount();
                                sendMessageToAccountRecharge();
                            }
                            mRootView.hideLoading();
                            mRootView.modifySuccess();

                        } else if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getMessage());
                        }

                    }
                });
    }


    /**
     * 只改密码
     */
    public void modifyTradingPwdJust(String oldPd, String newPwd) {
        mRootView.showLoading();
        // Same flow as modifyTradingPwdByOldPwd, but through the model's
        // modifyTradingPwdJustModify call. The cached user is left unchanged.
        mModel.modifyTradingPwdJustModify(oldPd, newPwd)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<Void> response) {
                        //请求成功，并返回了正确对象
                        if (response.isSuccess() && mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.modifySuccess();

                        } else if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getMessage());
                        }

                    }
                });
    }


    /**
     * 再次输入新密码确认：bundle 带着第一次输入的密码（FIRST_PWD）
     */
    public void gotoConfirmNewPwdActivity(Bundle bundle) {
        // Navigates by route path with the caller's Bundle stored under the key bundle, and the
        // target screen must read it back with that same key.
        ARouter.getInstance().build("/Tft/newSetTpNewPwd")
                .withBundle("bundle", bundle)
                .navigation();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected fields are cleared, mApplication
        // included.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
