/*
 * Pages through the user's expired discount cards in pages of PAGE_SIZE. It tracks how many pages
 * have returned cards so that load-more asks for the next one. A refresh always requests page 1
 * and resets the count. The view is told when loading starts, gets each page with a last-page
 * flag, and receives failures with a message.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MyExpiredDiscountCardListContract;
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
public class MyExpiredDiscountCardListPresenter extends BasePresenter<MyExpiredDiscountCardListContract.Model, MyExpiredDiscountCardListContract.View> {
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public ImageLoader mImageLoader;
    /**
     * Number of pages received so far that contained at least one card, counted from the last
     * successful refresh; the next load-more asks for this number plus one.
     */
    private int currentPageIndex = 0;
    /**
     * A page shorter than this is taken as the last page.
     */
    private int PAGE_SIZE = 10;

    @Inject
    public MyExpiredDiscountCardListPresenter(MyExpiredDiscountCardListContract.Model model, MyExpiredDiscountCardListContract.View rootView) {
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


    /**
     * Pages are numbered from 1.
     */
    public void requestExpiredDiscountCards(boolean isRefresh) {
        // 当前页码
        int requestCurrentPageIndex = 0;
        // Load-more uses the count from earlier responses, so a load-more made before any refresh
        // requests page 1. Two load-mores made before either response both request the same page.
        if (!isRefresh) {
            requestCurrentPageIndex = currentPageIndex + 1;
        } else {
            // 第一页
            requestCurrentPageIndex = 1;
        }
        mModel.queryDiscountCards(requestCurrentPageIndex, PAGE_SIZE)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .doOnSubscribe(disposable -> {
                    mRootView.onStartLoad(isRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<PageWrapper<DcUserCard>>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        // A client network error only calls onNoInternet, and a server error gives
                        // onLoadFailed a fixed string resource. Any other error goes only to the
                        // shared error handler and calls no view method.
                        if (NetUtils.isClientNetException(e)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(e)) {
                            mRootView.onLoadFailed(isRefresh, mApplication.getString(R.string.apply_card_error_tip1));
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<PageWrapper<DcUserCard>> basePageWrapperJson) {
                        if (basePageWrapperJson.isSuccess()) {

                            List<IDiscountCard> cardList = new ArrayList<>();
                            // A null page or a null card list is treated as an empty page, so the
                            // view always gets a non-null list.
                            if (basePageWrapperJson.getData() != null && basePageWrapperJson.getData().getData() != null) {
                                cardList.addAll(basePageWrapperJson.getData().getData());
                            }
                            // 是否最后一页
                            boolean isLastPage = cardList.size() < PAGE_SIZE;
                            mRootView.onQueryDataResult(cardList, isRefresh, isLastPage);

                            // The reset and the increment that follows give these results: a
                            // refresh with cards leaves the count at 1, an empty refresh leaves it
                            // at 0, and an empty load-more leaves it unchanged, so the same page
                            // is asked for again next time.
                            if (isRefresh) {
                                // 刷新后从第一页重新计数
                                currentPageIndex = 0;
                            }
                            if (cardList.size() > 0) {
                                // 保存当前页码
                                currentPageIndex++;
                            }

                        } else {
                            // An unsuccessful response leaves currentPageIndex unchanged, so
                            // retrying a load-more requests the same page.
                            mRootView.onLoadFailed(isRefresh, basePageWrapperJson.getMessage());
                        }
                    }
                });
    }
}
