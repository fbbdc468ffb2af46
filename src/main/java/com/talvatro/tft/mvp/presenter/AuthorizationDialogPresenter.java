/*
 * Drives an authorization dialog. It loads the requesting app's info, loads the user's bank cards,
 * and calls the model's oaut2Login with the cached user's ids and the requested scopes. Every
 * request is composed with RxUtils.applySchedulers(mRootView, false) before subscription. The two
 * SimpleObserver subscriptions register their Disposable with the base presenter through
 * addDispose, while the bank card request relies on ErrorHandleSubscriber and the injected
 * RxErrorHandler. Results reach the view as an app info object, a card list, or the login response
 * serialized to JSON.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.mvp.contract.AuthorizationDialogContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.ConnectAppInfo;
import com.talvatro.tft.mvp.model.entity.ConnectOauth2LoginObj;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AuthorizationDialogPresenter extends BasePresenter<AuthorizationDialogContract.Model, AuthorizationDialogContract.View> implements AuthorizationDialogContract.Presenter {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public AuthorizationDialogPresenter(AuthorizationDialogContract.Model model, AuthorizationDialogContract.View rootView) {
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

    @Override
    public void performAuthrize(String appId, String redirectUrl, List<String> scopeList) {
        User mUser = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // Without a cached user there are no ids to send, so nothing is requested and the view is
        // not told.
        if (mUser == null) {
            return;
        }
        String userId = mUser.getUserId();
        String qrUserId = mUser.getQrUserId();
        // userId and qrUserId both come from the cached user; the fixed string snsapi_native is
        // sent alongside the caller's scopeList.
        mModel.oaut2Login(appId, redirectUrl, qrUserId, userId, "snsapi_native", scopeList)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new SimpleObserver<ConnectResp<ConnectOauth2LoginObj>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // addDispose hands the subscription to the base presenter instead of
                        // leaving it unheld.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ConnectResp<ConnectOauth2LoginObj> baseJson) {
                        // The whole ConnectResp is serialized with Gson and passed on as a string,
                        // successful or not; no isSuccess check is made here.
                        mRootView.showAuthResult(new Gson().toJson(baseJson));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request shows fixed text rather than the throwable's message.
                        mRootView.showMessage("确认授权出错");
                    }
                });
    }

    @Override
    public void getBankCardList() {
        mModel.getBankCardInfos(1, 30)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BankCardInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<BankCardInfo>> baseJson) {
                        // Only a response that is successful and has data reaches the view; a
                        // failed or empty result is dropped with no message.
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            mRootView.showBankCardInfo(baseJson.getData());
                        }
                    }
                });
    }

    @Override
    public void getAppInfo(String appId) {
        mModel.appInfo(appId)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new SimpleObserver<ConnectResp<ConnectAppInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base presenter in the same way as the login request.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ConnectResp<ConnectAppInfo> connectAppInfoConnectResp) {
                        // A response that arrives but is not successful shows the server's errmsg,
                        // while a failed request falls to onError and its fixed message.
                        if (connectAppInfoConnectResp.isSuccess()) {
                            mRootView.showAppInfo(connectAppInfoConnectResp.getObj());
                        } else {
                            mRootView.showMessage(connectAppInfoConnectResp.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("获取应用信息失败");
                    }
                });
    }
}
