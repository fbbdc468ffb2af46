/*
 * Loads the user's bank cards one page at a time and tells the view whether a refresh or a
 * load-more succeeded, came back empty or failed. The caller passes the page index and a flag
 * saying which of the two it is. The page size comes from a fixed field. Client-side network
 * errors become a no-internet callback and server-side ones a server-error callback; everything
 * else goes to the shared RxErrorHandler.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyBankCardPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.MyBankCardView> {
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * Page size sent with every request; pageIndex 3 asks for the third block of 5 cards.
     */
    private int mCount = 5;

    @Inject
    public MyBankCardPresenter(PersonalContract.Model model, PersonalContract.MyBankCardView rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }


    /**
     * isRefresh only chooses which view callbacks are used; the request itself is the same for
     * both modes.
     */
    public void getBankCardInfos(int pageIndex, final boolean isRefresh) {

        mModel.getBankCardInfos(pageIndex, mCount)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BankCardInfo>>>(mRxErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Client and server network failures get their own view states; only other
                        // exceptions fall back to the default handler.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(t);
                        }

                    }

                    @Override
                    public void onNext(@NonNull BaseJson<List<BankCardInfo>> response) {
                        // A successful response with a non-empty list goes to refreshSuccess or
                        // loadMoreSuccess. A successful response with no data or an empty list
                        // goes to refreshNoData or loadMoreFail. An unsuccessful response goes to
                        // onServerError. For example, load-more of page 2 that returns [] calls
                        // loadMoreFail.
                        if (response.isSuccess()) {
                            if (response.hasData() && mRootView != null) {
                                List<BankCardInfo> bankCardInfos = response.getData();
                                if (bankCardInfos != null && bankCardInfos.size() > 0) {
                                    if (isRefresh) {
                                        mRootView.refreshSuccess(bankCardInfos);
                                    } else {
                                        mRootView.loadMoreSuccess(bankCardInfos);
                                    }
                                } else {
                                    if (isRefresh) {
                                        mRootView.refreshNoData();
                                    } else {
                                        mRootView.loadMoreFail();
                                    }
                                }

                            } else {
                                if (mRootView != null) {
                                    if (isRefresh) {
                                        mRootView.refreshNoData();
                                    } else {
                                        mRootView.loadMoreFail();
                                    }
                                }
                            }
                        } else {
                            // An unsuccessful status is shown the same way as a server-side
                            // network error.
                            mRootView.onServerError();
                        }

                    }
                });

    }
}
