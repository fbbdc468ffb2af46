/*
 * Presents merchant data for a map screen. It loads the merchant filter options, trying the server
 * first and falling back to a bundled asset. It pages through merchants matched by name for a
 * list, and fetches a single page of merchants by area, distance or organization for the map.
 * Every query sends the position held in mLatLng, which starts at constant defaults and is
 * replaced through setLatLng. List paging runs through mPagingHelper, which is bound to a refresh
 * layout and told the outcome of each load. onDestroy drops the injected references.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.talvatro.tft.app.constants.BusinessMapQueryType;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.JsonUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.app.utils.refresh.PagingLoadingDataHelper;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.DcepBusinessMapContract;
import com.talvatro.tft.mvp.model.entity.BusinessFilter;
import com.talvatro.tft.mvp.model.entity.BusinessInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.request.BusinessListParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 * Description
 * 数字货币地图业务
 * </pre>
 */
@ActivityScope
public class DcepBusinessMapPresenter
        extends BasePresenter<DcepBusinessMapContract.Model, DcepBusinessMapContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Lives as long as the presenter and handles every list request. It supplies pageStart and
     * pageLimit to the load callback and receives each success or failure.
     */
    public PagingLoadingDataHelper mPagingHelper = new PagingLoadingDataHelper(15);
    /**
     * Coordinates are copied into the request params when a query starts, so a later setLatLng
     * affects only queries issued after it.
     */
    public LatLng mLatLng = new LatLng(CommonConstants.LATITUDE, CommonConstants.LONGITUDE);

    @Inject
    public DcepBusinessMapPresenter(
            DcepBusinessMapContract.Model model, DcepBusinessMapContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 绑定分页帮助类的刷新控件
     *
     * @param refreshLayout 刷新控件
     */
    public void bindRefreshLayoutInterface(IRefreshLayout refreshLayout) {
        mPagingHelper.bindRefreshLayoutInterface(refreshLayout);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are cleared; mPagingHelper and
        // mLatLng are left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fallback source for the filter. It parses business_filter.json from assets with fastjson and
     * shows it with false as the second flag, where the remote path passes true. An empty or null
     * asset string leaves the view untouched.
     */
    private void setLocalBusinessFilter() {
        String filterJson = JsonUtils.loadJsonFromAssets("business_filter.json");
        if (!TextUtils.isEmpty(filterJson)) {
            BusinessFilter businessFilter = JSON.parseObject(filterJson, BusinessFilter.class);
            mRootView.showBusinessFilter(businessFilter, false);
        }
    }

    /**
     * 查询数字货币商户过滤配置
     */
    public void queryBusinessFilterConfig() {
        mModel.queryBusinessFilterConfig()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusinessFilter>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Any failure of the remote query, network errors included, falls back to
                        // the bundled filter instead of reporting an error.
                        setLocalBusinessFilter();
                    }

                    @Override
                    public void onNext(BaseJson<BusinessFilter> pojo) {
                        // An unsuccessful response, or one without data, also falls back, so the
                        // view gets the local filter whenever the server supplies none.
                        if (pojo.isSuccess() && pojo.hasData()) {
                            mRootView.showBusinessFilter(pojo.getData(), true);
                        } else {
                            setLocalBusinessFilter();
                        }
                    }
                });
    }

    /**
     * 查询数字货币商户列表信息
     *
     * @param name 商家名字
     */
    public void queryBusinessList(final boolean isRefresh, final String name) {
        // Params are built once per call and captured by the load callback, which only fills in
        // the paging fields. Name search always uses the NAME query type with the current
        // coordinates.
        final BusinessListParams params = new BusinessListParams();
        params.setType(BusinessMapQueryType.NAME.getType());
        params.setQ(name);
        params.setLatitude(mLatLng.latitude);
        params.setLongitude(mLatLng.longitude);

        // The helper invokes onLoadData with the page bounds to use. Its isManuallyRefresh value,
        // not isRefresh, is what gets forwarded to the view and back to the helper.
        mPagingHelper.request(isRefresh, new PagingLoadingDataHelper.OnLoadDataListener() {
            @Override
            public void onLoadData(boolean isManuallyRefresh, int pageStart, int pageLimit) {
                params.setPageStart(pageStart);
                params.setPageLimit(pageLimit);

                mModel.queryBusinessList(params)
                        .compose(RxUtils.applySchedulers(mRootView, false))
                        .subscribe(new ErrorHandleSubscriber<BaseJson<BasePage<BusinessInfo>>>(mErrorHandler) {
                            @Override
                            public void onError(Throwable t) {
                                // Errors go only to the paging helper, bypassing the default
                                // ErrorHandleSubscriber handling.
                                mPagingHelper.onLoadFailed(isManuallyRefresh, t);
                            }

                            @Override
                            public void onNext(BaseJson<BasePage<BusinessInfo>> pojo) {
                                if (pojo.isSuccess()) {
                                    // A success without data becomes an empty list, so both the
                                    // view and the helper receive a non-null list.
                                    List<BusinessInfo> data = pojo.hasData() ? pojo.getData().getData() : null;
                                    if (data == null) {
                                        data = new ArrayList<>();
                                    }

                                    mRootView.showBusinessList(isManuallyRefresh, data);
                                    mPagingHelper.onLoadSuccess(isManuallyRefresh, data);
                                } else {
                                    // A non-success status is wrapped in an ApiException carrying
                                    // the response status and message, so it takes the same
                                    // failure path as a thrown error.
                                    mPagingHelper.onLoadFailed(isManuallyRefresh, new ApiException(pojo.getStatus(), pojo.getMessage()));
                                }
                            }
                        });
            }
        });
    }

    /**
     * 查询数字货币商户地图信息
     *
     * @param businessMapQueryType 查询类型
     * @param area                 当前选择的区域
     * @param distance             当前选择的距离
     * @param organizations        当前选择的行业
     */
    public void queryBusinessMap(final boolean isMoveMap,
                                 BusinessMapQueryType businessMapQueryType,
                                 List<String> area,
                                 String distance,
                                 List<String> organizations) {
        // Only the filter that matches the query type is set. For example, with DISTANCE the area
        // and organizations arguments are ignored.
        BusinessListParams params = new BusinessListParams();
        params.setType(businessMapQueryType.getType());

        if (businessMapQueryType == BusinessMapQueryType.AREA) {
            params.setArea(area);
        }
        if (businessMapQueryType == BusinessMapQueryType.DISTANCE) {
            params.setDistance(distance);
        }
        if (businessMapQueryType == BusinessMapQueryType.ORGANIZATION) {
            params.setOrganizations(organizations);
        }

        //定位的位置
        params.setLatitude(mLatLng.latitude);
        params.setLongitude(mLatLng.longitude);
        // Always the first page, with no page limit set, and the result bypasses mPagingHelper,
        // unlike the paged name search.
        params.setPageStart(1);

        mModel.queryBusinessList(params)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BasePage<BusinessInfo>>>(mErrorHandler) {
                    // Only onNext is overridden, so errors take the subscriber's default handling,
                    // and an unsuccessful response produces no view callback.
                    @Override
                    public void onNext(BaseJson<BasePage<BusinessInfo>> pojo) {
                        if (pojo.isSuccess()) {
                            List<BusinessInfo> data = pojo.getData().getData();

                            if (data == null) {
                                data = new ArrayList<>();
                            }

                            mRootView.showBusinessMap(isMoveMap, data);
                        }
                    }
                });
    }

    public void setLatLng(LatLng latLng) {
        // A null location is ignored, keeping the previous or default coordinates.
        if (latLng != null) {
            this.mLatLng = latLng;
        }
    }

}
