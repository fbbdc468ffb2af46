/*
 * Loads pages of entity-card binding records, filtered by bind status, and passes each page both
 * to the view and to a PagingLoadingDataHelper. queryEntityCardRecords asks the helper to start a
 * request. The helper calls back with the page number and page size to fetch, and the presenter
 * calls the model and reports success or failure back to the helper. bindRefreshLayoutInterface
 * links the helper to the view's refresh layout. Injected fields are set after construction and
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.app.utils.refresh.PagingLoadingDataHelper;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.EntityCardBindRecordContract;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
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
public class EntityCardBindRecordPresenter extends BasePresenter<EntityCardBindRecordContract.Model, EntityCardBindRecordContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;
    /**
     * A single helper per presenter keeps the paging state between calls, so refresh requests and
     * load-more requests share it.
     */
    private PagingLoadingDataHelper mPagingHelper = new PagingLoadingDataHelper(20, 1);

    @Inject
    public EntityCardBindRecordPresenter(EntityCardBindRecordContract.Model model, EntityCardBindRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * bindStatus is an Integer and is passed to the model unchanged, including when it is null.
     */
    public void queryEntityCardRecords(boolean isRefresh, Integer bindStatus) {
        mPagingHelper.request(isRefresh, new PagingLoadingDataHelper.OnLoadDataListener() {

            @Override
            public void onLoadData(boolean isRefresh, int pageNum, int pageSize) {
                mModel.queryEntityCardRecords(bindStatus, pageNum, pageSize)
                        .compose(RxUtils.applySchedulers(mRootView, false))
                        .subscribe(new ErrorHandleSubscriber<BaseJson<List<TftEntityCard>>>(mErrorHandler) {


                            @Override
                            public void onNext(BaseJson<List<TftEntityCard>> listBaseJson) {
                                if (listBaseJson.isSuccess()) {
                                    List<TftEntityCard> recordList = listBaseJson.getData();
                                    // A successful reply with null data is treated as an empty
                                    // page, so neither the view nor the helper ever receives null.
                                    if (recordList == null) {
                                        recordList = new ArrayList<>();
                                    }
                                    // The view and the helper get the same list and the same
                                    // isRefresh flag, so they stay in step.
                                    mRootView.showRecords(isRefresh, recordList);

                                    mPagingHelper.onLoadSuccess(isRefresh, recordList);
                                } else {
                                    // A failing status is wrapped in an ApiException carrying the
                                    // status and message, so it takes the same onLoadFailed path
                                    // as a transport error.
                                    ApiException e = new ApiException(listBaseJson.getStatus(), listBaseJson.getMessage());

                                    mPagingHelper.onLoadFailed(isRefresh, e);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                mPagingHelper.onLoadFailed(isRefresh, t);
                            }
                        });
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

    /**
     * Passes the view's refresh layout to the helper; the presenter never touches the layout
     * itself.
     */
    public void bindRefreshLayoutInterface(IRefreshLayout iRefreshLayout) {
        mPagingHelper.bindRefreshLayoutInterface(iRefreshLayout);
    }
}
