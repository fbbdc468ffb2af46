/*
 * Loads account transaction records for a start id and a date range through the model and reports
 * the result to the view. Network failures are split into a no-internet case, a server-error case,
 * and a fallback to the injected RxErrorHandler. Construction and field injection follow the same
 * Dagger path as the other presenters, and onDestroy clears the injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AccountDealingListContract;
import com.talvatro.tft.mvp.model.entity.AccountDealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.AccountDealingParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>
 * 账户交易记录 Presenter
 */
@ActivityScope
public class AccountDealingListPresenter extends BasePresenter<AccountDealingListContract.Model, AccountDealingListContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public AccountDealingListPresenter(AccountDealingListContract.Model model, AccountDealingListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds a new AccountDealingParams for each call. startId, queryDate and endDate are copied
     * into its public fields unchanged, with no validation; a null date is passed on as null.
     */
    public void getAccountDeal(int startId, String queryDate, String endDate) {
        AccountDealingParams params = new AccountDealingParams();
        params.startId = startId;
        params.endDate = endDate;
        params.queryDate = queryDate;

        mModel.getAccountDealList(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AccountDealing>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Checks the client-side network failure first, then the server-side one.
                        // Each return keeps super.onError from also handling an error the view
                        // already got.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                            return;
                        }
                        if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                            return;
                        }
                        // Errors matching neither check fall through to ErrorHandleSubscriber's
                        // default handling with mErrorHandler.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<List<AccountDealing>> model) {
                        // The success branch forwards getData() as is, so the view must handle
                        // whatever list, or null, the server returned. On failure only the message
                        // is forwarded.
                        if (model.isSuccess()) {
                            mRootView.getAccountDealSuccess(model.getData());
                        } else {
                            mRootView.getAccountDealFail(model.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; getAccountDeal must not be called after this, since its
        // subscriber needs mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
