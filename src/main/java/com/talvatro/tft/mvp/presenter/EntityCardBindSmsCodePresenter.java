/*
 * Runs the SMS step of binding or unbinding an entity card: sendSms requests a code, and bind or
 * unbind submit that code. Each request is one model observable, composed through RxUtils for the
 * root view and subscribed with an ErrorHandleSubscriber. On success a view method is called; on a
 * failing status the server message is shown. bind and unbind both refuse an empty code with a
 * toast before any request is made, and both report success through the same bindResult callback.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.contract.EntityCardBindSmsCodeContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EntityCardBindSmsCodePresenter extends BasePresenter<EntityCardBindSmsCodeContract.Model, EntityCardBindSmsCodeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public EntityCardBindSmsCodePresenter(EntityCardBindSmsCodeContract.Model model, EntityCardBindSmsCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes no arguments and does no local check, so every call sends another request.
     */
    public void sendSms() {
        mModel.sendSms()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {


                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.sendSmsSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * 发起绑定
     *
     * @param smsCodeEdit
     */
    public void bind(String bindId, String cardNumber, String cardName, String idCard, String smsCodeEdit) {
        // Only the SMS code is checked; bindId, cardNumber, cardName and idCard are passed to the
        // model as given.
        if (TextUtils.isEmpty(smsCodeEdit)) {
            TUtils.showShort(R.string.input_sms_code_hint);
            return;
        }

        mModel.bind(bindId, cardNumber, cardName, idCard, smsCodeEdit)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {


                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // This line runs only inside the success branch, where isSuccess() is
                            // true, so bindResult always receives true and failures never reach
                            // it.
                            mRootView.bindResult(baseJson.isSuccess());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });


    }


    /**
     * 解除绑定
     *
     * @param smsCodeEdit
     */
    public void unbind(String bindId, String smsCodeEdit) {
        // Uses the same empty-code guard and the same toast as bind.
        if (TextUtils.isEmpty(smsCodeEdit)) {
            TUtils.showShort(R.string.input_sms_code_hint);
            return;
        }

        mModel.unbind(bindId, smsCodeEdit)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {


                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // A successful unbind also calls bindResult(true), so this callback
                            // alone does not tell the view whether a bind or an unbind succeeded.
                            mRootView.bindResult(baseJson.isSuccess());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references. sendSms, bind and unbind pass mErrorHandler to their
        // subscribers, so none of them should be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
