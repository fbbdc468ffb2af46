/*
 * Loads data for the "mine" screen: the account balance and the real-name certification status.
 * getRealNameAuthStatus takes isGoAuthView, which decides whether the user sees loading, alerts
 * and errors or the check runs quietly. When certification data arrives with isCert "0", the name,
 * ID number and status are copied into the cached user and saved. Injected fields are cleared in
 * onDestroy after the base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AssistMineContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AssistMinePresenter extends BasePresenter<AssistMineContract.Model, AssistMineContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;   // 错误处理
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;   // 图片加载管理器
    @Inject
    public Application mApplication;   // 上下文环境

    @Inject
    public AssistMinePresenter(AssistMineContract.Model model, AssistMineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The balance is shown for normal, locked or cancelled accounts; any other state, a failed
     * reply or a reply without data shows nothing.
     */
    public void fetchElectricCardBalance() {
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<AccountBalanceData> baseResultBaseResult) {
                        if (baseResultBaseResult.isSuccess() && baseResultBaseResult.hasData()) {
                            AccountBalanceData bean = baseResultBaseResult.getData();
                            if (bean.isAccStateNormal()) {
                                mRootView.showAccountBalance(bean.getAcountBalance());
                            } else if (bean.isAccStateLocked() || bean.isAccStateCancel()) {
                                mRootView.showAccountBalance(baseResultBaseResult.getData()
                                        .getAcountBalance());
                            }
                        }

                    }

                    // The empty override keeps balance errors away from the shared error handler.
                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    public void getRealNameAuthStatus(final boolean isGoAuthView) {
        // When offline, a quiet check returns at once, while a user-driven one shows an alert
        // first if a view is still attached.
        if (!NetworkUtils.isConnected()) {
            if (!isGoAuthView) {
                return;
            }
            if (mRootView != null) {
                this.mRootView.showAlertDialog("\u7f51\u7edc\u4f3c\u4e4e\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
            }
            return;
        }
        // A missing cached user or an empty user id ends here without touching the view, so no
        // loading indicator is left showing.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            return;
        }
        String userId = user.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            if (isGoAuthView) {
                this.mRootView.showLoading();
            }
            // The request runs on the io scheduler and is observed on the main thread, so the view
            // calls in the callbacks run on the UI thread.
            mModel.getAuthUserInfo(userId).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson<AuthUserInfo>>(mErrorHandler) {
                        @Override
                        public void onError(@NonNull Throwable t) {
                            // Quiet checks ignore errors. The mRootView null check covers a view
                            // cleared before the reply arrives.
                            if (isGoAuthView) {
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                    mRootView.serviceError();
                                }
                            }
                        }

                        @Override
                        public void onNext(BaseJson<AuthUserInfo> result) {
                            if (mRootView != null) {
                                if (isGoAuthView) {
                                    AssistMinePresenter.this.mRootView.hideLoading();
                                }
                                if (result.isSuccess() && result.hasData()) {
                                    // When isCert is "0", the cached user's status, real name and
                                    // ID card are updated and the view gets true. Any other value
                                    // gives false and leaves the cache unchanged.
                                    if ("0".equals(result.getData()
                                            .getIsCert())) {
                                        //未实名1是，0否
                                        User user = UserCacheImpl.getInstance().getUser(mApplication);
                                        if (user != null) {
                                            user.setRealNameStatus(result.getData()
                                                    .getIsCert());
                                            user.setRealName(result.getData()
                                                    .getRealName());
                                            user.setIdCardNO(result.getData()
                                                    .getIdCard());
                                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                                        }

                                        AssistMinePresenter.this.mRootView.showAuthUserInfoSuccess(true, isGoAuthView);
                                    } else {
                                        AssistMinePresenter.this.mRootView.showAuthUserInfoSuccess(false, isGoAuthView);
                                    }
                                } else {
                                    // For an unsuccessful reply, only a user-driven check shows
                                    // the server message; a quiet check says nothing.
                                    if (isGoAuthView) {
                                        AssistMinePresenter.this.mRootView.showAuthUserInfoFailure(result.getMessage());
                                    }
                                }
                            }
                        }
                    });
        }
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
}
