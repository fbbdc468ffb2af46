/*
 * Loads the user's deal records, with filters and pagination, for the MyDealingView. It also
 * fetches the options for the trade filter dialog and caches them. getDealings asks the model for
 * a page of trade data and flattens each month group into a header record followed by its detail
 * records. It then sends the result to the view's refresh path or load-more path according to
 * isRefresh. queryTradesCondition fetches the filter options once and reuses them while this
 * presenter lives.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.DealRecord;
import com.talvatro.tft.mvp.model.entity.DealRecordData;
import com.talvatro.tft.mvp.model.entity.DealRecordDetail;
import com.talvatro.tft.mvp.model.entity.TradeConditionData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.StatusCodes;

public class MyDealingPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.MyDealingView> {

    private AppManager mAppManager;
    private Application mApplication;
    private RxErrorHandler mRxErrorHandler;
    /**
     * Passed unchanged as the second argument of every queryTradesList call, and nothing in this
     * class changes it.
     */
    private int count = 15;
    /**
     * Filter options from the first successful fetch; once set, queryTradesCondition serves them
     * from here and the shown code never clears them.
     */
    private TradeConditionData mTradeConditionData = null;

    @Inject
    public MyDealingPresenter(PersonalContract.Model model, PersonalContract.MyDealingView rootView, RxErrorHandler rxErrorHandler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * lastMonth is the month of the last header already shown, so a page that continues that month
     * adds no second header for it. isRefresh picks which view callbacks get the outcome.
     */
    public void getDealings(int month, String selectedDate, String tradeDateCondition, String amountCondition, String tradeTypeCondition, boolean isRefresh, String lastMonth) {

        // A missing or non-numeric trade type becomes null rather than failing: "3" gives 3, while
        // null, "" or "all" make parseInt throw, the catch swallows it, and the value stays null.
        Integer tradeTypeConditionInt = null;
        try {
            tradeTypeConditionInt = Integer.parseInt(tradeTypeCondition);
        } catch (Exception e) {
        }

        // The selected date is reformatted by TFTUtils before the query, and only the reformatted
        // value is sent.
        String searchDate = TFTUtils.formatMyDeqlingQueryDate(selectedDate);
        mModel.queryTradesList(month, count, searchDate, tradeDateCondition, amountCondition, tradeTypeConditionInt)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .<BaseJson<List<DealRecord>>>map(queryTradesListResult -> {
                    // Turns the grouped response into one flat list. For example, a first group
                    // whose month equals lastMonth, with 2 details, followed by a group with
                    // another month and 1 detail gives 4 records: the 2 details, then a header and
                    // 1 detail.
                    if (queryTradesListResult.isSuccess() && queryTradesListResult.hasData()) {
                        List<DealRecord> dealRecords = new ArrayList();
                        for (DealRecordData dealRecordData : queryTradesListResult.getData()) {
                            //如果所查询到的结果中的年与月的值，等于lastMonth，则表示已处理过并显示过一个月份相同的年月
                            if (!dealRecordData.getMonth().equals(lastMonth)) {
                                dealRecords.add(new DealRecord(dealRecordData));
                            }
                            for (DealRecordDetail detail : dealRecordData.getDetails()) {
                                dealRecords.add(new DealRecord(dealRecordData, detail));
                            }
                        }
                        // A flattened list is wrapped with code 0 and the original message, and
                        // the subscriber below checks isSuccess on that new wrapper.
                        return new BaseJson<>(0, queryTradesListResult.getMessage(), dealRecords);
                    } else {
                        // Failures and empty data keep the mapped status and message with a null
                        // list, and onNext then routes the result by isSuccess and hasData.
                        return new BaseJson<>(StatusCodes.toCode(queryTradesListResult.getStatus()), queryTradesListResult.getMessage(), null);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<DealRecord>>>(mRxErrorHandler) {
                    // A client network error only calls onNoInternet, and a server error only
                    // calls onServerError. Neither of these reaches the RxErrorHandler or the
                    // refresh or load-more fail callbacks.
                    @Override
                    public void onError(Throwable t) {
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                        } else {
                            // Any other error goes to the shared error handler first and then ends
                            // the pending refresh or load-more in the view.
                            super.onError(t);
                            if (isRefresh) {
                                mRootView.refreshFail();
                            } else {
                                mRootView.loadMoreFail();
                            }
                        }
                    }

                    // Each branch checks that the view is still attached before calling it.
                    @Override
                    public void onNext(@NonNull BaseJson<List<DealRecord>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.hasData() && mRootView != null) {
                                if (isRefresh) {
                                    mRootView.refreshSuccess(listBaseJson.getData());
                                } else {
                                    mRootView.loadMoreSuccess(listBaseJson.getData());
                                }
                            } else {
                                // A success with no records shows the empty state on refresh, but
                                // on load-more it is reported as loadMoreFail.
                                if (mRootView != null) {
                                    if (isRefresh) {
                                        mRootView.refreshNoData();
                                    } else {
                                        mRootView.loadMoreFail();
                                    }
                                }
                            }
                        } else {
                            if (mRootView != null) {
                                if (isRefresh) {
                                    mRootView.refreshFail();
                                } else {
                                    mRootView.loadMoreFail();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first call fetches the options and opens the dialog on success; later calls open it from
     * the cache with no request. Two calls made before the first response both send a request.
     */
    public void queryTradesCondition() {
        if (mTradeConditionData != null) {
            mRootView.showTradeConditionFilterDialog(mTradeConditionData);
        } else {
            mModel.queryTradesCondition()
                    .compose(RxUtils.applySchedulers(mRootView, true))
                    .subscribe(new ErrorHandleSubscriber<BaseResult<TradeConditionData>>(mRxErrorHandler) {
                        @Override
                        public void onNext(@NonNull BaseResult<TradeConditionData> result) {
                            if (result.isSuccess() && result.hasData()) {
                                mTradeConditionData = result.getData();
                                mRootView.showTradeConditionFilterDialog(mTradeConditionData);
                            } else {
                                // If the fetch fails or returns no data, nothing is cached, so the
                                // next call tries again.
                                mRootView.showMessage(result.getMessage());
                            }

                        }
                    });
        }


    }
}
