/*
 * Presenter for a signing flow in two calls. applySign validates the phone number and requests
 * sign data from the model, and sign submits an SMS code together with an account id. Both calls
 * read the current user id from UserCacheImpl using the injected Application, so mApplication must
 * be set before either runs. Both override onError to show the throwable's message on the view.
 * applySign also separates the IS_SIGN status from other failures.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.contract.DcepSignContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.DcepApplySignData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DcepSignPresenter extends BasePresenter<DcepSignContract.Model, DcepSignContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Reply status that applySign routes to showAlreadySign instead of showMessage.
     */
    public static final int IS_SIGN = 9501;

    @Inject
    public DcepSignPresenter(DcepSignContract.Model model, DcepSignContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns the cached user's id, or an empty string when UserCacheImpl has no user.
     */
    private String getUserId() {
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            return user.getUserId();
        }
        return "";
    }

    /**
     * An invalid phone number shows a message and returns before any request is made.
     */
    public void applySign(String phoneNumber, String userName, String IDNo, String bankCardNo, String bankCode) {
        if (!RegexUtils.checkPhoneNumber(phoneNumber)) {
            mRootView.showMessage("请检查输入正确的手机号");
            return;
        }
        // The view decides the renewal flag, which is sent as 1 for true and 0 for false.
        int isRenewal = mRootView.isWalletCancelResign() ? 1 : 0;
        String userId = getUserId();
        mModel.dcepApplySign(phoneNumber, userName, IDNo, bankCardNo, bankCode, userId, isRenewal)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcepApplySignData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<DcepApplySignData> baseJson) {
                        // Success with data starts the view's counter before showing the sign
                        // data.
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            mRootView.initCounter();
                            mRootView.showDcepApplySignData(baseJson.getData());
                        } else {
                            // A failed reply, or success without data, is checked against IS_SIGN;
                            // any other status falls through to a plain message.
                            if (baseJson.getStatus() == IS_SIGN) {
                                mRootView.showAlreadySign(baseJson.getMessage());
                            } else {
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Checks the phone number first and then that an SMS code is present. Either failure shows a
     * message and sends nothing.
     */
    public void sign(String phoneNumber, String userName, String IDNo, String smsCode, String accountId, boolean isRenewal) {
        if (!RegexUtils.checkPhoneNumber(phoneNumber)) {
            mRootView.showMessage("请检查输入正确的手机号");
            return;
        }
        if (StringUtil.isEmpty(smsCode)) {
            mRootView.showMessage("请输入验证码");
            return;
        }
        String userId = getUserId();
        mModel.dcepSign(phoneNumber, userName, IDNo, smsCode, accountId, userId, isRenewal)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler){
                    @Override
                    public void onError(Throwable t) {
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only isSuccess is checked because the payload type is Void. The whole
                        // BaseJson is handed to the success or failure callback.
                        if (baseJson.isSuccess()) {
                            mRootView.showDcepSignSuccess(baseJson);
                        } else {
                            mRootView.showDcepSignFailure(baseJson);
                        }
                    }
                });

    }
}
