/*
 * Handles the registration screen's steps before code verification. getVerifyCode asks the model
 * for a code of the given type, then tells the view on success or shows the server's message.
 * gotoModifyTpActivity opens LoginVerifyCodeActivity for the phone number, marked as coming from
 * registration. Injected fields are filled after the constructor and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.NewRegisterContract;
import com.talvatro.tft.mvp.ui.activity.LoginVerifyCodeActivity;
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
public class NewRegisterPresenter extends BasePresenter<NewRegisterContract.Model, NewRegisterContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public NewRegisterPresenter(NewRegisterContract.Model model, NewRegisterContract.View rootView) {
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

    public void getVerifyCode(String phone, String type){
        // The phone and type are passed through without checks. Errors are left to
        // ErrorHandleSubscriber's default handling through mErrorHandler, and scheduling comes
        // from RxUtils.applySchedulers with the view and true.
        mModel.getVerifyCode(phone, type)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getVerifyCodeSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 验证码已发送：到验证码页面，校验通过后设置登录密码完成注册
     */
    public void gotoModifyTpActivity(String phone) {
        // The intent is built from mApplication, which onDestroy sets to null, so this method only
        // works while the presenter is live.
        Intent intent = new Intent(mApplication, LoginVerifyCodeActivity.class);
        intent.putExtra(LoginVerifyCodeActivity.PHONE_NUMBER, phone);
        // A literal key and value mark the launch as coming from registration, alongside the phone
        // number stored under the activity's PHONE_NUMBER key.
        intent.putExtra("activity_verify_code_from_type", "activity_verify_code_from_register");
        mRootView.launchActivity(intent);
    }
}
