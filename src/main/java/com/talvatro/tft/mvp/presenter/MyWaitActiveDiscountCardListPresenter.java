/*
 * Loads the user's discount cards that await activation, one page at a time, and feeds them to a
 * list view. The presenter remembers the last page index it loaded. A refresh always asks for page
 * 1, and a load-more asks for the page after the remembered one. Network and server failures
 * become view callbacks, other errors go to the injected RxErrorHandler, and onDestroy clears the
 * injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MyWaitActiveDiscountCardListContract;
import com.talvatro.tft.mvp.model.entity.DcUserCard;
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
public class MyWaitActiveDiscountCardListPresenter extends BasePresenter<MyWaitActiveDiscountCardListContract.Model, MyWaitActiveDiscountCardListContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * Index of the last page that returned at least one card; 0 means none has loaded yet, so a
     * first load-more asks for page 1.
     */
    private int currentPageIndex = 0;
    /**
     * Serves as the request size and as the end-of-list test: a page with fewer cards than this is
     * treated as the last one.
     */
    private int PAGE_SIZE = 10;

    @Inject
    public MyWaitActiveDiscountCardListPresenter(
            MyWaitActiveDiscountCardListContract.Model model,
            MyWaitActiveDiscountCardListContract.View rootView) {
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

    public void requestWaitActiveDiscountCards(boolean isRefresh) {
        int pageIndex = 1;
        if (!isRefresh) {
            pageIndex = currentPageIndex + 1;
        }

        mModel.queryDiscountCards(pageIndex, this.PAGE_SIZE)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .doOnSubscribe(disposable -> mRootView.onStartLoad(isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PageWrapper<DcUserCard>>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Checked in this order: a client-side network failure, then a server
                        // failure with a message from resources, and only otherwise the shared
                        // error handler.
                        if (NetUtils.isClientNetException(t)) {//没有网络
                            mRootView.onNoInternet();
                            return;
                        }
                        if (NetUtils.isServerNetException(t)) {
                            mRootView.onLoadFailed(isRefresh, mApplication.getString(R.string.apply_card_error_tip1));
                            return;
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<PageWrapper<DcUserCard>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            List<DcUserCard> cardList = new ArrayList<>();
                            // A missing wrapper or a missing inner list becomes an empty list,
                            // which the view still receives, flagged as having no more data.
                            if (null != listBaseJson.getData() && null != listBaseJson.getData().getData()) {
                                cardList.addAll(listBaseJson.getData().getData());
                            }

                            boolean noMore = false;
                            if (cardList.size() < PAGE_SIZE) {
                                noMore = true;
                            }

                            mRootView.onQueryDataResult(cardList, isRefresh, noMore);
                            // Example: a refresh returning 10 cards sets the index to 1. The next
                            // load-more asks for page 2; if it returns 4 cards, the index becomes
                            // 2 and noMore is true. An empty page leaves the index unchanged, so
                            // the next load-more asks for the same page again.
                            if (cardList.size() > 0){//累加一页
                                currentPageIndex = isRefresh ? 1 : currentPageIndex + 1;
                            }

                        }else{
                            mRootView.onLoadFailed(isRefresh, listBaseJson.getMessage());
                        }
                    }
                });
    }

}
