/*
 * Drives the traffic QR screen: it fetches online ride codes, falls back to offline codes kept in
 * a local file, loads the account's payment info and ad data, and settles unfinished orders.
 * autoRefreshQrCode runs an RxJava interval whose ticks call getQRData or, when
 * isShowOffLineQrCode allows, make one getOffLineQr call and then stop the interval. getOffLineQr
 * works on the io scheduler, uses up the first stored certificate number for each code it builds,
 * and reports to the view on the main thread. saveOffLineQrCodeData records the returned code
 * count that isShowOffLineQrCode later uses as its baseline, and offLineQrCodeShowCount changes
 * only through setOffLineQrCodeShowCount.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.talvatro.tft.mvp.model.api.ResponseCode;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.OffLineQrUtil;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.service.local.imple.TrafficQrFileService;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.PaymentInfo;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the personal QR view; results of every request come back through
 * PersonalContract.TrafficQrView callbacks rather than return values.
 */
@Deprecated
public class TrafficQRPresenterExtPersonal extends BasePresenter<PersonalContract.Model, PersonalContract.TrafficQrView>
        implements AdContract.Presenter {

    /**
     * Status codes carried in the BaseJson that getOffLineQr emits: 0 means the message holds a
     * usable offline code, 1 means no offline data is stored, and 2 means building the code failed
     * and the stored data was cleared. Of the three, only the "no offline data" status is visible
     * outside this class.
     */
    private final int CODE_CREATE_SUCCESS_OFF_LINE_QR = 0;
    public final static int CODE_CREATE_NO_OFF_LINE_QR = 1;
    private final int CODE_CREATE_FAIL_OFF_LINE_QR = 2;

    /**
     * 拉取用户账号余额的超时时长
     */
    private final int accountInfoTimeOut = 1000;

    /**
     * 自动刷新定时器
     */
    private Disposable autoRefreshDisposable;
    /**
     * 获取在线码数据回调器
     */
    private Disposable getQrDataDisposable;

    /**
     * 当前显示的离线码次数，默认0
     */
    private int offLineQrCodeShowCount = 0;
    /**
     * Kept alongside the other offline-code settings; the threshold that the shown methods
     * actually apply is computed in isShowOffLineQrCode.
     */
    private final int MIN_REMAIN_OFFLINE_QR = 4;


    /**
     * Set once in the constructor; mRxErrorHandler backs every ErrorHandleSubscriber here, so any
     * onError that calls super goes to this shared handler.
     */
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * Injected constructor; the model and view go to BasePresenter, which exposes them as mModel
     * and mRootView.
     */
    @Inject
    public TrafficQRPresenterExtPersonal(PersonalContract.Model model,
                                         PersonalContract.TrafficQrView rootView,
                                         RxErrorHandler rxErrorHandler,
                                         AppManager appManager,
                                         Application application) {
        super(model, rootView);
        this.mApplication = application;
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
    }

    /**
     * Packs an internal status and text into a BaseJson so that getOffLineQr can emit one object
     * type for success and failure; on success the message field holds the QR payload, not a user
     * message.
     */
    private BaseJson createBaseJson(int status, String message) {
        BaseJson baseJson = new BaseJson();
        baseJson.setStatus(status);
        baseJson.setMessage(message);
        return baseJson;
    }


    /**
     * Requests online QR data through mModel.getQRData(1, 0). A success or a business failure
     * reaches the view through getQRSuccess or getQRFail; a thrown error, other than the two
     * session errors below, makes the view fall back to getOfflineQr.
     */
    private void getQRData() {
        LogUtils.logDebug(TAG, "准备获取在线码");
        mModel.getQRData(1, 0)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<QRData>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.logDebug(TAG, "获取在线码失败：" + t.getCause());
                        if (t instanceof ApiException) {
                            int errorCode = ((ApiException) t).code;
                            // A token timeout or login conflict goes to the shared error handler
                            // and skips the offline fallback; any other ApiException or network
                            // error continues to getOfflineQr.
                            if (errorCode == ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT || errorCode == ResponseCode.RESPONSE_STATUS_LOGIN_CONFLICT) {
                                super.onError(t);
                                return;
                            }
                        }
                        mRootView.getOfflineQr();
                    }

                    @Override
                    public void onNext(BaseResult<QRData> response) {
                        if (response.isSuccess()) {
                            mRootView.getQRSuccess(response.getData());
                        } else {
                            mRootView.getQRFail(response.getData(), response.getStatus(), response.getMessage());
                        }
                    }
                });
    }

    /**
     * 开始轮询，按给定间隔（毫秒）刷新乘车码
     */
    public void autoRefreshQrCode(long period, final Context context, final boolean isOnlineQr) {
        // The first tick fires at once (initial delay 0), then once every period ms. Only the
        // latest subscription's Disposable is kept, so stop the running timer before starting
        // another one.
        Observable.interval(0, period, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        autoRefreshDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // With isOnlineQr every tick refreshes online. Otherwise the tick shows
                        // one offline code when isShowOffLineQrCode agrees and then stops polling;
                        // if it does not agree, it polls online.
                        if (isOnlineQr) {
                            getQRData();
                        } else {
                            if (isShowOffLineQrCode(offLineQrCodeShowCount)) {
                                getOffLineQr(context);
                                stopAutoRefreshQrCode();
                            } else {
                                getQRData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 取消轮询
     */
    public void stopAutoRefreshQrCode() {
        // Safe to call before autoRefreshQrCode has ever run, because the handle is null until the
        // first onSubscribe.
        if (autoRefreshDisposable != null) {
            autoRefreshDisposable.dispose();
        }
    }

    /**
     * 获取支付信息
     */
    public void getAccountInfo() {
        // Any reply slower than accountInfoTimeOut (1000 ms) fails with a timeout error. That
        // error is not an ApiException, so it goes to the shared error handler.
        mModel.getPaymentInfo()
                .timeout(accountInfoTimeOut, TimeUnit.MILLISECONDS)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PaymentInfo>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ApiException) {
                            int errorCode = ((ApiException) t).code;
                            // A version-too-old error shows only a short toast and bypasses the
                            // shared handler; every other error uses it.
                            if (errorCode == ResponseCode.RESPONSE_STATUS_NEED_UPDATE_VERSION) {
                                TUtils.showShort("当前版本过低，请升级后继续使用");
                            } else {
                                super.onError(t);
                            }
                        } else {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<PaymentInfo> response) {
                        // Success alone is not enough: a success response with no data is also
                        // handed to showPaymentInfoFailure.
                        if (response.isSuccess() && response.hasData()) {
                            mRootView.showPaymentInfoSuccess(response.getData());
                        } else {
                            mRootView.showPaymentInfoFailure(response);
                        }
                    }
                });
    }

    @Override
    public void getAdData() {
        // Requests ads for the fixed key "CODE". Errors and non-success replies are both dropped
        // silently, so the view is called only when ad data arrives.
        mModel.getAdData("CODE")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResult<AdData> response) {
                        if (response.isSuccess()) {
                            mRootView.showAdData(response.getData());
                        }
                    }


                });
    }

    /**
     * 取离线码
     */
    public void getOffLineQr(final Context applicationContext) {
        Observable.create(new ObservableOnSubscribe<BaseJson>() {
            @Override
            public void subscribe(ObservableEmitter<BaseJson> emitter) throws Exception {
                // An empty store ends the stream at once with status 1, before any file read is
                // tried.
                if (OffLineQrUtil.getOfflineQRDataSize() == 0) {//没有离线码
                    emitter.onNext(createBaseJson(CODE_CREATE_NO_OFF_LINE_QR, "获取乘车码失败，请联网获取"));
                    emitter.onComplete();
                    return;
                }
                QRData qrData = TrafficQrFileService.getInstance().getQRDataFromFile(applicationContext);
                try {
                    // The code is built from the stored offline data, the first certificate number
                    // in the list and the stored private key; the QRData stays unchanged until the
                    // checks below pass.
                    String data = OffLineQrUtil.create(qrData.getOfflineQRData(), qrData.getQrCertNos().get(0), qrData.getEncPrik());
                    if (!TextUtils.isEmpty(data) && !OffLineQrUtil.isExpired(qrData)) {
                        // Using up a code removes its certificate number and writes the shortened
                        // list back. For example, a list of 5 numbers drops to 4, so the next call
                        // uses the next number.
                        qrData.getQrCertNos().remove(0);
                        TrafficQrFileService.getInstance().saveQrDataToFile(applicationContext, qrData);

                        emitter.onNext(createBaseJson(CODE_CREATE_SUCCESS_OFF_LINE_QR, data));

                    } else {
                        // An empty result or expired data clears the whole stored file, so the
                        // next call finds no data and reports status 1.
                        emitter.onNext(createBaseJson(CODE_CREATE_FAIL_OFF_LINE_QR, "获取乘车码失败，请联网获取"));
                        TrafficQrFileService.getInstance().clearQrDataFromFile(applicationContext);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onNext(createBaseJson(CODE_CREATE_FAIL_OFF_LINE_QR, "获取乘车码失败，请联网获取"));
                    TrafficQrFileService.getInstance().clearQrDataFromFile(ContextUtils.obtainContext());
                } finally {
                    // Completes the stream on success, on failure and on IOException. Other
                    // exceptions from inside the try are thrown after this completion and never
                    // reach the observer's onError.
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson value) {
                        // Skips the UI update when the view reference has already been cleared by
                        // the time the result arrives.
                        if (mRootView == null) {
                            return;
                        }
                        if (value.getStatus() == CODE_CREATE_SUCCESS_OFF_LINE_QR) {
                            mRootView.getOffLineQRSuccess(value.getMessage());

                        } else {
                            mRootView.getOffLineQRFail(value.getStatus(), value.getMessage());
                        }
                    }

                    // Reached when subscribe throws before completing, for example while reading
                    // the file. The stored data is cleared before the null-view check, so it is
                    // wiped even when no view is left to tell.
                    @Override
                    public void onError(Throwable e) {
                        TrafficQrFileService.getInstance().clearQrDataFromFile(ContextUtils.obtainContext());
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.getOffLineQRFail(CODE_CREATE_FAIL_OFF_LINE_QR, "获取乘车码失败，请联网获取");
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * 获取当前离线码显示次数
     */
    public int getOffLineQrCodeShowCount() {
        // Returns the field as last set through setOffLineQrCodeShowCount; nothing else in this
        // class changes it.
        return offLineQrCodeShowCount;
    }

    /**
     * 剩余离线码多于上次返回数量的40%且尚未显示过时，显示离线码
     */
    public boolean isShowOffLineQrCode(int offLineQrCodeShowCount) {


        // The parameter shadows the field of the same name, so the caller chooses which count is
        // checked. A stored count of 0 or less means no baseline, and the answer is false.
        int lastReturnQrCodeNumber = OffLineQrUtil.getLastReturnQrCodeNumber();
        if (lastReturnQrCodeNumber <= 0) {
            return false;
        }

        // Threshold is 40% of the last returned count, rounded. For example, 10 gives 4, so at
        // least 5 remaining codes are needed; 7 gives round(2.8) = 3, so 4 remaining are enough.
        int remainThreshold = (int) Math.round(lastReturnQrCodeNumber * 0.4);

        // Both conditions must hold: the remaining count must be strictly above the threshold, and
        // the count passed in must be 0 or negative.
        if (OffLineQrUtil.getOfflineQRDataSize() > remainThreshold && offLineQrCodeShowCount < 1) {
            return true;
        }
        return false;

    }

    /**
     * 处理未完成订单，以支付方式（类型5）处理
     */
    public void payOrder(String ticketNo, List cardList, String pwd, double balance) {
        // The plain password is replaced by its MD5 hash before it goes into the request, and the
        // unfinished order is submitted with processing type 5.
        pwd = Md5Util.encodeMd5(pwd);
        DealUnfinishOrderParams params = new DealUnfinishOrderParams(pwd, 5, ticketNo, cardList, balance);
        // Uses true as the second applySchedulers argument, unlike the other requests here. There
        // is no onError override, so every thrown error goes to the shared handler.
        mModel.dealUnfinishOrder(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson payResult) {
                        if (payResult.isSuccess()) {
                            mRootView.paySuccess(payResult);
                        } else {
                            mRootView.payFailed(payResult);
                        }
                    }
                });

    }


    /**
     * 保存离线码到本地
     */
    public void saveOffLineQrCodeData(Context applicationContext, QRData qrData) {
        // Saves only when OffLineQrUtil.isOfflineQrNotEnough(qrData, 1) is false. The returned
        // count is stored first, then the file; that count is the baseline isShowOffLineQrCode
        // later reads.
        if (!OffLineQrUtil.isOfflineQrNotEnough(qrData, 1)) {
            OffLineQrUtil.saveLastReturnQrCodeNumber(qrData);
            TrafficQrFileService.getInstance().saveQrDataToFile(applicationContext, qrData);
        }
    }

    /**
     * 设置当前离线码显示次数
     */
    public void setOffLineQrCodeShowCount(int offLineQrCodeShowCount) {
        this.offLineQrCodeShowCount = offLineQrCodeShowCount;
    }


}
