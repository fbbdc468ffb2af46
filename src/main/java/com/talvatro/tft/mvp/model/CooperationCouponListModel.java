/*
 * Activity-scoped model for the cooperation coupon list that forwards coupon count and paged
 * coupon list queries to the coupon Retrofit service obtained from the repository manager. Both
 * calls send their arguments directly rather than through the shared request-body builder. Gson
 * and Application arrive by field injection and are cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CooperationCouponListContract;
import com.talvatro.tft.mvp.model.api.service.CouponService;
import com.talvatro.tft.mvp.model.entity.Coupon;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.QueryMyCouponParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CooperationCouponListModel extends BaseModel implements CooperationCouponListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CooperationCouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CouponCount>> queryCouponCount() {
        return mRepositoryManager.obtainRetrofitService(CouponService.class).queryCouponCount();
    }

    @Override
    public Observable<BaseJson<List<Coupon>>> queryMyCouponList(int pageNum, int pageSize, int couponStatus, int couponType) {
        final QueryMyCouponParams params = new QueryMyCouponParams();
        // The four integers are copied as given with no range checks, so a zero or negative page
        // number or size reaches the request unchanged.
        params.setPageNum(pageNum).setPageSize(pageSize).setCouponStatus(couponStatus).setCouponType(couponType);
        return mRepositoryManager.obtainRetrofitService(CouponService.class).queryMyCouponList(params);
    }
}
