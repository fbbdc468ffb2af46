/*
 * Loads pages of orders that can be invoiced, fifteen per request, and passes them to a fragment
 * View. A refresh first runs the model's refund check, sends the refund total to the View, and
 * then asks for page 1. Loading more skips the check and asks for the page after the last one that
 * returned items. currentPageNumber is the only state kept between calls, and it moves forward
 * only when a page comes back non-empty.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.TFTCardRechargeInvoiceContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceBill;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TFTCardRechargeInvoicePresenter extends BasePresenter<TFTCardRechargeInvoiceContract.Model, TFTCardRechargeInvoiceContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * This is the last page that produced at least one order. It stays 0 until such a page
     * arrives, so a load-more before any success requests page 1.
     */
    private int currentPageNumber = 0;

    @Inject
    public TFTCardRechargeInvoicePresenter(TFTCardRechargeInvoiceContract.Model model, TFTCardRechargeInvoiceContract.View rootView) {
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
     * 获取可开票订单列表
     *
     * @param isRefresh 是否刷新
     */
    public void queryOpenInvoiceOrders(boolean isRefresh) {
        // The View hears onLoadStart before the request is built, even if the chain later fails.
        mRootView.onLoadStart(isRefresh);
        // Example: after pages 1 and 2 each returned orders, currentPageNumber is 2, so load-more
        // requests page 3, while a refresh requests 1 whatever the count.
        final int requestPage = isRefresh ? 1 : currentPageNumber + 1;
        final Observable<BaseJson<List<EInvoiceBill>>> ordersObservable;
        if (isRefresh) {
            ordersObservable = mModel.eInvoiceCheckRefund()
                    .flatMap(taskResultBaseJson -> {
                        // An unsuccessful refund check throws inside flatMap. This ends the chain
                        // in onError, so no bill page is requested and the View gets onLoadFailed.
                        if (!taskResultBaseJson.isSuccess()) {
                            throw new ApiException(taskResultBaseJson.getStatus(), taskResultBaseJson.getMessage());
                        }
                        BigDecimal refundPriceTotal = new BigDecimal(taskResultBaseJson.getData().getRefundAmount());
                        // The refund total reaches the View before the bills request starts, so it
                        // can show even when that request later fails.
                        mRootView.updateRefundPrice(refundPriceTotal);
                        return mModel.queryBills(requestPage, 15);
                    });
        } else {
            ordersObservable = mModel.queryBills(requestPage, 15);

        }
        ordersObservable.compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<EInvoiceBill>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<EInvoiceBill>> tickets) {
                        if (tickets.isSuccess()) {
                            List<EInvoiceBill> orders = tickets.getData();
                            // A null data list is treated as an empty page instead of failing.
                            if (orders == null) {
                                orders = new ArrayList<>();
                            }
                            // The first flag is true only for page 1. A page with fewer than 15
                            // orders marks the end; for example, 7 orders or 0 orders both report
                            // no more pages.
                            mRootView.showOrders(orders, requestPage == 1,
                                    orders.size() < 15);
                            // An empty page leaves the counter unchanged, so the next load-more
                            // asks for the same page again.
                            if (orders.size() > 0) {
                                TFTCardRechargeInvoicePresenter.this.currentPageNumber = requestPage;
                            }
                        } else {
                            // A response flagged unsuccessful is reported to the View in the same
                            // way as a thrown error.
                            mRootView.onLoadFailed(isRefresh);
                        }

                    }

                    // This override does not call super, so the base subscriber's own onError
                    // handling does not run for these failures.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadFailed(isRefresh);
                    }

                });
    }
}
