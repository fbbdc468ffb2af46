/*
 * Loads the card cover screen's product list one page at a time, 20 items per page. loadData
 * chooses the page number from currentPageIndex and fetches that page through the model. It then
 * reports the list to the view along with whether it was the last page. currentPageIndex is the
 * only state kept between calls, and it moves forward only when a page comes back with a non-null
 * list.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CardCoverListContract;
import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardCoverListPresenter extends BasePresenter<CardCoverListContract.Model, CardCoverListContract.View> {
    /**
     * Serves both as the requested page size and as the end-of-list threshold: a page shorter than
     * this counts as the last one.
     */
    private final int PAGE_SIZE = 20;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;
    /**
     * Holds the last page number that returned a list. Its starting value of 0 makes the first
     * load-more ask for page 1.
     */
    private int currentPageIndex = 0;

    @Inject
    public CardCoverListPresenter(CardCoverListContract.Model model, CardCoverListContract.View rootView) {
        super(model, rootView);
    }

    public void loadData(boolean isRefresh) {
        // Pages are numbered from 1. A refresh always asks for page 1, while a load-more asks for
        // the next page: after pages 1 and 2 have loaded, it asks for page 3.
        int pageIndex = isRefresh ? 1 : (currentPageIndex + 1);

        mModel.getProductList(pageIndex, PAGE_SIZE).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BasePage<ProductDetail>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BasePage<ProductDetail>> json) {
                        if (json.isSuccess()) {
                            List<ProductDetail> productList = json.getData().getData();


                            // A null list is treated as empty and leaves currentPageIndex
                            // unchanged, so the next load-more asks for the same page again.
                            if (productList == null) {
                                productList = new ArrayList<>();
                            } else {
                                currentPageIndex = pageIndex;
                            }

                            // For example, 20 items give isFinish false and 7 items give true. An
                            // empty or null list always counts as finished.
                            boolean isFinish = productList.size() < PAGE_SIZE;
                            mRootView.onQuerySuccess(isRefresh, productList, isFinish);
                        } else {
                            mRootView.onQueryFailed(isRefresh, json.getMessage());
                        }
                    }

                    // An error prints its stack trace and reports a fixed failure message. The
                    // same isRefresh flag is passed so the view knows which kind of load failed.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        mRootView.onQueryFailed(isRefresh, "加载失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
