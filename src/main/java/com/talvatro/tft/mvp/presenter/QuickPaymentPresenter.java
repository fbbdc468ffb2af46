/*
 * Drives the quick-payment screen, which covers signing and unsigning payment types, checking sign
 * status and registration, loading and updating the pay sequence, and opening wallet deep links.
 * Each public method makes one model call and passes it through RxUtils.applySchedulers with the
 * root view. The reply then goes to one view callback on success, or to showMessage or an error
 * screen on failure. fetchingPaySeqInfo and queryAliFastSignSuccessPopup pass false to
 * applySchedulers, and the others pass true. Signing, unsigning and updating the sequence all
 * clear the stored default pay sequence before notifying the view, and the PaySeq argument is
 * handed back to the view unchanged.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.mvp.contract.QuickPaymentContract;
import com.talvatro.tft.mvp.model.MarketingPopupInfo;
import com.talvatro.tft.mvp.model.entity.JtbRegisterData;
import com.talvatro.tft.mvp.model.entity.JtbUserCountData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QpSignData;
import com.talvatro.tft.mvp.model.entity.QpSignDetailData;
import com.talvatro.tft.mvp.model.entity.QpUnsignData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuickPaymentPresenter extends BasePresenter<QuickPaymentContract.Model, QuickPaymentContract.View> {
    /**
     * These fields are not private so the members injector can assign them after the constructor
     * runs. They are unset inside the constructor itself.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public QuickPaymentPresenter(QuickPaymentContract.Model model, QuickPaymentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检测用户是否签约，签约成功则继续处理，否则提示信息。
     *
     * @param paySeq paySeq内容不能为空
     */
    public void checkUserSign(PaySeq paySeq) {
        // paySeq is read before any request is made, so a null argument throws here and no call is
        // sent. Only the success flag is checked, because the reply carries no data.
        mModel.checkUserSign(paySeq.getPayType())
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Void> json) {
                        if (json.isSuccess()) {
                            mRootView.handleSign(paySeq);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void dcepSubAuth(String payType) {
        // Only the group code is remapped. For example "DCEP_SUB_GROUP" becomes "ICBC_SUB_WALLET",
        // while any other value, null included, is sent as given because equals on the literal
        // never throws.
        String subType = "DCEP_SUB_GROUP".equals(payType) ? "ICBC_SUB_WALLET" : payType;
        mModel.dcepSubAuth(subType)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<String> result) {
                        // A success with an empty or null link is treated like a failure and shows
                        // the server message instead of opening anything.
                        if (result.isSuccess() && !TextUtils.isEmpty(result.getData())) {
                            mRootView.openDeepLink(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求支付请求的内容。
     */
    public void fetchingPaySeqInfo() {
        mModel.fetchingPaySeqInfo()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QpSeqInfoData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are sorted in three ways: client-side network failures show the
                        // no-internet state, server-side failures show the server-error state, and
                        // anything else falls through to the shared error handler.
                        if (NetUtils.isClientNetException(e)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(e)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<QpSeqInfoData> json) {
                        // A success reply with no data also counts as a server error. This sends
                        // the screen to the error state rather than showing a message.
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.showSeqInfo(json.getData());
                        } else {
                            mRootView.onServerError();
                        }
                    }
                });
    }

    /**
     * 检测是否注册。
     *
     * @param paySeq paySeq内容不能为空
     */
    public void jtbQrcodeCheckStatus(PaySeq paySeq) {
        mModel.jtbQrcodeCheckStatus()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JtbUserCountData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<JtbUserCountData> json) {
                        // Both the success flag and hasData must hold. A success with no data
                        // shows the server message.
                        if (json.isSuccess() && json.hasData()) {
                            mRootView.showJTBQrcodeStatus(paySeq, json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void jtbQrcodeRegister(final PaySeq paySeq) {
        mModel.jtbQrcodeRegister()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JtbRegisterData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<JtbRegisterData> json) {
                        // The registration data is not forwarded. The view gets back only the
                        // PaySeq it started with.
                        if (json.isSuccess()) {
                            mRootView.showJTBQrcodeRegisterResult(paySeq);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * quickPayType is passed back with the result so the view knows which payment type the sign
     * detail belongs to.
     */
    public void query(final String quickPayType) {
        mModel.query(quickPayType)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QpSignDetailData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QpSignDetailData> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.showSignResult(quickPayType, json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }


    public void queryAliFastSignSuccessPopup() {

        mModel.marketingPopup("ALI_FAST")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<MarketingPopupInfo>>(mErrorHandler) {
                    // onError is overridden without calling super, so any failure skips the shared
                    // error handler and shows the default dialog.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showAliFastSignSuccessDefaultDialog();
                    }

                    @Override
                    public void onNext(BaseResult<MarketingPopupInfo> result) {
                        // A success with no popup data falls back to the same default dialog as an
                        // error, so the user always sees one of the two.
                        if (result.isSuccess() && result.hasData()) {
                            mRootView.showAliFastSignSuccessPopup(result.getData());
                        } else {
                            mRootView.showAliFastSignSuccessDefaultDialog();
                        }
                    }

                });
    }


    /**
     * 签约快捷支付，成功后清除默认支付请求。
     */
    public void signQuickPay(PaySeq paySeq) {
        mModel.signQuickPay(paySeq.getPayType())
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new SimpleObserver<BaseResult<QpSignData>>() {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<QpSignData> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            // The stored default pay sequence is cleared before the view receives
                            // the sign data.
                            PaySeqUtils.clearDefaultPaySeq();
                            mRootView.showSignData(paySeq, result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    public void unsignQuickPay(PaySeq paySeq) {
        // Unlike signing, both the pay type and the sub pay type are sent.
        mModel.unsignQuickPay(paySeq.getPayType(), paySeq.getSubPayType())
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new SimpleObserver<BaseJson<QpUnsignData>>() {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<QpUnsignData> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            PaySeqUtils.clearDefaultPaySeq();
                            mRootView.showUnsignData(paySeq, json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新支付请求。
     *
     * @param paySeqNo 请求号
     */
    public void updatePaySeqInfo(String paySeqNo) {
        mModel.updatePaySeq(paySeqNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new Observer<BaseJson<QpSeqInfoData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<QpSeqInfoData> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            // The order is fixed: clear the default sequence, report the update
                            // success, then show the refreshed sequence data.
                            PaySeqUtils.clearDefaultPaySeq();
                            mRootView.onUpdatePaySeqSuccess();
                            mRootView.showSeqInfo(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors bypass the shared error handler and show the raw exception
                        // message.
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
