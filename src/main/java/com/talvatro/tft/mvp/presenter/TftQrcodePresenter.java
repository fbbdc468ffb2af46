/*
 * Drives a ride QR code screen. It fetches online ride codes through the model and falls back to
 * offline codes kept on disk, and for the JTB channel it draws QR bitmaps from cached auth data
 * while a persisted counter caps how many offline uses are allowed. It also loads pay sequences,
 * balance reminders, the function list, ride-code channels, ads and skins, and hands each result
 * to the view. Most public methods follow one path: a model call, then RxUtils.applySchedulers
 * with the view, then a subscriber that sends success or failure to view callbacks. State shared
 * across calls is the auto-refresh subscription, the offline show count read on each refresh tick,
 * the function-list cache, and the files and preferences behind TrafficQrFileService and SPUtils.
 * saveOffLineQrCodeData records the batch size that isShowOffLineQrCode later compares the
 * remaining offline stock against.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.mvp.model.api.ResponseCode;
import com.talvatro.tft.app.utils.AccountBalanceRemindUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.JsonUtils;
import com.talvatro.tft.app.utils.JtbOrcodeUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.OffLineQrUtil;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.RideCodeChannelUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.TftQrcodeContract;
import com.talvatro.tft.mvp.model.RideCodeChannel;
import com.talvatro.tft.mvp.model.RideCodeSupportable;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.local.imple.TrafficQrFileService;
import com.talvatro.tft.mvp.model.entity.AccountBalanceRemindData;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.GroupPromotionDisplay;
import com.talvatro.tft.mvp.model.entity.JtbAuth;
import com.talvatro.tft.mvp.model.entity.JtbAuthData;
import com.talvatro.tft.mvp.model.entity.JtbRegisterData;
import com.talvatro.tft.mvp.model.entity.NFCSkin;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QrcodeScanPushInfo;
import com.talvatro.tft.mvp.model.entity.TftQrcodeFunctionItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import unnamed.AdPositionUtils;
import unnamed.PayTypeUtils;

@ActivityScope
public class TftQrcodePresenter extends BaseQrcodeWebSocketPresenter<TftQrcodeContract.Model, TftQrcodeContract.View> implements AdContract.Presenter {
    /**
     * Result codes for offline-code creation, carried in the status of the BaseJson that
     * getOffLineQr emits. The subscriber treats status 0, the success code here, as success and
     * sends any other status to getOffLineQRFail.
     */
    private final int CODE_CREATE_SUCCESS_OFF_LINE_QR = 0;
    public static final int CODE_CREATE_NO_OFF_LINE_QR = 1;
    private final int CODE_CREATE_FAIL_OFF_LINE_QR = 2;
    @Inject
    public RxErrorHandler mRxErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    /**
     * Holds the subscription from the latest autoRefreshQrCode call, so stopAutoRefreshQrCode can
     * end the timer.
     */
    private Disposable autoRefreshDisposable;
    /**
     * Set from outside through setOffLineQrCodeShowCount and read on every offline-mode refresh
     * tick. An offline code is preferred only while this is below 1.
     */
    private int offLineQrCodeShowCount;
    /**
     * Filled only by a successful, non-empty server response. An empty cache makes getFunctionList
     * query the server again.
     */
    private List<TftQrcodeFunctionItem> mFunctionListCache = new ArrayList<>();

    @Inject
    public TftQrcodePresenter(TftQrcodeContract.Model model, TftQrcodeContract.View view) {
        super(model, view);
        // Starts the inherited web-socket setup once the base constructor has run, so pushed scan
        // info can reach onFoundQrcodePushInfo.
        initRxWebSocket();
    }

    /**
     * Convenience overload with no initial delay, so the first refresh fires right after
     * subscription.
     */
    public void autoRefreshQrCode(long interval, Context context, boolean isOnLine) {
        autoRefreshQrCode(0, interval, context, isOnLine);
    }

    /**
     * Each tick first waits delayInterval ms and then repeats every interval ms. It runs on the
     * main thread because every branch calls into the view.
     */
    public void autoRefreshQrCode(long delayInterval, long interval, Context context, boolean isOnLine) {
        Observable.interval(delayInterval, interval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Keeps the subscription so a later stopAutoRefreshQrCode, including the
                        // one in the offline branch below, can cancel it.
                        autoRefreshDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (isOnLine){
                            getQRData();
                        }else {
                            // In offline mode, a tick shows a local offline code when enough stock
                            // remains and then stops the timer, so the same offline code is not
                            // replaced on the next tick. Otherwise the tick keeps asking the
                            // server.
                            if (isShowOffLineQrCode(offLineQrCodeShowCount)){
                                getOffLineQr(context);
                                stopAutoRefreshQrCode();
                            }else{
                                getQRData();
                            }
                        }
                    }
                });
    }

    public void stopAutoRefreshQrCode(){
        if (autoRefreshDisposable != null){
            autoRefreshDisposable.dispose();
        }
    }

    /**
     * Returns true only when a previous batch size is recorded, more than 40% of that batch is
     * still stored, and the given count is 0. For example, a batch of 10 gives round(4.0) = 4: a
     * stock of 5 with count 0 returns true, while a stock of 4 returns false.
     */
    public boolean isShowOffLineQrCode(int onLineQrCodeShowCount) {
        int lastReturnQrCodeNumber = OffLineQrUtil.getLastReturnQrCodeNumber();
        // A batch size of zero or less means saveOffLineQrCodeData has stored no batch yet, so no
        // threshold can be derived.
        if (lastReturnQrCodeNumber <=0){
            return false;
        }
        // Math.round returns a long, so it is cast back to int. A batch of 3 gives round(1.2) = 1.
        int QrCodeOffLineNumber = (int) Math.round(lastReturnQrCodeNumber * 0.4);
        int offlineQRDataSize = OffLineQrUtil.getOfflineQRDataSize();
        if (offlineQRDataSize > QrCodeOffLineNumber){
            if (onLineQrCodeShowCount < 1){
                return true;
            }
        }
        return false;
    }

    /**
     * Packs an offline-code outcome into a BaseJson with no body, using the status for the result
     * code and the message for either the QR content or the error text.
     */
    private BaseJson<Void> createBaseJson(int code, String message){
        BaseJson<Void> baseJson = new BaseJson<>();
        baseJson.setStatus(code);
        baseJson.setMessage(message);
        return baseJson;
    }

    /**
     * 获取离线码
     */
    public void getOffLineQr(Context context) {
        Observable.create((ObservableOnSubscribe<BaseJson<Void>>) emitter -> {
            // With no offline stock left, the file is never read, and the stream ends with the "no
            // offline code" status.
            if (OffLineQrUtil.getOfflineQRDataSize() ==0){
                emitter.onNext(createBaseJson(CODE_CREATE_NO_OFF_LINE_QR, "获取乘车码失败，请联网获取"));
                emitter.onComplete();
                return;
            }
            // Reads the stored batch on the io thread, which is set by subscribeOn below.
            QRData qrData = TrafficQrFileService.getInstance().getQRDataFromFile(context);
            try {
                // Builds one code from the offline payload, the first remaining certificate number
                // and the private key. A null batch or an empty certificate list throws here and
                // ends up in the catch block.
                String qrContent = OffLineQrUtil.create(qrData.getOfflineQRData(), qrData.getQrCertNos().get(0), qrData.getEncPrik());
                if (TextUtils.isEmpty(qrContent) || OffLineQrUtil.isExpired(qrData)) {
                    emitter.onNext(createBaseJson(CODE_CREATE_FAIL_OFF_LINE_QR, "获取乘车码失败，请联网获取"));
                    // Blank content or an expired batch makes the whole stored batch useless, so
                    // the file is cleared and the next attempt must go online.
                    TrafficQrFileService.getInstance().clearQrDataFromFile(context);
                } else {
                    // Drops the certificate number just used and writes the batch back, so the
                    // next offline code uses the following certificate.
                    qrData.getQrCertNos().remove(0);
                    TrafficQrFileService.getInstance().saveQrDataToFile(context, qrData);
                    emitter.onNext(createBaseJson(CODE_CREATE_SUCCESS_OFF_LINE_QR, qrContent));
                }
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(createBaseJson(CODE_CREATE_FAIL_OFF_LINE_QR, "获取乘车码失败，请联网获取"));
                // Any failure also clears the stored batch, so a corrupt file is not retried on
                // the next call.
                TrafficQrFileService.getInstance().clearQrDataFromFile(ContextUtils.obtainContext());
            } finally {
                // Ends the stream on every path through the try. The early return above completes
                // on its own.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SimpleObserver<BaseJson<Void>>() {
              @Override
              public void onError(Throwable e) {
                  // Reached only if the stream itself errors. It clears the stored batch the same
                  // way the catch block does and reports the fail code to the view.
                  TrafficQrFileService.getInstance().clearQrDataFromFile(ContextUtils.obtainContext());
                  mRootView.getOffLineQRFail(CODE_CREATE_FAIL_OFF_LINE_QR, "获取乘车码失败，请联网获取");
              }

              @Override
              public void onNext(@NonNull BaseJson<Void> baseJson) {
                  // The view may already be detached when the io work finishes, so the result is
                  // dropped.
                  if (mRootView == null) {
                      return;
                  }
                  if (baseJson.getStatus() == 0) {
                      mRootView.getOffLineQRSuccess(baseJson.getMessage());
                  } else {
                      mRootView.getOffLineQRFail(baseJson.getStatus(), baseJson.getMessage());
                  }
              }
          });
    }

    /**
     * 获取在线码
     */
    private void getQRData() {
        // Without a model there is nothing to request, so the call is logged and skipped.
        if(mModel == null) {
            LogUtils.logDebug(TAG, "获取在线码失败, mModel为空");
            return;
        }
        LogUtils.logDebug(TAG, "准备获取在线码");
        // The ride-code type string picks the channel. An empty string is sent when no channel
        // flag is set.
        mModel.getQRData(getRideQrcodeType(),0)
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseResult<QRData>>(mRxErrorHandler) {
                  @Override
                  public void onError(@NonNull Throwable t) {
                      LogUtils.logDebug(TAG, "获取在线码失败："+t.getCause());
                      if (t instanceof ApiException){
                          int code = ((ApiException) t).code;
                          // Token-timeout and login-conflict errors go to the shared
                          // RxErrorHandler, which handles them globally. Every other error makes
                          // the view fall back to an offline code.
                          if (code == ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT || code == ResponseCode.RESPONSE_STATUS_LOGIN_CONFLICT){
                              super.onError(t);
                              return;
                          }
                      }
                      //获取在线码失败，获取离线码
                      mRootView.getOfflineQr();
                  }

                  @Override
                  public void onNext(@NonNull BaseResult<QRData> baseResult) {
                      if (baseResult.isSuccess()) {
                          mRootView.getQRSuccess(baseResult.getData());
                      } else {
                          // A server-side failure still passes along any data, status and message,
                          // so the view can decide what to show.
                          mRootView.getQRFail(baseResult.getData(), baseResult.getStatus(), baseResult.getMessage());
                      }
                  }
              });
    }

    /**
     * 预加载在线码不需要显示loading
     */
    public void preloadQRData() {
        if(mModel == null) {
            LogUtils.logDebug(TAG, "离线码预加载在线码, mModel为空");
            return;
        }
        LogUtils.logDebug(TAG, "离线码预加载在线码开始");
        // Same request as getQRData. Here failures are only logged, and the view is told only on
        // success through preloadQRSuccess.
        mModel.getQRData(getRideQrcodeType(),0)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<QRData>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.logDebug(TAG, "离线码预加载在线码失败:"+t.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<QRData> result) {
                        if(result.isSuccess()) {
                            LogUtils.logDebug(TAG, "离线码预加载在线码成功");
                            mRootView.preloadQRSuccess(result.getData());
                        }else {
                            LogUtils.logDebug(TAG, "离线码预加载在线码失败:"+result.getMessage());
                        }
                    }
                });

    }

    private String getRideQrcodeType() {
        boolean tftRideCode = RideCodeChannelUtils.isTftRideCode();
        boolean jtbRideCode = RideCodeChannelUtils.isJtbRideCode();
        boolean sytlRideCode = RideCodeChannelUtils.isSytlRideCode();
        // Checks the flags in a fixed order: TFT first, then RAILWAY, then JTB. If both the TFT
        // and JTB flags are set, "TFT" wins, and with no flag set the result is "".
        return tftRideCode ? "TFT" : sytlRideCode ? "RAILWAY" : jtbRideCode ? "JTB" : "";
    }

    public void checkTripType(String tripNo) {
        // The user id comes from the local user cache and is sent with the trip number.
        String userId = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext()).getUserId();
        mModel.checkTripType(tripNo, userId)
              .compose(RxUtils.applySchedulers(mRootView, true))
              .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mRxErrorHandler) {
                  @Override
                  public void onNext(@NonNull BaseResult<String> result) {
                      if (result.isSuccess()) {
                          // The trip number is handed back with the result, so the view knows
                          // which trip the type belongs to.
                          mRootView.onCheckTripTypeSuccess(result.getData(), tripNo);
                      } else {
                          mRootView.showMessage(result.getMessage());
                      }
                  }
              });

    }

    public void getAccountBalanceRemind(String payType) {
        // Unsupported pay types hide the balance area without a network call.
        if (!PayTypeUtils.isSupportedPayType(payType)) {
            mRootView.hideAccountBalance();
            return;
        }
        mModel.getAccountBalanceRemind(payType)
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceRemindData>>(mRxErrorHandler) {
                  @Override
                  public void onError(@NonNull Throwable t) {
                      // The default error handling runs first, and then the balance area is hidden
                      // so an earlier value is not left on screen.
                      super.onError(t);
                      mRootView.hideAccountBalance();
                  }

                  @Override
                  public void onNext(@NonNull BaseResult<AccountBalanceRemindData> baseResult) {
                      if (baseResult.isSuccess() && baseResult.hasData()) {
                          // A reminder is cached through AccountBalanceRemindUtils only while the
                          // server returns one. Any other response clears the cached reminder so
                          // it cannot go stale.
                          AccountBalanceRemindUtils.save(baseResult.getData());
                          mRootView.showAccountBalanceRemind(baseResult.getData());
                      } else {
                          AccountBalanceRemindUtils.clearBalanceRemindData();
                          mRootView.hideAccountBalance();
                      }
                  }
              });
    }

    public void getFunctionList() {
        // A non-empty cache answers without a request. Failures and empty responses show the
        // default list but leave the cache empty, so the next call tries the server again.
        if (CollectionUtils.isEmpty(mFunctionListCache)) {
            mModel.getFunctionList()
                    .compose(RxUtils.applySchedulers(mRootView, false))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<List<TftQrcodeFunctionItem>>>(mRxErrorHandler) {
                        @Override
                        public void onError(@NonNull Throwable t) {
                            mRootView.showFunctionList(JsonUtils.getDefaultTftQrcodeFunctions());
                        }

                        @Override
                        public void onNext(@NonNull BaseJson<List<TftQrcodeFunctionItem>> baseJson) {
                            if (baseJson.isSuccess() && baseJson.hasData() && !CollectionUtils.isEmpty(baseJson.getData())) {
                                mFunctionListCache = baseJson.getData();
                                // The view gets a copy, so changes it makes to its list do not
                                // alter the cache.
                                mRootView.showFunctionList(new ArrayList<>(mFunctionListCache));
                            } else {
                                mRootView.showFunctionList(JsonUtils.getDefaultTftQrcodeFunctions());
                            }
                        }
                    });
        } else {
            mRootView.showFunctionList(new ArrayList<>(mFunctionListCache));
        }
    }

    private JtbAuthData getJtbAuthDataFromLocal() {
        return TrafficQrFileService.getInstance().getJtbAuthDataFromFile(ContextUtils.obtainContext());
    }

    /**
     * Saves the auth data only when the call succeeded, carries data and reports an OK status.
     * Saving also resets the offline-use counter to 0, because fresh auth starts a new offline
     * allowance.
     */
    private void handleJtbAuthResponse(BaseJson<JtbAuthData> json) throws Exception {
        if (json.isSuccess() && json.hasData() && json.getData().isStatusOk()) {
            TrafficQrFileService.getInstance()
                                .saveJtbAuthDataToFile(ContextUtils.obtainContext(), json.getData());
            setJtbQrcodeOfflineTimes(0);
        }
    }

    public void getJtbAuthDataFromServerOnly() {
        // Background refresh with no view feedback: errors are only logged. The subscription is
        // registered through addDispose.
        addDispose(
                mModel.getJtbAuth()
                        .compose(RxUtils.applySchedulers(mRootView, false))
                        .subscribe(json -> {
                            if (json.isSuccess() && json.hasData() && json.getData().isStatusOk()) {
                                TrafficQrFileService.getInstance()
                                        .saveJtbAuthDataToFile(ContextUtils.obtainContext(), json.getData());
                                setJtbQrcodeOfflineTimes(0);
                            }
                        }, LogUtils::logDebug)
        );
    }

    public void getJtbQrcodeFromLocal() {
        // The local auth file is read at the moment this method is called. The QR is then built
        // and counted as one offline use.
        Observable.just(getJtbAuthDataFromLocal())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<JtbAuthData>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull JtbAuthData authData) {
                        createAndShowJtbQrcode(authData, true);
                    }
                });
    }

    public void getJtbQrcodeFromServer() {
        // The local auth is cleared before the request, so a failed request cannot leave old auth
        // on disk to be reused.
        TrafficQrFileService.getInstance().clearJtbAuthDataFromFile(ContextUtils.obtainContext());

        mModel.getJtbAuth()
              .map(json -> {
                  // Runs before the view callbacks, so the new auth is on disk before the code is
                  // drawn. An exception thrown here turns into onError and reaches
                  // showJtbQrcodeServerFail.
                  handleJtbAuthResponse(json);
                  return json;
              })
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<JtbAuthData>>(mRxErrorHandler) {
                  @Override
                  public void onError(@NonNull Throwable t) {
                      super.onError(t);
                      mRootView.showJtbQrcodeServerFail(t.getMessage());
                  }

                  @Override
                  public void onNext(@NonNull BaseJson<JtbAuthData> json) {
                      if (json.isSuccess() && json.hasData()) {
                          // The QR is drawn with useForOffline false, so codes built from server
                          // data do not count toward the offline limit.
                          createAndShowJtbQrcode(json.getData(), false);
                      } else {
                          mRootView.showJtbQrcodeServerFail(json.getMessage());
                      }
                  }
              });
    }

    public void createAndShowJtbQrcode(JtbAuthData authData, boolean useForOffline) {
        // A QR is drawn only from auth with an OK status that has not expired. Any other auth goes
        // to showJtbAuthError so the view can explain the state.
        if (authData.isStatusOk() && !authData.isAuthExpire()) {
            // The bitmap size in pixels comes from the view, so the code fits the current layout.
            Bitmap bitmap = JtbOrcodeUtils.generateBitmap(authData.getAuthContent(), authData.getSecretKey(), mRootView
                    .getQrcodeSizePx());
            mRootView.showJtbQrcode(bitmap);
            if (useForOffline) {
                // Each offline display adds one to the persisted counter, which
                // checkJtbQrcodeValidate refuses once it is above 20.
                setJtbQrcodeOfflineTimes(getJtbQrcodeOfflineTimes() + 1);
            }
        } else {
            mRootView.showJtbAuthError(authData);
        }
    }

    public void dcepSubAuth(String groupType) {
        // Only the DCEP_SUB_GROUP value is rewritten to a sub-wallet group type before the
        // request. All other group types are sent unchanged.
        if ("DCEP_SUB_GROUP".equals(groupType)) {
            groupType = "ICBC_SUB_WALLET";
        }
        mModel.dcepSubAuth(groupType)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<String> result) {
                        if (result.isSuccess() && !TextUtils.isEmpty(result.getData())) {
                            // A successful call with non-empty data uses that data as a deep link
                            // to open.
                            mRootView.openDeepLink(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    public int getJtbQrcodeOfflineTimes() {
        // Stored in SharedPreferences under a fixed key with a default of 0, so the count survives
        // app restarts.
        return SPUtils.getInstance().getInt("key_jtbqrcode_offline_times", 0);
    }

    public void setJtbQrcodeOfflineTimes(int offlineTimes) {
        SPUtils.getInstance().put("key_jtbqrcode_offline_times", offlineTimes);
    }

    public boolean checkJtbQrcodeValidate() {
        // Missing or expired local auth, or more than 20 offline uses, makes the cached JTB code
        // invalid. With the counter reset to 0, up to 21 offline displays pass this check.
        JtbAuth jtbAuth = getJtbAuthDataFromLocal();
        if (jtbAuth == null) {
            return false;
        }

        if (jtbAuth.isAuthExpire()) {
            return false;
        }

        if (getJtbQrcodeOfflineTimes() > 20) {
            return false;
        }

        // Auth that is still valid but due for an update stays usable now, while a background
        // refresh replaces it and resets the counter on success.
        if (jtbAuth.isAuthNeedUpdate()) {
            getJtbAuthDataFromServerOnly();
            return true;
        }

        if (!NetworkUtils.isConnected()) {
        }
        return true;
    }

    @Deprecated
    public void payOrder(String id, List<String> scancodes, String hp_pinpass, double amount) {
        // The PIN is replaced by its MD5 hash before it goes into the request parameters.
        hp_pinpass = Md5Util.encodeMd5(hp_pinpass);

        DealUnfinishOrderParams params = new DealUnfinishOrderParams(hp_pinpass, 5, id, scancodes, amount);
        mModel.dealUnfinishOrder(params)
              .compose(RxUtils.applySchedulers(mRootView, true))
              .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                  @Override
                  public void onNext(@NonNull BaseJson newAPI) {
                      if (newAPI.isSuccess()) {
                          mRootView.paySuccess(newAPI);
                      } else {
                          // Among failures, a DCEP re-sign response gets its own view prompt, and
                          // all other failures go to payFailed.
                          if (newAPI.isDcepNeedResign()) {
                              mRootView.showDcepNeedResign(newAPI.getMessage());
                          } else {
                              mRootView.payFailed(newAPI);
                          }
                      }
                  }
              });
    }

    @Override
    public void onFoundQrcodePushInfo(QrcodeScanPushInfo info) {
        // Push info can arrive after the view is gone, so nothing is forwarded then.
        if (mRootView == null) {
            return;
        }
        mRootView.onFoundQrcodePushInfo(info);
    }

    public void fetchingPaySeqInfoAndShowDialog() {
        mModel.fetchingPaySeqInfo(getRideQrcodeType())
              .compose(RxUtils.applySchedulers(mRootView, true))
              .subscribe(new ErrorHandleSubscriber<BaseJson<QpSeqInfoData>>(mRxErrorHandler) {
                  @Override
                  public void onError(@NonNull Throwable t) {
                      // Any error only shows a toast here, and the shared error handler is not
                      // called.
                      ToastUtils.showShort("网络异常，请检查网络连接后重试");
                  }

                  @Override
                  public void onNext(@NonNull BaseJson<QpSeqInfoData> json) {
                      if (json.isSuccess() && json.hasData()) {
                          // The first pay sequence, after conversion, becomes the saved default
                          // and the displayed pay type. The full list then goes to the chooser
                          // dialog. An empty list changes nothing.
                          if (!CollectionUtils.isEmpty(json.getData().getPaySeqList())) {
                              PaySeq paySeq = convertPaySeq(json.getData().getPaySeqList().get(0));
                              PaySeqUtils.saveDefaultPaySeq(paySeq);
                              mRootView.showPayType(paySeq);
                              mRootView.showChoosePaymentChannelDialog(json.getData().getPaySeqList());
                          }
                      } else {
                          mRootView.showMessage(json.getMessage());
                      }
                  }
              });
    }

    public void fetchingDefaultPaySeq() {
        mModel.getDefaultPayType(getRideQrcodeType())
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseResult<PaySeq>>(mRxErrorHandler) {
                  @Override
                  public void onError(@NonNull Throwable t) {
                      // A version-too-old ApiException shows an upgrade toast, and other
                      // ApiExceptions go to the shared handler. Errors that are not ApiException
                      // are dropped without feedback.
                      if (t instanceof ApiException) {
                          if (((ApiException) t).code == ResponseCode.RESPONSE_STATUS_NEED_UPDATE_VERSION) {
                              TUtils.showShort("当前版本过低，请升级后继续使用");
                          } else {
                              super.onError(t);
                          }
                      }
                  }

                  @Override
                  public void onNext(@NonNull BaseResult<PaySeq> result) {
                      if (result.isSuccess() && result.hasData()) {
                          PaySeq paySeq = convertPaySeq(result.getData());
                          PaySeqUtils.saveDefaultPaySeq(paySeq);
                          mRootView.showPayType(paySeq);
                          // Once the default pay type is known, its balance reminder is loaded,
                          // which chains into getAccountBalanceRemind.
                          getAccountBalanceRemind(paySeq.getPayType());
                      }
                  }
              });
    }

    public void queryGroupPromotionInfo(String rideCode) {
        mModel.queryGroupPromotionInfo(rideCode)
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseResult<GroupPromotionDisplay>>(mRxErrorHandler) {
                  @Override
                  public void onNext(BaseResult<GroupPromotionDisplay> baseResult) {
                      // The promotion is shown only on success with data. Errors are ignored, so
                      // the view keeps its current state.
                      if (baseResult.isSuccess() && baseResult.hasData()) {
                          mRootView.showAffiliationCouponInfo(baseResult.getData());
                      }
                  }

                  @Override
                  public void onError(Throwable t) {
                      // do nothing.
                  }
              });
    }

    public PaySeq convertPaySeq(PaySeq paySeq) {
        // Group entries of the DCEP sub or union-pay kind stand for their first sub-entry when
        // they have one. Otherwise the entry itself is returned, as is every other kind.
        if (paySeq.isDcepSubGroup(paySeq.getDataType()) || paySeq.isUnionPayGroup(paySeq.getDataType())) {
            return CollectionUtils.isEmpty(paySeq.getSubPaySeqList()) ? paySeq : paySeq.getSubPaySeqList().get(0);
        }
        return paySeq;
    }

    public void updatePaySeqInfo(String groupRef, String groupQpseq) {
        // The balance area is hidden while the pay sequence changes, and it is loaded again after
        // the update succeeds.
        mRootView.hideAccountBalance();
        mModel.updatePaySeq(groupRef, groupQpseq, getRideQrcodeType())
              .compose(RxUtils.applySchedulers(mRootView, true))
              .subscribe(new SimpleObserver<BaseJson<QpSeqInfoData>>() {
                  @Override
                  public void onError(Throwable e) {
                      mRootView.showMessage(e.getMessage());
                  }

                  @Override
                  public void onNext(@NonNull BaseJson<QpSeqInfoData> baseJson) {
                      if (baseJson.isSuccess() && baseJson.getData() != null) {
                          // On success, the first current pay sequence is converted, saved and
                          // shown, the ride QR is refreshed, and the balance reminder for the new
                          // pay type is loaded. An empty current list does nothing.
                          if (!CollectionUtils.isEmpty(baseJson.getData().getCurrentPaySeqList())) {
                              PaySeq paySeq = convertPaySeq(baseJson.getData().getCurrentPaySeqList().get(0));
                              PaySeqUtils.saveDefaultPaySeq(paySeq);
                              mRootView.showPayType(paySeq);
                              mRootView.showSeqInfo(baseJson.getData());
                              mRootView.refreshRideQrcode();
                              getAccountBalanceRemind(paySeq.getPayType());
                          }
                      } else {
                          mRootView.showMessage(baseJson.getMessage());
                      }
                  }
              });
    }

    public void fetchingRideCodeChannelList(String functionId, boolean showDialog) {
        // The config dialog is used only when functionId is non-empty and listed in
        // RideCodeSupportable.SUPPORT_LIST. Otherwise the full channel list is shown.
        boolean shouldShowConfigDialog = StringUtil.isNotEmpty(functionId) && RideCodeSupportable.SUPPORT_LIST.contains(functionId);
        mModel.fetchingRideCodeChannelList()
              .compose(RxUtils.applySchedulers(mRootView, showDialog))
              .subscribe(new ErrorHandleSubscriber<BaseJson<List<RideCodeChannel>>>(mRxErrorHandler) {
                  @Override
                  public void onError(@NotNull Throwable t) {
                      ToastUtils.showShort("网络异常，请检查网络连接后重试");
                  }

                  @Override
                  public void onNext(@NotNull BaseJson<List<RideCodeChannel>> json) {
                      if (json.isSuccess() && json.hasData()) {
                          if (shouldShowConfigDialog) {
                              // Shows the dialog for the first channel whose function id matches.
                              // If none matches, nothing is shown.
                              for (RideCodeChannel data : json.getData()) {
                                  if (functionId.equals(data.getFunctionId())) {
                                      mRootView.showRideQrcodeDialog(data);
                                      break;
                                  }
                              }
                          } else {
                              mRootView.showRideCodeChannelList(json.getData());
                          }
                      } else {
                          mRootView.showMessage(json.getMessage());
                      }
                  }
              });
    }

    @Override
    public void getAdData() {
        // 获取数据
        mModel.getAdData(AdPositionUtils.getAdPositionCodes("CODE", "QRCODE_PREFERENTIAL", "ExitPageInsertScreen")) // 只获取显示在二维码页的
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mRxErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<AdData> baseResult) {
                        List<AdBanner> codeAdBanners = new ArrayList<>();
                        List<AdBanner> preferentialAdBanners = new ArrayList<>();
                        AdBanner adBannerCsjInteractionAd = null;

                        List<AdBanner> banners;
                        if (baseResult.isSuccess() && baseResult.hasData()) {
                            banners = baseResult.getData().getBanner();
                            for (AdBanner banner : banners) {
                                // Banners are sorted by prefix: "CODE" goes to the top list and
                                // "QRCODE_PREFERENTIAL" goes to the bottom list. For
                                // "ExitPageInsertScreen", the last matching banner wins. Banners
                                // with other codes are skipped.
                                if (banner.getBannerCode() != null) { // 过滤成功获取BannerCode的数据
                                    if (banner.getBannerCode().startsWith("CODE")) { // 二维码顶部广告位
                                        codeAdBanners.add(banner);
                                    } else if (banner.getBannerCode().startsWith("QRCODE_PREFERENTIAL")) { // 二维码底部广告位
                                        preferentialAdBanners.add(banner);
                                    } else if (banner.getBannerCode().startsWith("ExitPageInsertScreen")) { // 穿山甲插屏广告位
                                        adBannerCsjInteractionAd = banner;
                                    }
                                }
                            }
                            // 重构AdData对象
                            AdData codeAdData = new AdData();
                            // Both rebuilt AdData objects carry the same real IP from the
                            // response, and each gets only its own banners.
                            codeAdData.setRealIp(baseResult.getData().getRealIp());
                            codeAdData.setBanner(codeAdBanners);

                            AdData preferentialAdData = new AdData();
                            preferentialAdData.setRealIp(baseResult.getData().getRealIp());
                            preferentialAdData.setBanner(preferentialAdBanners);

                            mRootView.showAdData(codeAdData); // 二维码顶部广告
                            mRootView.showBottomAdData(preferentialAdData); // 二维码优惠券商圈广告
                            // 穿山甲出口插屏
                            mRootView.showCsjInteractionAd(adBannerCsjInteractionAd);
                        }
                    }
                });
    }

    public void getNFCAppSkin() {
        mModel.getNFCAppSkin()
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseResult<List<NFCSkin>>>(mRxErrorHandler) {
                  @Override
                  public void onError(Throwable t) {
                      mRootView.loadSkinImageError();
                  }

                  @Override
                  public void onNext(@NonNull BaseResult<List<NFCSkin>> result) {
                      // A failed, empty or missing skin list is treated the same as a network
                      // error.
                      if (result.isSuccess() && result.hasData() && result.getData().size() > 0) {
                          mRootView.showSkinImage(result.getData());
                      } else {
                          mRootView.loadSkinImageError();
                      }
                  }
              });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are released.
        super.onDestroy();
        this.mRxErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public Lifecycle getLifecycle(){
        // The lifecycle is supplied by the view, so subscriptions bound to it follow the screen.
        return mRootView.provideLifecycle();
    }


    public int getOffLineQrCodeShowCount() {
        return offLineQrCodeShowCount;
    }

    /**
     * Written by callers to control the offline decision in the refresh ticks started by
     * autoRefreshQrCode.
     */
    public void setOffLineQrCodeShowCount(int offLineQrCodeShowCount) {
        this.offLineQrCodeShowCount = offLineQrCodeShowCount;
    }

    public void jtbQrcodeRegister(){
        mModel.jtbQrcodeRegister()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JtbRegisterData>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<JtbRegisterData> json) {
                        if (json.isSuccess()) {
                            // After a successful registration the app navigates to the quick
                            // payment route, and a failure only shows the server message.
                            ARouter.getInstance().build("/Tft/quickPayment").navigation();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void saveOffLineQrCodeData(Context context, QRData qrData) {
        // A batch is saved only when isOfflineQrNotEnough(qrData, 1) is false. The batch size is
        // recorded first, because isShowOffLineQrCode uses it as the base for its 40% threshold.
        if (!OffLineQrUtil.isOfflineQrNotEnough(qrData, 1)) {
            OffLineQrUtil.saveLastReturnQrCodeNumber(qrData);
            TrafficQrFileService.getInstance().saveQrDataToFile(context, qrData);
        }
    }
}
