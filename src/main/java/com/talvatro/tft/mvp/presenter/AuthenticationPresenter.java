/*
 * Validates an ID card number on the device and then asks the model to check the user name and
 * number, moving the view to the phone-number change screen when the server accepts them.
 * TFTUtils.IDCardValidate signals rejection by returning a non-empty string, and a ParseException
 * counts as a failure too. The remote call runs on the io scheduler, and its result comes back on
 * the Android main thread.
 */
package com.talvatro.tft.mvp.presenter;

import android.text.TextUtils;

import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.contract.AuthenticationContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.Model,AuthenticationContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;


    @Inject
    public AuthenticationPresenter(AuthenticationContract.Model model,AuthenticationContract.View view){
        super(model,view);
    }
    /**
     * When mRootView is null, the local validation and loading indicator are skipped, but the
     * request is still sent.
     */
    public void check(String userName,String num){
        if (mRootView != null){
            try{

                // A non-empty return from IDCardValidate means the number was rejected, so a fixed
                // message is shown and the model is never called.
                if (!TextUtils.isEmpty(TFTUtils.IDCardValidate(num))){
                    mRootView.showMessage("请输入正确的身份证号码");
                    return;
                }
            }catch (ParseException e){
                mRootView.showMessage("校验身份证格式错误");
                return;
            }
            mRootView.showLoading();
        }
        mModel.check(userName,num).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The view may be detached before the response arrives, so every view call
                        // is guarded.
                        if (mRootView != null){
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        if (mRootView != null){
                            mRootView.hideLoading();
                            // Only a successful BaseJson moves on to the next screen; otherwise
                            // the server's own message is shown and the user stays here.
                            if (baseJson.isSuccess()){
                                mRootView.goPhoneNumberChangeActivity();
                            }else{
                                mRootView.showMessage(baseJson.getMessage());
                            }

                        }



                    }
                });
    }
}
