/*
 * Loads the signed-in user's ride records page by page for the invoice dialog and hands them to
 * the view, with records of type "0" dropped. The trade type set through setTradeType and the page
 * counter are shared between calls. Each queryRouteList call reads and advances that counter, and
 * moves it back when the request fails, so a later load-more asks for the same page again.
 * checkHistoryRefund is a separate single request whose result only updates the refund price shown
 * in the view, or shows the server message.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.JourneyInvoiceContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceCheckHistoryRefund;
import com.talvatro.tft.mvp.model.entity.EInvoiceRideRecord;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 行程弹窗 电子发票 presenter
 */
@FragmentScope
public class JourneyInvoicePresenter extends BasePresenter<JourneyInvoiceContract.Model, JourneyInvoiceContract.View> {
    /**
     * Filled by the members injector after the constructor runs, and set back to null in
     * onDestroy, so they are unusable both during construction and after destruction.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * Sent unchanged as the first argument of myRouteList. It stays null until setTradeType is
     * called.
     */
    private String tradeType;
    /**
     * Holds the last page that was requested. It starts at 0, so a first load-more without a first
     * request also asks for page 1.
     */
    private int page = 0; //路程页码
    /**
     * Used both as the request size and as the threshold for deciding that the last page was
     * reached.
     */
    private int pageSize = 15; //页面大小

    @Inject
    public JourneyInvoicePresenter(JourneyInvoiceContract.Model model, JourneyInvoiceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isFirstRequest chooses between restarting at page 1 and fetching the next page. The view is
     * told a load is starting before the request is sent, and each outcome below ends in either
     * showOrders or onLoadFailed.
     */
    public void queryRouteList(final boolean isFirstRequest) {
        mRootView.onLoadStart(isFirstRequest);
        // Saved so a failed request can restore the counter. Without this, a failure would skip a
        // page on the next load-more.
        final int previousPage = page;
        // For example, with page at 3, a load-more requests page 4, while a first request always
        // requests page 1 whatever page holds.
        int pageIndex = isFirstRequest ? 1 : page + 1;
        this.page = pageIndex;
        // The request reads the field page, which was just set to pageIndex. page == 1 in
        // showOrders therefore marks a fresh list.
        mModel.myRouteList(tradeType, page, pageSize).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseJson<List<EInvoiceRideRecord>>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // Network or parsing errors restore the old page, so the next load-more asks for
                // the same page again.
                page = previousPage;
                mRootView.onLoadFailed(isFirstRequest);
            }

            @Override
            public void onNext(BaseJson<List<EInvoiceRideRecord>> eInvoiceRideRecordBaseJson) {
                if (eInvoiceRideRecordBaseJson.isSuccess()) {
                    List<EInvoiceRideRecord> orderList = eInvoiceRideRecordBaseJson.getData();
                    if (null == orderList) {
                        orderList = new ArrayList<>();
                    }
                    int receivedCount = orderList.size();
                    // Removes type "0" rows in place. The i-- is needed because remove shifts the
                    // next row into index i. For [0, 0, 1], the first removal moves the second "0"
                    // to index 0, and without stepping back it would be skipped.
                    for (int i = 0; i < orderList.size(); i++) {
                        if ("0".equals(orderList.get(i).getType())) {
                            orderList.remove(i);
                            i--;
                        }
                    }
                    // The last-page flag counts the rows received before filtering. For example, 15 rows
                    // with 2 of type "0" still count as 15, which is not below pageSize 15, so the page
                    // is not reported as the last.
                    mRootView.showOrders(eInvoiceRideRecordBaseJson.getData(), page == 1, receivedCount < pageSize);
                } else {
                    // A reply the server marks as failed is treated like a transport error: the
                    // page is restored and the view is told the load failed.
                    page = previousPage;
                    mRootView.onLoadFailed(isFirstRequest);
                }
            }
        });
    }

    /**
     * Only stores the filter. It does not reset page, so the new type takes effect on the next
     * queryRouteList, and a first request is needed to start again from page 1.
     */
    public void setTradeType(String selectType) {
        this.tradeType = selectType;
    }

    //检测是否有退款记录，并更新显示余额
    public void checkHistoryRefund(String orderId){
        // On success the returned data goes to updateRefundPrice. Otherwise the server message is
        // shown. Transport errors go to the default onError of ErrorHandleSubscriber, which
        // reports through mErrorHandler.
        mModel.checkHistoryRefund(orderId).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseJson<EInvoiceCheckHistoryRefund>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<EInvoiceCheckHistoryRefund> eInvoiceCheckHistoryRefundBaseJson) {
                if(eInvoiceCheckHistoryRefundBaseJson.isSuccess()){
                    mRootView.updateRefundPrice(eInvoiceCheckHistoryRefundBaseJson.getData());
                }else{
                    mRootView.showMessage(eInvoiceCheckHistoryRefundBaseJson.getMessage());
                }
            }
        });
    }
}
