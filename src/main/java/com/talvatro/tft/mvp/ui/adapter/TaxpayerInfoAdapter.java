/*
 * Shows saved invoice taxpayer entries, each with a title and a formatted tax number, and reports
 * row taps by position. The adapter keeps the caller's list reference rather than its own copy,
 * and it never calls notify itself. The list must therefore be non-null, and changes to it appear
 * only once the caller notifies the adapter.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TaxpayerIdUtils;
import com.talvatro.tft.mvp.model.entity.EInvoiceTaxpayerInfo;

import java.util.List;

public class TaxpayerInfoAdapter extends RecyclerView.Adapter<TaxpayerInfoAdapter.ItemTaxpayerInfoHolder> {

    public interface OnItemClickListener{
        void onClick(int position);
    }

    private Context mContext;
    private List<EInvoiceTaxpayerInfo> mData;
    private OnItemClickListener mOnItemClickListener;

    public TaxpayerInfoAdapter(Context context, List<EInvoiceTaxpayerInfo> data){
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so the count follows any change made to that list.
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTaxpayerInfoHolder holder, int position) {
        EInvoiceTaxpayerInfo info = mData.get(position);
        holder.mTvCompanyName.setText(info.getEInvoiceHeader());
        // The tax number is shown through TaxpayerIdUtils.addDecorator rather than as stored.
        holder.mTvTaxpayerId.setText(TaxpayerIdUtils.addDecorator(info.getEInvoiceTaxNumber()));
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. The position passed on is the one captured when the row was bound.
        holder.mLayoutContent.setOnClickListener(v -> {
            if (mOnItemClickListener != null){
                mOnItemClickListener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ItemTaxpayerInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_width and layout_height in the XML are dropped,
        // and the RecyclerView supplies default layout params for the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_taxpayer_info, null, false);
        return new ItemTaxpayerInfoHolder(view);
    }

    /**
     * Static holder that looks up the three views once per inflated row.
     */
    public static class ItemTaxpayerInfoHolder extends RecyclerView.ViewHolder {

        public TextView mTvCompanyName;
        public TextView mTvTaxpayerId;
        public LinearLayout mLayoutContent;

        public ItemTaxpayerInfoHolder(View itemView) {
            super(itemView);

            mTvCompanyName = itemView.findViewById(R.id.tv_company_name);
            mTvTaxpayerId = itemView.findViewById(R.id.tv_taxpayer_id);
            mLayoutContent = itemView.findViewById(R.id.layout_content);
        }
    }
}
