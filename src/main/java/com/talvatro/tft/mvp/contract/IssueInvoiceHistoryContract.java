/*
 * Declares a paged invoice history whose Model fetches pages of EInvoiceRecord by page number and
 * size and fetches one invoice's details by order number. Both Model and View also inherit
 * AdContract's members. View additionally receives list-status callbacks from RecyclerViewUtil.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.EInvoiceDetails;
import com.talvatro.tft.mvp.model.entity.EInvoiceRecord;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface IssueInvoiceHistoryContract {


    interface Model extends IModel,AdContract.Model {
        /**
         * 获取已开发票历史数据
         *
         * @param pageNum  页码
         * @param pageSize 每页总数
         * @return List<EInvoiceRecord>
         */
        Observable<BaseJson<List<EInvoiceRecord>>> getIssueHistoryData(int pageNum, int pageSize);

        /**
         * 获取发票开具详情
         * @param orderNo 订单号
         * @return EInvoiceDetails
         */
        Observable<BaseJson<EInvoiceDetails>> getInvoiceDetails(String orderNo);
    }

    /**
     * Supplies the page size itself, so the page length used in getIssueHistoryData is set by the
     * view.
     */
    interface View extends IView,RecyclerViewUtil.OnRecyclerViewStatusListener,AdContract.View {
        /**
         * @return 每页条数
         */
        int getPageSize();

        /**
         * 发票开具列表（历史）适配器
         * @param pageNumber 页码
         */
        void showInvoiceHistoryData(int pageNumber,List<EInvoiceRecord> EInvoiceRecords);

        /**
         * Unlike the detail contract's version, it also takes the order number, which ties the
         * details to the record that was requested.
         */
        void showInvoiceDetails(String orderNo, EInvoiceDetails EInvoiceDetails);
    }
}
