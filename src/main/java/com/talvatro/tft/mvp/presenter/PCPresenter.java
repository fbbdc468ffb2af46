/*
 * Drives the personal-center screen: each public method fetches one piece of account data through
 * mModel and passes the outcome to mRootView, usually as one call on success and either nothing or
 * a fallback call on failure. Most requests go through RxUtils.applySchedulers with mRootView,
 * while getRealNameAuthStatus sets its own threads, subscribing on io and observing on the Android
 * main thread. Several methods first read the cached User from UserCacheImpl and return without a
 * request when no user is cached. queryAffiliationMember and getRealNameAuthStatus also write
 * results back to local storage, into the AccountOwn preferences and the user cache respectively.
 * onDestroy clears the injected helpers, so a request started after it would build its subscriber
 * with a null error handler.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AffiliationMemberData;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.entity.NFCSkin;
import com.talvatro.tft.mvp.model.entity.OrderStatusCountData;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.VipInfo;
import com.talvatro.tft.mvp.model.entity.WelfareAccountData;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的模块Presenter类
 */
public class PCPresenter extends BasePresenter<UserContract.Model, UserContract.PCView> {
    /**
     * Handed to every ErrorHandleSubscriber this presenter creates; set in the constructor and
     * cleared in onDestroy.
     */
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    /**
     * Used by getRealNameAuthStatus as the context for reading and saving the cached user; the
     * other methods obtain their context from ContextUtils instead.
     */
    private Application mApplication;

    /**
     * Model and view go to BasePresenter, which the methods below reach as mModel and mRootView;
     * the other three dependencies are kept in fields.
     */
    @Inject
    public PCPresenter(UserContract.Model model, UserContract.PCView rootView
            , RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }



    /**
     * 同行分润气泡
     */
    public void affiliationBubble() {
        // getQrUserId returns an empty string when no user is cached, so this one check skips the
        // request both with no user and with a user lacking a QR id.
        String qrUserId = getQrUserId();
        if (StringUtil.isEmpty(qrUserId)) {
            return;
        }
        // The Boolean data from the server is passed straight to the view to decide whether the
        // bubble shows.
        mModel.affiliationBubble(qrUserId)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Boolean>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResult<Boolean> result) {
                        // Failed responses and responses without data leave the bubble as it is;
                        // transport errors go to the inherited onError, since it is not overridden
                        // here.
                        if (result.isSuccess() && result.hasData()) {
                            mRootView.showAffiliationBubble(result.getData());
                        }
                    }
                });
    }

    /**
     * 同行分润气泡
     */
    public void affiliationBubbleAck() {
        // Reads the User directly instead of using getQrUserId because the acknowledgement needs
        // both the QR user id and the msisdn.
        User user = UserCacheImpl
                .getInstance()
                .getUser(ContextUtils.obtainContext());
        if (user == null) {
            return;
        }
        // The bubble is hidden locally only after the server confirms, so a failed acknowledgement
        // leaves it on screen.
        mModel.affiliationPopupAck(user.getQrUserId(), user.getMsisdn())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Void>>(mRxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResult<Void> result) {
                        if (result.isSuccess()) {

                            mRootView.showAffiliationBubble(false);
                        }
                    }

                    // Overridden without calling super, so a failed acknowledgement is dropped
                    // without reaching mRxErrorHandler or the view.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * 查询同行分润数据
     */
    public void queryAffiliationMember() {
        String qrUserId = getQrUserId();
        if (StringUtil.isEmpty(qrUserId)) {
            return;
        }
        // Stores the latest affiliation data under the key affiliation_member_info in the
        // AccountOwn preferences; every branch below either writes fresh data or writes null, so
        // an earlier value does not outlive a failed or empty query.
        final PreferencesManager preferencesManager = new PreferencesManager(SPName.AccountOwn);
        mModel.affiliationMember(qrUserId)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AffiliationMemberData>>(mRxErrorHandler) {

                    @Override
                    public void onNext(BaseResult<AffiliationMemberData> result) {
                        if (result.isSuccess() && result.hasData()) {
                            // Saved before the view is updated, so the preference already holds
                            // the new data when showAffiliationData runs.
                            preferencesManager.put("affiliation_member_info", result.getData());

                            mRootView.showAffiliationData(result.getData());

                        } else {
                            preferencesManager.put("affiliation_member_info", null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport errors also clear the stored data, and since super is not
                        // called they do not reach mRxErrorHandler.
                        preferencesManager.put("affiliation_member_info", null);
                    }
                });
    }


    /**
     * 获取手机应用肤色API
     */
    public void getNFCAppSkin() {
        // A cached user is required even though the request itself takes no user argument; without
        // one no skin is loaded.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user == null) {
            return;
        }
        mModel.getNFCAppSkin().compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<NFCSkin>>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<List<NFCSkin>> pastTripListJson) {
                        // Only a successful response with data updates the skin list; the empty
                        // onError below swallows failures, so the current skin stays.
                        if (pastTripListJson.isSuccess() && pastTripListJson.hasData()) {
                            List<NFCSkin> nfcSkinList = pastTripListJson.getData();
                            mRootView.showSkinImage(nfcSkinList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    /**
     * Loads the advert for the mine page with the fixed position code "MINE"; each response or
     * error ends in one of the two view callbacks.
     */
    public void getMinePageAdData() {
        mModel.getAdData("MINE")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onMineAdvertQueryFailed();
                    }

                    @Override
                    public void onNext(BaseResult<AdData> result) {
                        // Unlike most methods here, success alone is enough: hasData is not
                        // checked, so the view must cope with whatever getData returns when there
                        // is no data.
                        if (result.isSuccess()) {  // 成功
                            mRootView.onMineAdvertQuerySuccess(result.getData());

                        } else {
                            mRootView.onMineAdvertQueryFailed();

                        }
                    }
                });
    }



    /**
     * Only the getAcountBalance value reaches the view; failed responses, responses without data
     * and transport errors produce no callback.
     */
    public void fetchElectricCardBalance() {
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceData>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<AccountBalanceData> result) {
                        if (result.isSuccess() && result.hasData()) {
                            AccountBalanceData accountBalanceData = result.getData();
                            mRootView.onFetchEelectricCardBalanceSuccess(accountBalanceData.getAcountBalance());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }


    /**
     * Follows fetchElectricCardBalance, but the response is a BaseJson and the view receives
     * getAccAmt.
     */
    public void fetchTftWalletBalance() {
        mModel
                .getTftWalletBalance()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TftWalletBalanceData>>
                        (mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<TftWalletBalanceData> json) {
                        if (json.isSuccess() && json.hasData()) {
                            TftWalletBalanceData data = json.getData();
                            mRootView.onFetchTftWalletBalanceSuccess(data.getAccAmt());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }


    /**
     * Each response or error reaches showWelfareData: real data on success, null on a failed
     * response, missing data or a transport error, so the view must accept null.
     */
    public void getMyWelfare() {
        mModel.getMyWelfareData().compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<WelfareAccountData>>
                        (mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<WelfareAccountData> json) {
                        if (json.isSuccess() && json.hasData()) {

                            WelfareAccountData data = json.getData();
                            mRootView.showWelfareData(data);
                        } else {
                            mRootView.showWelfareData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.showWelfareData(null);
                    }
                });
    }


    /**
     * isGoAuthView marks a call made to open the auth screen: only then are the no-network dialog,
     * the loading indicator and failure messages shown, while a background check reports only the
     * final status callback.
     */
    public void getRealNameAuthStatus(final boolean isGoAuthView) {
        // Connectivity is checked first, so offline calls reach neither the cache nor the server.
        if (!NetworkUtils.isConnected()) {
            if (isGoAuthView)
                if (mRootView != null) {
                    mRootView.showAlertDialog("网络似乎出了点问题，请重试");
                }
            return;
        }

        // No request is made when no user is cached or when its user id is empty.
        final User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            return;
        }
        final String userId = user.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            if (isGoAuthView) {
                mRootView.showLoading();
            }
            // Threads are set here instead of through RxUtils.applySchedulers: work and
            // unsubscription run on the io scheduler, callbacks on the main thread so the view can
            // be touched.
            mModel.getAuthUserInfo(userId)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson<AuthUserInfo>>(mRxErrorHandler) {
                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The loading indicator was shown only for isGoAuthView, so it is
                            // hidden only then; background errors are ignored.
                            if (isGoAuthView && mRootView != null) {
                                mRootView.hideLoading();
                                mRootView.serviceError();
                            }

                        }

                        @Override
                        public void onNext(BaseJson<AuthUserInfo> authUserInfoJson) {
                            if (mRootView != null) {
                                if (isGoAuthView) {
                                    mRootView.hideLoading();
                                }
                                if (authUserInfoJson.isSuccess() && authUserInfoJson.hasData()) {
                                    // Only an isCert value equal to "0" is reported as certified;
                                    // any other value, null included, gives
                                    // getRealNameAuthStatusSuccess(false, isGoAuthView).
                                    if ("0".equals(authUserInfoJson.getData().getIsCert())) {
                                        // Re-reads the cache, copies the status, real name and id
                                        // card into the user and saves it back, so later readers
                                        // of the cached user see the certified details.
                                        User userResult = UserCacheImpl.getInstance().getUser(mApplication);
                                        if (userResult != null) {
                                            userResult.setRealNameStatus(authUserInfoJson.getData().getIsCert());
                                            userResult.setRealName(authUserInfoJson.getData().getRealName());
                                            userResult.setIdCardNO(authUserInfoJson.getData().getIdCard());
                                            UserCacheImpl.getInstance().saveUser(mApplication, userResult);
                                        }
                                        mRootView.getRealNameAuthStatusSuccess(true, isGoAuthView);
                                    } else {
                                        mRootView.getRealNameAuthStatusSuccess(false, isGoAuthView);
                                    }

                                } else {
                                    // A failed response reports its message only when the user
                                    // asked to open the auth screen.
                                    if (isGoAuthView) {
                                        mRootView.getRealNameAuthStatusFail(authUserInfoJson.getMessage());
                                    }
                                }
                            }


                        }
                    });
        }

    }

    /**
     * On success the list from getData goes to the view without a hasData check; a failed response
     * or an error falls back to setDefaultFunction.
     */
    public void getMyFunctionList() {
        mModel.getMyFunctionList().compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<WhiteListInfo>>>
                        (mRxErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.setDefaultFunction();
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<List<WhiteListInfo>> json) {
                        if (json.isSuccess()) {
                            List<WhiteListInfo> functionList = json.getData();
                            mRootView.updateMyFunction(functionList);
                        } else {
                            mRootView.setDefaultFunction();
                        }
                    }
                });
    }

    /**
     * vipError is the single failure path: it runs for transport errors, failed responses and
     * responses without data.
     */
    public void queryVipInfo() {
        mModel.queryVipInfo().compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<VipInfo>>
                        (mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.vipError();
                    }

                    @Override
                    public void onNext(BaseResult<VipInfo> json) {
                        if (json.isSuccess() && json.hasData()) {
                            mRootView.showVip(json.getData());
                        } else {
                            mRootView.vipError();
                        }
                    }
                });
    }

    /**
     * The counts are requested by the cached user's QR user id; with no cached user nothing is
     * requested.
     */
    public void queryOrderStatusCount() {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user == null) {
            return;
        }
        mModel.getOrderStatusCount(user.getQrUserId())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<OrderStatusCountData>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<OrderStatusCountData> orderCountJson) {
                        // Only successful responses with data update the counts; the empty onError
                        // below swallows failures, so the previous counts stay.
                        if (orderCountJson.isSuccess() && orderCountJson.hasData()) {
                            mRootView.showOrderStatusCount(orderCountJson.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * 获得用户id
     */
    private String getQrUserId() {
        User user = UserCacheImpl
                .getInstance()
                .getUser(ContextUtils.obtainContext());
        // The empty string doubles as the no-user result, so callers need only one emptiness
        // check.
        if (user == null) {
            return "";
        }
        return user.getQrUserId();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the references passed to the constructor are dropped.
        super.onDestroy();
        this.mRxErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
