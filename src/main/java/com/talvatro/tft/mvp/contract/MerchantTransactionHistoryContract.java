/*
 * Declares a merchant transaction screen in which Model fetches the merchant's today count and a
 * paged transaction list from a start time. View shows both, receives list-status callbacks, and
 * can report an error that sends the user back to merchant login.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.MerchantTodayCountData;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Desc : 商户交易记录契约接口
 */
public interface MerchantTransactionHistoryContract {

    /**
     * Both queries are keyed by merchant id; paging is chosen by the caller through pageNo and
     * pageSize.
     */
    public interface Model extends IModel {

        /**
         * 获取商户交易数据
         *
         * @param merchantId 商户id
         * @return 商户交易数据
         */
        Observable<BaseJson<MerchantTodayCountData>> queryTodayCount(String merchantId);

        /**
         * 获取商户交易列表
         *
         * @param merchantId 商户ID
         * @param starTime   开始时间
         * @param pageNo     页码
         * @param pageSize   每页总数
         * @return 交易列表数据
         */
        Observable<BaseJson<List<MerchantTransactionData>>> queryTransactionList(String merchantId, String starTime, int pageNo, int pageSize);
    }

    public interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {

        /**
         * Supplies the pageSize value passed to queryTransactionList.
         */
        int getPageSize();

        void showTodayCount(MerchantTodayCountData todayCountData);

        /**
         * Takes the page number with each batch, so the view can tell which page the data belongs
         * to.
         */
        void showData(int pageNumber, List<MerchantTransactionData> data);

        /**
         * Combines showing an error with moving to merchant login in a single callback.
         */
        void showMessageAndJumpMerchantLogin(String errMsg);
    }
}
