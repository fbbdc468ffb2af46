/*
 * Drives the home screen by running model requests through RxUtils.applySchedulers and passing the
 * results to the view or to local stores. Version check, claim-trip check, white list, unread
 * messages, affiliation member, offline QR code config and device upload each subscribe once with
 * an ErrorHandleSubscriber, and several override onError to stay silent. tryJumpOldCardUrl keeps
 * route URLs in a static map, so a later call, even from a new presenter, can jump without
 * fetching again. The unread flag and the affiliation data go to shared preferences, so they
 * outlive the presenter. onDestroy clears the injected fields after the base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.mvp.model.api.ResponseCode;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.hepler.OfflineQrcodeUsableManager;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.AssistHomeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AffiliationMemberData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.HasUnreadMsgResult;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AssistHomePresenter extends BasePresenter<AssistHomeContract.Model, AssistHomeContract.View>
    implements AssistHomeContract.Presenter {
    /**
     * Shared by all instances and written only by tryJumpOldCardUrl on a successful fetch. It maps
     * a route type code to its Android action string and stays null until the first success.
     */
    private static Map<String, String> urlMap;
    private static final String URL_TYPE_CODE_OLD_CARD = "old_age_card_shop_url";            // 老年卡购买地址
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public AssistHomePresenter(AssistHomeContract.Model model, AssistHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns true only when the cached map holds a non-empty URL for the type, and in that case
     * it has already told the view to open it. A null map, a missing key or an empty string all
     * return false, which means the caller must fetch.
     */
    private boolean notifyUIUrlFetchSuccess(String type) {
        if (urlMap == null) {
            return false;
        }
        String url = urlMap.get(type);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        mRootView.onJumpUrl(url);
        return true;
    }

    @Override
    public void checkVersion() {
        // Only a successful response that carries data reaches the view; a failed or empty one is
        // ignored.
        mModel.checkVersion()
            .compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseJson<AppVersionInfo>>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseJson<AppVersionInfo> result) {
                    if (result.isSuccess() && result.hasData()) {
                        mRootView.checkVersionSuccess(result.getData());
                    }
                }

                // The empty override swallows version-check failures, so they never reach the
                // shared error handler.
                @Override
                public void onError(Throwable t) {
                    // do nothing
                }
            });
    }

    @Override
    public void getQRJourneyMetroData() {
        mModel.checkClaimTrip().compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                @Override
                public void onError(@androidx.annotation.NonNull Throwable t) {
                }

                @Override
                public void onNext(@androidx.annotation.NonNull BaseJson<String> result) {
                    // Only the exact data string "Y" triggers showGotoRePay; any other value, null
                    // included, does nothing.
                    if (result.isSuccess() && "Y".equals(result.getData())) {
                        mRootView.showGotoRePay();
                    }
                }
            });

    }

    @Override
    public void getWhiteList() {
        mModel.getWhiteList().compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseJson<List<WhiteListInfo>>>(mErrorHandler) {
                @Override
                public void onError(Throwable t) {
                }

                @Override
                public void onNext(BaseJson<List<WhiteListInfo>> listBaseJson) {
                    if (listBaseJson.isSuccess() && listBaseJson.hasData()) {
                        // The list is stored through WhiteListUtils. A failed or empty reply
                        // writes nothing here.
                        WhiteListUtils.putWhiteList(listBaseJson.getData());
                    }
                }
            });
    }

    /**
     * Opens the NFC card-reading route with recharge type 0 and the old-age card type. Passing the
     * activity makes navigation start from it.
     */
    public void goReadCard(FragmentActivity activity) {
        ARouter.getInstance()
            .build("/Tft/NFCReadCard")
            .withInt("intent_recharge_type", 0)
            .withString("intent_entity_card_type", "card_type_old")
            .navigation(activity);
    }

    @Override
    public void hasMessage() {
        // A cached true short-circuits the network call. The server is not asked again until
        // something stores false under this key.
        if (SPUtils.getInstance().getBoolean("sp_unread_msg", false)) {
            mRootView.unReadMessage(true);
            return;
        }
        String mobile = UserCacheImpl.getInstance().getPhone();
        mModel.hasMessage(mobile).compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseResult<HasUnreadMsgResult>>(mErrorHandler) {
                @Override
                public void onError(@NonNull Throwable t) {
                    // Only token-timeout and login-conflict API errors reach the default handler.
                    // Other API codes and any non-API throwable are dropped silently.
                    if (t instanceof ApiException) {
                        switch (((ApiException) t).code) {
                            case ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT:
                            case ResponseCode.RESPONSE_STATUS_LOGIN_CONFLICT:
                                super.onError(t);
                                break;
                            default:
                                // do nothing.
                        }
                    }
                }

                @Override
                public void onNext(@NonNull BaseResult<HasUnreadMsgResult> resultBaseResult) {
                    if (resultBaseResult.isSuccess() && resultBaseResult.hasData()) {
                        boolean hasUnreadMessage = resultBaseResult.getData()
                            .isHasUnreadMessage();
                        // The flag is cached so the next hasMessage call can answer from
                        // preferences when it is true.
                        SPUtils.getInstance().put("sp_unread_msg", hasUnreadMessage);
                        mRootView.unReadMessage(hasUnreadMessage); // 是否有未读的消息
                    }
                }
            });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected fields are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryAffiliationMember() {
        // Without a cached user there is no QR user id to query, so nothing is fetched and the
        // stored member info is left unchanged.
        User user = UserCacheImpl.getInstance()
            .getUser(ContextUtils.obtainContext());
        if (user == null) {
            return;
        }
        // Both callbacks capture this manager. A failure, or a reply without data, stores null
        // under the key, so a failed query never leaves older member info behind.
        PreferencesManager preferencesManager = new PreferencesManager(SPName.AccountOwn);
        mModel.affiliationMember(user.getQrUserId())
            .compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseResult<AffiliationMemberData>>(mErrorHandler) {
                @Override
                public void onError(Throwable t) {
                    preferencesManager.put("affiliation_member_info", null);
                }

                @Override
                public void onNext(BaseResult<AffiliationMemberData> result) {
                    if (result.isSuccess() && result.hasData()) {
                        AffiliationMemberData data = result.getData();
                        preferencesManager.put("affiliation_member_info", data);
                    } else {
                        preferencesManager.put("affiliation_member_info", null);
                    }
                }
            });
    }

    @Override
    public void queryOfflineQrcodeUsable() {
        mModel.queryOfflineQrcodeUsable()
            .compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseJson<OfflineQrcodeUsableConfiguration>>(mErrorHandler) {
                @Override
                public void onError(Throwable t) {
                    mRootView.onQueryOfflineQrcodeOprFailed();
                }

                @Override
                public void onNext(BaseJson<OfflineQrcodeUsableConfiguration> result) {
                    if (result.isSuccess() && result.hasData()) {
                        OfflineQrcodeUsableConfiguration config = result.getData();
                        OfflineQrcodeUsableManager.getInstance()
                            .config(config);
                        mRootView.onQueryOfflineQrcodeOprSuccess();
                    } else {
                        mRootView.onQueryOfflineQrcodeOprFailed();
                    }
                }
            });
    }

    public void tryJumpOldCardUrl() {
        // On a cache hit the view has already been told to jump, so nothing is fetched.
        if (notifyUIUrlFetchSuccess(URL_TYPE_CODE_OLD_CARD)) {
            return;
        }
        List<String> typeList = new ArrayList<>();
        typeList.add(URL_TYPE_CODE_OLD_CARD);
        mModel.fetchRouteList(typeList)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .map(returnJson -> {
                BaseJson<Map<String, String>> newJson = new BaseJson<>();
                newJson.setMessage(returnJson.getMessage());
                newJson.setStatus(returnJson.getStatus());
                HashMap<String, RouteActionConfigItem> map = returnJson.getData();
                if (map == null) {
                    newJson.setData(null);
                } else {
                    Map<String, String> dest = new HashMap<>();
                    for (String key : map.keySet()) {
                        dest.put(key, Objects.requireNonNull(map.get(key))
                            .getAndroidAction());
                    }
                    newJson.setData(dest);
                }
                return newJson;
            })
            .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseJson<Map<String, String>> stringStringBaseJson) {
                    if (stringStringBaseJson.isSuccess() && stringStringBaseJson.hasData()) {
                        // The fetched map replaces the whole static cache. The jump happens only
                        // if the old-card key came back, and an empty action string still fails
                        // inside notifyUIUrlFetchSuccess.
                        urlMap = stringStringBaseJson.getData();
                        if (urlMap.containsKey(URL_TYPE_CODE_OLD_CARD)) {
                            notifyUIUrlFetchSuccess(URL_TYPE_CODE_OLD_CARD);
                        }
                    }
                }
            });
    }

    @Override
    public void uploadDeviceInfo(UploadDevicesInfosParams params) {
        // Both callbacks are empty, so the result and any error are ignored.
        mModel.uploadDeviceInfo(params)
            .compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<Void> result) {
                    // do nothing
                }

                @Override
                public void onError(Throwable t) {
                    // do nothing
                }
            });
    }
}
