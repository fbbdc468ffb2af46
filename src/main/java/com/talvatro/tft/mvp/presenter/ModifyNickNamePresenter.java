/*
 * Changes the signed-in user's nickname. modifyNickName checks the input, sends it through the
 * model's modifyUserInfo, runs the call on the IO scheduler and handles the reply on the main
 * thread. On a success reply it writes the nickname into the cached User, saves the cache and
 * tells the view. Failures go to the RxErrorHandler through ErrorHandleSubscriber.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ModifyNickNamePresenter extends BasePresenter<PersonalContract.Model, PersonalContract.ModifyNickNameView> {

    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public ModifyNickNamePresenter(PersonalContract.Model model, PersonalContract.ModifyNickNameView rootView, RxErrorHandler rxErrorHandler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void modifyNickName(String nickName){
        // TextUtils.isEmpty catches both null and "", so neither reaches the network; a string of
        // spaces such as " " still passes.
        if (TextUtils.isEmpty(nickName)){
            mRootView.showMessage("请填写新昵称");
            return;
        }
        // Work is subscribed on IO and observed on the Android main thread, so onNext can safely
        // call mRootView.
        mModel.modifyUserInfo(nickName, null)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<ModifyUserInfo>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ModifyUserInfo> modifyUserInfoBaseJson) {
                        // A reply that is not a success does nothing here: no message is shown and
                        // modifySuccess is not called.
                        if (modifyUserInfoBaseJson.isSuccess()){
                            User user = UserCacheImpl.getInstance(). getUser(mApplication);
                            // Stores the nickname from the server's reply, not the nickName
                            // argument, so the cache matches what the server reports.
                            user.setNickName(modifyUserInfoBaseJson.getData().getNickName());
                            // Saved before modifySuccess, so the cache already holds the new name
                            // when the view is notified.
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            mRootView.modifySuccess();
                        }
                    }
                });

    }
}
