/*
 * Runs the verification step of account deletion: sendVerifyCode asks the model to send a code for
 * a card id and, on success, starts a countdown, and requestDeleteAccount submits the card id,
 * phone, code and reasons. The presenter is also the TimerCount callback, so onTick and onFinish
 * pass the countdown text and the reset to the view's send-SMS button. Both requests use
 * RxUtils.applySchedulers with the view and true, and a failed BaseJson goes to showMessage.
 * onDestroy clears the injected fields and cancels the held timer.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TimerCount;
import com.talvatro.tft.mvp.contract.DeleteAccountVerifyContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeleteAccountVerifyPresenter extends BasePresenter<DeleteAccountVerifyContract.Model, DeleteAccountVerifyContract.View>
        implements TimerCount.TimerCountCallback {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * Stays null until the first successful sendVerifyCode, then holds the most recently started
     * countdown.
     */
    private TimerCount mTimerCount;

    @Inject
    public DeleteAccountVerifyPresenter(DeleteAccountVerifyContract.Model model, DeleteAccountVerifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // The guard covers the case where no code was ever sent successfully, so no timer exists
        // to cancel.
        if (mTimerCount != null) {
            mTimerCount.cancel();
        }
    }

    @Override
    public void onFinish() {
        // Timer callbacks can fire after the view is released, so both callbacks check mRootView
        // before using it.
        if (mRootView != null) {
            mRootView.resetSendSMSBtn();
        }
    }

    @Override
    public void onTick(String time) {
        if (mRootView != null) {
            mRootView.setSendSMSBtnText(time);
        }
    }

    /**
     * signReason is passed to the model unchanged. The view hears onRequestDeleteAccountSuccess
     * only when the reply reports success.
     */
    public void requestDeleteAccount(String cardId, String phone, String verifyCode, List<String> signReason) {
        mModel.requestDeleteAccount(cardId, phone, verifyCode, signReason)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onRequestDeleteAccountSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void sendVerifyCode(String cardId) {
        mModel.sendVerifyCode(cardId).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Void> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The view is told first. A new countdown is then built from
                            // CommonConstants.MILLIS_IN_FUTURE and COUNTDOWN_INTERVAL, started,
                            // and stored in mTimerCount in place of any earlier one. A failed
                            // reply starts no timer and only shows the message.
                            mRootView.getVerifyCodeSuccess();
                            mTimerCount = new TimerCount(CommonConstants.MILLIS_IN_FUTURE, CommonConstants.COUNTDOWN_INTERVAL, DeleteAccountVerifyPresenter.this);
                            mTimerCount.start();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
