/*
 * Validates input on the verification-code login screen and then asks the model to send an SMS
 * code. sendSMS stops early for an empty number, a number failing RegexUtils' simple mobile check,
 * or an unticked agreement. Otherwise it calls getVerifyCode with type "5" and reports success or
 * the server's message to the view. The injected fields are set after construction and cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.NewLoginByVCContract;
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
public class NewLoginByVCPresenter extends BasePresenter<NewLoginByVCContract.Model, NewLoginByVCContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public NewLoginByVCPresenter(NewLoginByVCContract.Model model, NewLoginByVCContract.View rootView) {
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

    public void sendSMS(String phone, boolean isAgreeProtocol) {
        // 验证号码格式是否正确
        if (TextUtils.isEmpty(phone)) {
            if (mRootView != null) {
                mRootView.showMessage("请填写正确的手机号码");
                return;
            }
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            if (mRootView != null) {
                mRootView.showMessage("请填写正确的手机号码");
                return;
            }
        }

        // The agreement check comes after the number checks, so a bad number is reported before a
        // missing agreement. This path shows a toast from a string resource rather than going
        // through the view.
        if(!isAgreeProtocol) {
            ToastUtils.showShort(R.string.tips_check_protocol);
            return;
        }

        // Threading and loading state come from RxUtils.applySchedulers, given the view and true.
        mModel.getVerifyCode(phone, "5")
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // Only onNext is overridden, so errors fall to ErrorHandleSubscriber's default
                    // handling through mErrorHandler. A reply that is not a success shows its
                    // message on the view.
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.sendSMSSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
