/*
 * Loads the user's discount cards in one request and hands them to the view as a list of
 * IDiscountCard. There is no paging. Network errors, server errors and unsuccessful responses all
 * end in a view callback. Four framework services are set as public fields after construction and
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MyDiscountCardListContract;
import com.talvatro.tft.mvp.model.entity.DcUserCard;
import com.talvatro.tft.mvp.model.entity.IDiscountCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PageWrapper;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyDiscountCardListPresenter extends BasePresenter<MyDiscountCardListContract.Model, MyDiscountCardListContract.View> {

    /**
     * Set after the constructor returns, so none of these fields may be used inside the
     * constructor. All four are null after onDestroy.
     */
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public MyDiscountCardListPresenter(MyDiscountCardListContract.Model model, MyDiscountCardListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected services after the base class cleanup, so a query started after this
     * point builds its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The scheduler transform is applied with false for the view flag, whereas getDealings in
     * MyDealingPresenter passes true.
     */
    public void queryDiscountCardList() {
        mModel.queryDiscountCards().compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PageWrapper<DcUserCard>>>(mErrorHandler) {
                    // A server error and any other error both call onQueryFailed, but only the
                    // last also passes the error to the shared handler. A client network error
                    // only calls onNoInternet.
                    @Override
                    public void onError(Throwable e) {
                        if (NetUtils.isClientNetException(e)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(e)) {
                            mRootView.onQueryFailed();
                        } else {
                            mRootView.onQueryFailed();
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<PageWrapper<DcUserCard>> pageWrapperBaseJson) {
                        // A successful response always gives the view a non-null list: a null page
                        // or a null card list becomes an empty list.
                        if (pageWrapperBaseJson.isSuccess()) {
                            PageWrapper<DcUserCard> page = pageWrapperBaseJson.getData();
                            List<DcUserCard> data = page == null ? null : page.getData();
                            List<IDiscountCard> cardList = new ArrayList<>();
                            if (data != null) {
                                // DcUserCard items are added to a list of IDiscountCard, so the
                                // view works through the interface type only.
                                cardList.addAll(data);
                            }
                            mRootView.onQueryResult(cardList);
                        } else {
                            // 刷新失败
                            mRootView.onQueryFailed();
                        }
                    }
                });
    }
}
