/*
 * Declares a paged coupon contract. The View also implements
 * RecyclerViewUtil.OnRecyclerViewStatusListener and receives four counts and pages of Coupon, each
 * page with a flag to clear the current list. The Model queries coupons by page index, size, type
 * and status, and fetches the counts.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.Coupon;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CooperationCouponListContract {

    interface View extends IView ,RecyclerViewUtil.OnRecyclerViewStatusListener{

        /**
         * The total is passed as its own value; it is not derived here from the three other
         * counts.
         */
        void onTotalCountChanged(int unUsedCount , int usedCount , int expiredCount , int totalCount);


        void onQueryCouponsSuccess(boolean cleanCurrentList ,List<Coupon> couponList);

    }

    interface Model extends IModel {

        Observable<BaseJson<List<Coupon>>> queryMyCouponList(int pageIndex, int pageSize, int type, int status);

        Observable<BaseJson<CouponCount>> queryCouponCount();
    }
}
