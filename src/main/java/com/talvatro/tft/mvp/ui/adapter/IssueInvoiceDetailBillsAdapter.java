/*
 * Lists an invoice's order numbers: each row inflates the layout id given by the caller and shows
 * one AmountDate's order number in tv_bill_order_no. The list is kept by reference, so the
 * caller's later changes show after the caller notifies the adapter.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.AmountDate;

import java.util.List;

/**
 * 发票对应单号列表：每行一个订单号
 */
public class IssueInvoiceDetailBillsAdapter extends RecyclerView.Adapter<IssueInvoiceDetailBillsAdapter.Holder> {

    private final int layoutResId;
    private final List<AmountDate> data;

    /**
     * The layout must contain tv_bill_order_no; otherwise the holder's view is null and binding
     * fails with a NullPointerException.
     */
    public IssueInvoiceDetailBillsAdapter(int layoutResId, List<AmountDate> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvOrderNo.setText(data.get(position).getOrderNo());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called on it.
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvOrderNo;

        Holder(View itemView) {
            super(itemView);
            tvOrderNo = itemView.findViewById(R.id.tv_bill_order_no);
        }
    }
}
