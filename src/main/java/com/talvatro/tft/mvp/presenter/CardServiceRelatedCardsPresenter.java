/*
 * Loads and deletes the cards related to the user for a service type. queryRelatedCards hands
 * paging to a PagingLoadingDataHelper, which calls back into a listener with a clear flag, page
 * number and page size. The listener fetches that page from the model and reports the result both
 * to the view and back to the helper. deleteRelatedCard sends one card number and passes the
 * server's answer to the view. The refresh layout the screen supplies is bound to the same helper.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.app.utils.refresh.PagingLoadingDataHelper;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.CardServiceRelatedCardsContract;
import com.talvatro.tft.mvp.model.entity.RelatedCards;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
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
public class CardServiceRelatedCardsPresenter extends BasePresenter<CardServiceRelatedCardsContract.Model, CardServiceRelatedCardsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * Holds the paging state for queryRelatedCards. It is built once per presenter, so successive
     * queries share it.
     */
    private PagingLoadingDataHelper mQueryRelatedCardsPagingHelper;

    @Inject
    public CardServiceRelatedCardsPresenter(CardServiceRelatedCardsContract.Model model, CardServiceRelatedCardsContract.View rootView) {
        super(model, rootView);
        this.mQueryRelatedCardsPagingHelper = new PagingLoadingDataHelper(10, 1);
    }

    /**
     * Links the helper to the screen's refresh layout. It acts on the same helper that
     * queryRelatedCards later uses.
     */
    public void bindQueryRelatedCardRefreshLayoutInterface(IRefreshLayout refreshLayout) {
        this.mQueryRelatedCardsPagingHelper.bindRefreshLayoutInterface(refreshLayout);
    }

    public void deleteRelatedCard(RelatedCards.DataBean card) {
        // Only the card number is sent. Transport errors go to the default ErrorHandleSubscriber
        // handling, since onError is not overridden here.
        mModel.deleteRelatedCard(card.getCardNumber())
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.onCardDeleteSuccess();
                        }
                        else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so the presenter no longer holds
        // them once its screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryRelatedCards(boolean isClear, CardServiceType cardServiceType) {
        // The helper decides when onLoadData runs and with which page. The clear flag it passes in
        // is forwarded unchanged to both the view and the helper.
        this.mQueryRelatedCardsPagingHelper.request(isClear, new PagingLoadingDataHelper.OnLoadDataListener() {
            @Override
            public void onLoadData(boolean clear, int pageNum, int pageSize) {
                mModel.queryRelatedCards(cardServiceType, pageNum, pageSize)
                        .compose(RxUtils.applySchedulers(mRootView, false))
                        .subscribe(new ErrorHandleSubscriber<BaseJson<RelatedCards>>(mErrorHandler) {
                            @Override
                            public void onError(Throwable t) {
                                // super.onError lets the injected error handler process the
                                // failure first, and then the helper is told the load failed.
                                super.onError(t);
                                mQueryRelatedCardsPagingHelper.onLoadFailed(clear, t);
                            }

                            @Override
                            public void onNext(BaseJson<RelatedCards> result) {
                                if (result.isSuccess()) {
                                    RelatedCards relatedCards = result.getData();
                                    List<RelatedCards.DataBean> cards = relatedCards.getData();
                                    // A missing list becomes an empty one, so the view and helper
                                    // always receive a non-null list, even when the server returns
                                    // no cards.
                                    if (cards == null) {
                                        cards = new ArrayList<>();
                                    }
                                    // The view is updated before the helper records the successful
                                    // load.
                                    mRootView.onQueryRelatedCardsSuccess(clear, cards);
                                    mQueryRelatedCardsPagingHelper.onLoadSuccess(clear, cards);
                                }
                                else {
                                    // A server-side failure is wrapped in an ApiException carrying
                                    // status and message, so the helper receives it through the
                                    // same onLoadFailed call as a transport error. The view gets
                                    // no callback on this path.
                                    mQueryRelatedCardsPagingHelper.onLoadFailed(clear, new ApiException(result.getStatus(), result.getMessage()));
                                }
                            }
                        });
            }
        });
    }
}
