/*
 * Shows BusinessInfo entries as rows with name, distance, address and business hours, and forwards
 * row clicks to an optional OnItemClickListener. The list given to the constructor is used as the
 * backing data directly, so item count and binding read it at call time. onCreateViewHolder
 * inflates the row, the holder finds its four text views by id, and onBindViewHolder fills them
 * for the entry at the position.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.BusinessInfo;

import java.util.List;

public class BusinessListAdapter extends RecyclerView.Adapter<BusinessListAdapter.ViewHolder> {


    /**
     * Must not be null, because getItemCount calls size on it without a check.
     */
    private List<BusinessInfo> data;
    private OnItemClickListener<BusinessInfo> mOnItemClickListener;

    public BusinessListAdapter(List<BusinessInfo> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setOnItemClickListener(OnItemClickListener<BusinessInfo> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BusinessInfo info = data.get(position);
        holder.mTvBusinessName.setText(info.getName());
        // Distances under 1000 are shown as they are with "m". Larger ones are divided by 1000 and
        // shown with two decimals, for example 1234 becomes "1.23km". String.format here uses the
        // default locale, so the decimal separator can differ by device.
        if (info.getDistance() < 1000) {
            holder.mTvBusinessDistance.setText(info.getDistance() + "m");
        } else {
            holder.mTvBusinessDistance.setText(String.format("%.2f", info.getDistance() / 1000f) + "km");
        }

        // Address and hours are set only when non-empty. Otherwise the view is cleared.
        if (!TextUtils.isEmpty(info.getAddress())) {
            holder.mTvBusinessAddress.setText(holder.mContext.getString(R.string.business_address, info.getAddress()));
        } else {
            holder.mTvBusinessAddress.setText("");
        }

        if (!TextUtils.isEmpty(info.getBusinessTime())) {
            holder.mTvBusinessTime.setText(holder.mContext.getString(R.string.business_hours, info.getBusinessTime()));
        } else {
            holder.mTvBusinessTime.setText("");
        }

        // The listener is read when the row is clicked, so one set after binding still gets
        // clicks. The position and info passed are those captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, info, v);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_info, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding can resolve the formatted address and hours strings.
         */
        public Context mContext;
        public AppCompatTextView mTvBusinessName;
        public AppCompatTextView mTvBusinessAddress;
        public AppCompatTextView mTvBusinessTime;
        public AppCompatTextView mTvBusinessDistance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mContext = itemView.getContext();
            this.mTvBusinessName = itemView.findViewById(R.id.tv_business_name);
            this.mTvBusinessAddress = itemView.findViewById(R.id.tv_business_address);
            this.mTvBusinessTime = itemView.findViewById(R.id.tv_business_time);
            this.mTvBusinessDistance = itemView.findViewById(R.id.tv_business_distance);
        }
    }
}
