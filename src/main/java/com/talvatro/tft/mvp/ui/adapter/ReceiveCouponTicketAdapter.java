/*
 * Feeds the coupon list in the coupon receive dialog. The caller supplies the items and a receive
 * listener through chained setters. Each bound row shows price, name with the usable area,
 * validity date, conditions and a receive button. The button is disabled once the coupon is
 * received, and taps are passed on only for coupons not yet received.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.IWaitReceiveCouponItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券领取弹窗的 优惠券列表 Adapter
 */
public class ReceiveCouponTicketAdapter extends RecyclerView.Adapter<ReceiveCouponTicketAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before any items are set. The setter stores
     * the caller's list itself, and setting null makes getItemCount fail.
     */
    private List<IWaitReceiveCouponItem> couponItems = new ArrayList<>();
    private OnItemClickListener<IWaitReceiveCouponItem> onReceiveClickListener;

    public List<IWaitReceiveCouponItem> getCouponItems() {
        return couponItems;
    }

    @Override
    public int getItemCount() {
        return couponItems.size();
    }

    public OnItemClickListener<IWaitReceiveCouponItem> getOnReceiveClickListener() {
        return onReceiveClickListener;
    }

    /**
     * Returns this so the setters can be chained. It does not notify the RecyclerView of the
     * change.
     */
    public ReceiveCouponTicketAdapter setCouponItems(List<IWaitReceiveCouponItem> couponItems) {
        this.couponItems = couponItems;
        return this;
    }

    public ReceiveCouponTicketAdapter setOnReceiveClickListener(OnItemClickListener<IWaitReceiveCouponItem> onReceiveClickListener) {
        this.onReceiveClickListener = onReceiveClickListener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        IWaitReceiveCouponItem data = couponItems.get(position);
        holder.tvPrice.setText(data.getPrice());

        // A non-empty area is appended in parentheses and styled with the span. For name "A" and
        // area "B" the text is "A(B)", and only "(B)" gets the area style.
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, R.style.CouponListItemAreaAppearance);
        SpannableStringBuilder nameSpan = new SpannableStringBuilder();
        nameSpan.append(data.getName());
        if (!TextUtils.isEmpty(data.getUseArea())) {
            SpannableString areaSpan = new SpannableString("(" + data.getUseArea() + ")");
            // The span runs from 0 to the end of the area part, so the name keeps the default
            // style.
            areaSpan.setSpan(textAppearanceSpan, 0, areaSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            nameSpan.append(areaSpan);
        }
        holder.tvName.setText(nameSpan);

        // The date is put into a string resource format, not shown raw.
        holder.tvValidateDate.setText(context.getString(R.string.coupon_validate_date_format, data.getValidateDate()));
        holder.tvConditions.setText(data.getUseConditions());

        holder.tvStateName.setText(context.getString(data.isReceived() ? R.string.coupon_dialog_btn_received : R.string.coupon_dialog_btn_receive));
        // Color and background are set on every bind, so a received coupon looks the same except
        // for its text and its disabled state.
        holder.tvStateName.setTextColor(Color.WHITE);
        holder.tvStateName.setBackgroundResource(R.drawable.bg_coupon_list_btn_to_use);
        holder.tvStateName.setEnabled(!data.isReceived());
        // The listener gets the position and item captured at bind time. The received check runs
        // again at tap time, so a coupon marked received after binding is still ignored.
        holder.tvStateName.setOnClickListener(v -> {
            if (onReceiveClickListener == null || data.isReceived()) return;
            onReceiveClickListener.onItemClick(position, data, v);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, as RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_coupon_list_item, parent, false));
    }

    /**
     * Looks each row view up once, when the holder is created, so binding does no further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPrice;
        public TextView tvName;
        public TextView tvValidateDate;
        public TextView tvConditions;
        public TextView tvStateName;

        public ViewHolder(View itemView) {
            super(itemView);

            tvPrice = itemView.findViewById(R.id.tv_price);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValidateDate = itemView.findViewById(R.id.tv_validate_date);
            tvConditions = itemView.findViewById(R.id.tv_condition);
            tvStateName = itemView.findViewById(R.id.tv_state_name);
        }
    }
}
