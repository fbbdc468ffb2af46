/*
 * Invoice history list on DefaultAdapterExtension: each row inflates item_issue_invoice_history,
 * and IssueInvoiceHistoryHolder fills four texts from one EInvoiceRecord. The holder finds its
 * views once in its constructor and setData only sets text.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.EInvoiceRecord;
import com.jess.arms.base.BaseHolder;

import java.util.List;

/**
 * 开票历史列表：每行显示开票类型、订单日期、金额和开票状态
 */
public class IssueInvoiceHistoryAdapter extends DefaultAdapterExtension<EInvoiceRecord> {

    public IssueInvoiceHistoryAdapter(List<EInvoiceRecord> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<EInvoiceRecord> getHolder(View v, int viewType) {
        return new IssueInvoiceHistoryHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_issue_invoice_history;
    }

    /**
     * Static nested, so a holder keeps no reference to the adapter.
     */
    public static class IssueInvoiceHistoryHolder extends BaseHolder<EInvoiceRecord> {

        public TextView mTvType;
        public TextView mTvDate;
        public TextView mTvAmount;
        public TextView mTvStatus;

        public IssueInvoiceHistoryHolder(View itemView) {
            super(itemView);
            mTvType = itemView.findViewById(R.id.tv_invoice_history_type);
            mTvDate = itemView.findViewById(R.id.tv_invoice_history_date);
            mTvAmount = itemView.findViewById(R.id.tv_invoice_history_amount);
            mTvStatus = itemView.findViewById(R.id.tv_invoice_history_status);
        }

        @Override
        public void setData(EInvoiceRecord data, int position) {
            // All four texts are set on every bind, so a recycled row keeps nothing from its
            // previous record; position is not used.
            mTvType.setText(data.getDisplayType());
            mTvDate.setText(data.getOrderdate());
            mTvAmount.setText(data.getDisplayAmount());
            mTvStatus.setText(data.getDisplayStatus());
        }
    }
}
