package com.talvatro.tft.mvp.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.CouponPackage;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RidingCouponsContract {
    /**
     * Besides list status callbacks, the view gets a non-null package list, ad data that may be
     * null, and a hasMore flag for paging.
     */
    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {
        /**
         * 查询纳乘点乘券包的回调
         * @param packageList 纳乘点乘券包列表
         * @param hasMore 是否还有更多数据
         */
        void onQueryCouponPackagesSuccess(@NonNull List<CouponPackage> packageList, @Nullable AdData adData, boolean hasMore);

        /**
         * 券数量变化时，回调给View进行变更显示
         * @param allTickets 全部的券数量
         * @param unusedTickets 未使用的券数量
         * @param usingTickets 使用中的券数量
         * @param expiredTickets 已过期的券数量
         */
        void onTotalCountChanged(int allTickets, int unusedTickets, int usingTickets, int expiredTickets);

    }

    /**
     * Current and history package queries both take pageNum before pageSize, the opposite of the
     * bank card queries in the refund contracts; ad requests come from AdContract.Model.
     */
    interface Model extends IModel, AdContract.Model {
        /**
         * 查询纳乘点乘券包
         * @param pageNum 页码
         * @param pageSize 页大小
         * @return 纳乘点乘券包
         */
        Observable<BaseJson<List<CouponPackage>>> queryCouponPackages(int pageNum, int pageSize);

        /**
         * 查询历史纳乘点乘券包
         * @param pageNum 页码
         * @param pageSize 页大小
         * @return 纳乘点乘券包
         */
        Observable<BaseJson<List<CouponPackage>>> queryHistoryCouponPackages(int pageNum, int pageSize);

        /**
         * 查询纳乘点券数量
         * @return 所有券数量
         */
        Observable<BaseJson<CouponCount>> queryCouponCount();

        /**
         * 查询券包中的券列表
         * @param includeUsed 是否查询包含过期或使用的券
         * @return 券包中的券列表
         */
        Observable<BaseJson<List<CouponPackage.CouponTicket>>> queryAllTicketsByPackageId(String packageId, boolean includeUsed);
    }

    /**
     * 查询券包中的券列表的回调接口
     */
    interface QueryCouponsCallback {
        /**
         * Receives the results of queryAllTicketsByPackageId; there is no failure method, so
         * errors never reach this callback.
         */
        void onSuccess(List<CouponPackage.CouponTicket> ticketList);
    }
}
