/*
 * Builds the coupon queries behind the riding-coupon screens: paged lists of coupon packages, a
 * coupon count, and the tickets inside one package. The paged and ticket queries fill a
 * QueryCouponPackageParams through its chained setters and pass it directly to the CouponService
 * Retrofit interface from the repository manager. The count call takes no arguments. Each method
 * returns the Observable for the caller to subscribe to.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RidingCouponsContract;
import com.talvatro.tft.mvp.model.api.service.CouponService;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.CouponPackage;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.QueryCouponPackageParams;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RidingCouponsModel extends BaseAdModel implements RidingCouponsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RidingCouponsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Current packages and history packages hit the same queryAllCouponPackagesV2 endpoint. Only
     * the coupon status differs: 1 here and 2 in queryHistoryCouponPackages.
     */
    @Override
    public Observable<BaseJson<List<CouponPackage>>> queryCouponPackages(int pageStart, int pageLimit) {
        QueryCouponPackageParams queryCouponPackageParams = new QueryCouponPackageParams()
                .setPageStart(pageStart)
                .setPageLimit(pageLimit)
                .setCouponStatus(1);

        return mRepositoryManager.obtainRetrofitService(CouponService.class)
                .queryAllCouponPackagesV2(queryCouponPackageParams);
    }

    @Override
    public Observable<BaseJson<CouponCount>> queryCouponCount() {

        return mRepositoryManager.obtainRetrofitService(CouponService.class)
                .queryCouponCount();
    }


    /**
     * isUsed picks the status: true sends 2 and false sends 1, the same two values the
     * package-list queries use. No paging is set, so the page fields keep whatever
     * QueryCouponPackageParams holds by default.
     */
    @Override
    public Observable<BaseJson<List<CouponPackage.CouponTicket>>> queryAllTicketsByPackageId(String couponPackageId, boolean isUsed) {

        QueryCouponPackageParams queryCouponPackageParams = new QueryCouponPackageParams()
                .setCouponPackageId(couponPackageId)
                .setCouponStatus(isUsed ? 2 : 1);

        return mRepositoryManager.obtainRetrofitService(CouponService.class)
                .queryAllCouponTicketsByPackageIdV2(queryCouponPackageParams);

    }

    @Override
    public Observable<BaseJson<List<CouponPackage>>> queryHistoryCouponPackages(int pageStart, int pageLimit) {

        QueryCouponPackageParams queryCouponPackageParams = new QueryCouponPackageParams()
                .setPageStart(pageStart)
                .setPageLimit(pageLimit)
                .setCouponStatus(2);

        return mRepositoryManager.obtainRetrofitService(CouponService.class)
                .queryAllCouponPackagesV2(queryCouponPackageParams);
    }
}
