/*
 * Loads a paged list of merchants for the view. queryBusinessList builds request parameters from
 * fixed coordinates, the merchant type and the cached user. It then lets the paging helper choose
 * the page and call back with pageStart and pageLimit. Results flow from the model through the
 * shared schedulers to the view and back into the helper, which is told of each success or
 * failure. The injected fields are set after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.app.utils.refresh.PagingLoadingDataHelper;
import com.talvatro.tft.http.ApiCompatException;
import com.talvatro.tft.mvp.contract.ConsumptionCodeMerchantListContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.BusinessInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.V2BusinessListParams;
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
public class ConsumptionCodeMerchantListPresenter extends BasePresenter<ConsumptionCodeMerchantListContract.Model, ConsumptionCodeMerchantListContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * One helper serves every query of this presenter. It supplies pageStart and pageLimit for
     * each request and receives every result, so changes to paging behaviour go through it.
     */
    public PagingLoadingDataHelper mPagingHelper = new PagingLoadingDataHelper(20);

    @Inject
    public ConsumptionCodeMerchantListPresenter(ConsumptionCodeMerchantListContract.Model model, ConsumptionCodeMerchantListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Hands the refresh layout to the helper. The presenter itself never touches the layout.
     */
    public void bindRefreshLayoutInterface(IRefreshLayout refreshLayoutInterface){
        mPagingHelper.bindRefreshLayoutInterface(refreshLayoutInterface);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup runs. Subscribers already created keep the error handler
        // they were given at construction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isResh goes straight to the helper as its refresh flag, and mchType is sent unchanged.
     * qrUserId is set only when a user is cached, so without one the request goes out without it.
     * params is built once per call, and its two paging fields are overwritten each time the
     * helper invokes the callback.
     */
    public void queryBusinessList(boolean isResh, String mchType) {
        V2BusinessListParams params = new V2BusinessListParams();
        params.setLatitude(CommonConstants.LATITUDE);
        params.setLongitude(CommonConstants.LONGITUDE);
        params.setMchType(mchType);

        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user != null) params.setQrUserId(user.getQrUserId());
        // The helper calls back with its own refresh flag. The subscriber passes that same flag
        // on, so each result is reported against the request that produced it.
        mPagingHelper.request(isResh, (refresh, pageStart, pageLimit) -> {
            params.setPageStart(pageStart);
            params.setPageLimit(pageLimit);

            mModel.queryBusinessList(params)
                    .compose(RxUtils.applySchedulers(mRootView, false))
                    .subscribe(new ErrorHandleSubscriber<BaseResult<BasePage<BusinessInfo>>>(mErrorHandler) {
                        // Overrides onError without calling super, so stream failures go only to
                        // the paging helper and not through the RxErrorHandler.
                        @Override
                        public void onError(Throwable t) {
                            mPagingHelper.onLoadFailed(refresh, t);
                        }

                        @Override
                        public void onNext(@NonNull BaseResult<BasePage<BusinessInfo>> result) {
                            if (result.isSuccess()) {
                                List<BusinessInfo> data = result.getData().getData();
                                // A missing list becomes an empty one, so the view and the helper
                                // both get a non-null list. For example, a successful page with no
                                // data is reported as zero items, not as a failure.
                                if (data == null) data = new ArrayList<>();
                                mRootView.showBusinessList(refresh, data);
                                mPagingHelper.onLoadSuccess(refresh, data);
                            } else {
                                // A response that is not successful becomes an ApiCompatException
                                // carrying the result's status and message, and the helper handles
                                // it exactly like a stream failure.
                                mPagingHelper.onLoadFailed(refresh, new ApiCompatException(result.getStatus(), result.getMessage()));
                            }
                        }
                    });
        });
    }
}
