/*
 * Loads card operation records page by page for a list screen. A PagingLoadingDataHelper owns the
 * paging state. queryCardOperationRecords asks the helper to start a refresh or next-page load,
 * and the helper calls back with the page index and size. The presenter then fetches that page
 * from the model and reports the outcome both to the view and back to the helper.
 * bindRefreshLayoutInterface hands the screen's refresh layout to that same helper.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.app.utils.refresh.PagingLoadingDataHelper;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.CardOperationRecordsContract;
import com.talvatro.tft.mvp.model.entity.CardOperationRecords;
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
public class CardOperationRecordsPresenter extends BasePresenter<CardOperationRecordsContract.Model, CardOperationRecordsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * One helper instance is shared by every request, so refreshes and next-page loads all read
     * and update the same paging state; its constructor arguments are fixed here rather than
     * passed in.
     */
    private PagingLoadingDataHelper mPagingHelper = new PagingLoadingDataHelper(10, 1);

    @Inject
    public CardOperationRecordsPresenter(CardOperationRecordsContract.Model model, CardOperationRecordsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 绑定自动刷新控件
     *
     * @param refreshLayout 自动刷新控件对象
     */
    public void bindRefreshLayoutInterface(IRefreshLayout refreshLayout){
        mPagingHelper.bindRefreshLayoutInterface(refreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base cleanup, so the presenter holds none
        // of them once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询卡操作记录列表
     *
     * @param isRefresh 是否是刷新
     */
    public void queryCardOperationRecords(boolean isRefresh){
        // The helper decides which page to load and passes it to onLoadData; this presenter never
        // computes page numbers itself.
        mPagingHelper.request(isRefresh, new PagingLoadingDataHelper.OnLoadDataListener() {
            @Override
            public void onLoadData(boolean isRefresh, int pageIndex, int pageSize) {
                mModel.queryCardOperationRecords(pageIndex, pageSize)
                        .compose(RxUtils.applySchedulers(mRootView, false))
                        .subscribe(new ErrorHandleSubscriber<BaseJson<BasePage<CardOperationRecords>>>(mErrorHandler) {

                            @Override
                            public void onError(Throwable t) {
                                // Overriding onError sends transport failures to the helper
                                // instead of the error handler's default path, so the helper sees
                                // every failed load.
                                mPagingHelper.onLoadFailed(isRefresh, t);
                            }

                            @Override
                            public void onNext(BaseJson<BasePage<CardOperationRecords>> baseJson) {
                                if (baseJson.isSuccess()){
                                    List<CardOperationRecords> cardOperationRecordList = baseJson.getData().getData();
                                    // A missing list becomes an empty one, so the view and helper
                                    // always receive a list; an empty page reaches both like any
                                    // other page.
                                    if (cardOperationRecordList == null){
                                        cardOperationRecordList = new ArrayList<>();
                                    }

                                    mRootView.showOperationRecords(isRefresh, cardOperationRecordList);
                                    mPagingHelper.onLoadSuccess(isRefresh, cardOperationRecordList);
                                }else{
                                    // A response that arrived but reports failure becomes an
                                    // ApiException carrying the server's status and message, so
                                    // the helper treats it like a failed request.
                                    mPagingHelper.onLoadFailed(isRefresh, new ApiException(baseJson.getStatus(), baseJson.getMessage()));
                                }
                            }
                        });
            }
        });
    }


}
