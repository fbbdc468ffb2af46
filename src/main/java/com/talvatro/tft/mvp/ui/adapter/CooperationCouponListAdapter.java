/*
 * Binds a list of coupon items to the rows of a RecyclerView, showing price, name with an optional
 * bracketed use area, validity date, conditions and a state label. Callers fill the list returned
 * by getCouponItems and notify the adapter themselves, and getItemCount reads that same list. The
 * state code read in onBindViewHolder decides the colours, the style of the area suffix, the label
 * text and whether the row is clickable. Clicks go to the listener set through
 * setOnToUseClickListener, which can be replaced at any time because each click reads the field
 * when it happens.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.ICouponItem;

import java.util.ArrayList;
import java.util.List;

public class CooperationCouponListAdapter extends RecyclerView.Adapter<CooperationCouponListAdapter.ViewHolder> {

    /**
     * Backing list handed out directly by getCouponItems. Edits made through the getter only show
     * up after the caller notifies the adapter.
     */
    private final List<ICouponItem> couponItems = new ArrayList<>();

    public List<ICouponItem> getCouponItems() {
        return couponItems;
    }

    @Override
    public int getItemCount() {
        return couponItems.size();
    }

    private OnItemClickListener<ICouponItem> onToUseClickListener;

    public OnItemClickListener<ICouponItem> getOnToUseClickListener() {
        return onToUseClickListener;
    }

    /**
     * Returns this so the call can be chained. A null listener still leaves rows in states 0 to 3
     * clickable, but their clicks then do nothing.
     */
    public CooperationCouponListAdapter setOnToUseClickListener(OnItemClickListener<ICouponItem> onToUseClickListener) {
        this.onToUseClickListener = onToUseClickListener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Context context = holder.itemView.getContext();
        final ICouponItem couponItem = couponItems.get(position);
        holder.tvPrice.setText(couponItem.getPrice());
        String stateName = couponItem.getStateName();
        int nameColor = context.getResources().getColor(R.color.text_black_1);
        int dateColor = context.getResources().getColor(R.color.text_black_2);
        int conditionsAndStateColor = context.getResources().getColor(R.color.text_black_3);
        // Views are recycled, so a listener from an earlier binding is cleared first. Only the
        // cases below that set a new listener leave the row clickable.
        holder.itemView.setOnClickListener(null);
        TextAppearanceSpan span;
        // Codes 1 and 2 grey the name and date, show the item's own state name with no background,
        // and still accept clicks. Codes 0 and 3 show a fixed label on a button drawable in white
        // text. Any other code greys the row, keeps the item's state name and installs no click
        // listener. For example, code 5 renders grey and ignores taps.
        switch (couponItem.getStateCode()) {
            case 1:
            case 2:
                nameColor = conditionsAndStateColor;
                dateColor = conditionsAndStateColor;
                holder.tvStateName.setTextColor(holder.tvName.getResources().getColor(R.color.text_black_3));
                holder.tvStateName.setBackground(null);
                span = new TextAppearanceSpan(context, R.style.CouponListItemAreaGrayAppearance);
                stateName = couponItem.getStateName();
                // The bound position, the item and the clicked view are passed to the listener.
                holder.itemView.setOnClickListener(view -> {
                    if (onToUseClickListener != null) onToUseClickListener.onItemClick(position, couponItem, view);
                });
                break;
            case 0:
                holder.tvStateName.setTextColor(Color.WHITE);
                holder.tvStateName.setBackgroundResource(R.drawable.bg_coupon_list_btn_to_use);
                span = new TextAppearanceSpan(context, R.style.CouponListItemAreaAppearance);
                stateName = "去使用";
                holder.itemView.setOnClickListener(view -> {
                    if (onToUseClickListener != null) onToUseClickListener.onItemClick(position, couponItem, view);
                });
                break;
            case 3:
                holder.tvStateName.setTextColor(Color.WHITE);
                holder.tvStateName.setBackgroundResource(R.drawable.bg_coupon_list_btn_to_use);
                span = new TextAppearanceSpan(context, R.style.CouponListItemAreaAppearance);
                stateName = "去使用";
                holder.itemView.setOnClickListener(view -> {
                    if (onToUseClickListener != null) onToUseClickListener.onItemClick(position, couponItem, view);
                });
                break;
            default:
                nameColor = conditionsAndStateColor;
                dateColor = conditionsAndStateColor;
                holder.tvStateName.setTextColor(conditionsAndStateColor);
                holder.tvStateName.setBackground(null);
                span = new TextAppearanceSpan(context, R.style.CouponListItemAreaGrayAppearance);
                break;
        }
        // Colours are applied after the switch, so each case only adjusts the local values. The
        // conditions line keeps the lighter colour in every state.
        holder.tvName.setTextColor(nameColor);
        holder.tvValidateDate.setTextColor(dateColor);
        holder.tvConditions.setTextColor(conditionsAndStateColor);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(couponItem.getName());
        // The suffix is added only when the area is non-empty. For name "A" and area "B" this
        // renders "A(B)", with only "(B)" styled by the span chosen above. A null or empty area
        // leaves just the name.
        if (!TextUtils.isEmpty(couponItem.getUseArea())) {
            SpannableString areaSpanString = new SpannableString("(" + couponItem.getUseArea() + ")");
            // The span covers the whole bracketed text, both brackets included.
            areaSpanString.setSpan(span, 0, areaSpanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(areaSpanString);
        }
        holder.tvName.setText(spannableStringBuilder);
        // The item's date is inserted into a format string resource, so the surrounding wording
        // comes from resources rather than from the item.
        holder.tvValidateDate.setText(context.getString(R.string.coupon_validate_date_format, couponItem.getValidateDate()));
        holder.tvConditions.setText(couponItem.getUseConditions());
        holder.tvStateName.setText(stateName);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_coupon_list_item, parent, false));
    }

    /**
     * Holds the five text views, looked up once per inflated row so that each rebinding reuses
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPrice;
        public TextView tvName;
        public TextView tvValidateDate;
        public TextView tvConditions;
        public TextView tvStateName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValidateDate = itemView.findViewById(R.id.tv_validate_date);
            tvConditions = itemView.findViewById(R.id.tv_condition);
            tvStateName = itemView.findViewById(R.id.tv_state_name);
        }
    }
}
