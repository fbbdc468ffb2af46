/*
 * Loads a paged list of card application progress entries for a fragment. Each query goes through
 * a PagingLoadingDataHelper, which calls back with a page number and size. The presenter turns
 * that callback into a model request on the shared RxUtils schedulers. It then reports the outcome
 * twice: the list goes to the view, and success or failure goes back to the helper.
 * bindRefreshLayoutInterface hands the helper its refresh layout.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.app.utils.refresh.PagingLoadingDataHelper;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.CardApplyProgressContract;
import com.talvatro.tft.mvp.model.entity.CardApplyProgress;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description : 申办进度
 * @package : com.talvatro.tft.mvp.presenter
 */
@FragmentScope
public class CardApplyProgressPresenter extends BasePresenter<CardApplyProgressContract.Model, CardApplyProgressContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Built with the values 10 and 1; this one helper serves every query for the life of the
     * presenter.
     */
    private PagingLoadingDataHelper mPagingHelper = new PagingLoadingDataHelper(10, 1);

    /**
     * The helper field is set before this body runs, while the four injected fields stay null
     * until the members injector runs after construction.
     */
    @Inject
    public CardApplyProgressPresenter(CardApplyProgressContract.Model model, CardApplyProgressContract.View rootView) {
        super(model, rootView);
    }

    public void bindRefreshLayoutInterface(IRefreshLayout refreshLayout) {
        // Only forwards to the paging helper; the presenter keeps no reference to the layout
        // itself.
        mPagingHelper.bindRefreshLayoutInterface(refreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The paging helper is left in place; only the four injected helpers are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询申请进度
     *
     * @param type
     * @param isRefresh
     */
    public void queryCardApplyProgressList(CardServiceType type, boolean isRefresh) {
        // The helper decides when to call onLoadData and with which page number and size. The
        // presenter only supplies the listener.
        mPagingHelper.request(isRefresh, new PagingLoadingDataHelper.OnLoadDataListener() {
            @Override
            public void onLoadData(boolean isRefresh, int pageNum, int pageSize) {
                mModel.queryCardApplyProgressList(type, pageNum, pageSize)
                        .compose(RxUtils.applySchedulers(mRootView, false))
                        .subscribe(new ErrorHandleSubscriber<BaseJson<BasePage<CardApplyProgress>>>(mErrorHandler) {
                            // Overriding without calling super sends stream errors only to the
                            // paging helper, not to mErrorHandler.
                            @Override
                            public void onError(Throwable t) {
                                mPagingHelper.onLoadFailed(isRefresh, t);
                            }

                            @Override
                            public void onNext(BaseJson<BasePage<CardApplyProgress>> json) {
                                // A successful response with a null page list becomes an empty
                                // list, so neither the view nor the helper ever receives null.
                                if (json.isSuccess()) {
                                    List<CardApplyProgress> data = json.getData().getData();
                                    if (data == null) {
                                        data = new ArrayList<>();
                                    }
                                    // The view is updated before the helper hears of success.
                                    mRootView.showCardList(isRefresh, data);
                                    mPagingHelper.onLoadSuccess(isRefresh, data);
                                } else {
                                    // A server-side failure becomes an ApiException carrying
                                    // status and message, and follows the same onLoadFailed path
                                    // as a stream error.
                                    mPagingHelper.onLoadFailed(isRefresh, new ApiException(json.getStatus(), json.getMessage()));
                                }
                            }
                        });
            }
        });
    }

}
