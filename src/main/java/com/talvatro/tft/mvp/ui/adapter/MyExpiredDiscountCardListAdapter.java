/*
 * Lists expired discount cards in a RecyclerView, showing each card's image, name, an optional
 * date range and an optional reason for expiry. The expire type chooses which dates go into the
 * range and which reason text is shown. Both optional views are shown or hidden on every bind so
 * that recycled rows never keep old values. The backing list is exposed through getDiscountCards
 * for callers to fill and then notify.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateRangeSwitchUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.IDiscountCard;

import java.util.ArrayList;
import java.util.List;

public class MyExpiredDiscountCardListAdapter extends RecyclerView.Adapter<MyExpiredDiscountCardListAdapter.ViewHolder> {
    private List<IDiscountCard> discountCards = new ArrayList<>();
    /**
     * One formatter, built with an input and an output date pattern, is shared by every bind.
     */
    private DateRangeSwitchUtil dateRangeSwitchUtil = new DateRangeSwitchUtil("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm");

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_expired_discount_card_list, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        IDiscountCard item = discountCards.get(position);
        GlideImageLoader.loadImageByDefaultPlaceHolder(viewHolder.itemView.getContext(), item.getImageUrl(), viewHolder.ivCover);
        viewHolder.tvName.setText(item.getName());

        // These defaults mean "nothing to show". The date stays null unless the type is 1, 2 or 4,
        // and the text id stays -1 unless the type is 1 to 4.
        String date = null;
        int expireTypeTextId = -1;
        // Type 1 formats the activation range; types 2 and 4 both format the validity range with
        // the same label but different reasons; type 3 shows only a reason. For example, type 3
        // leaves the date null, so the date view is hidden while the reason is shown. Any other
        // type hides both.
        switch (item.getExpireType()) {
            case 1:
                date = dateRangeSwitchUtil.convertToString(item.activeStartDate(), item.activeExpireDate(),
                        R.string.tickets_expire_date_type_active);
                expireTypeTextId = R.string.tickets_expire_type_active;
                break;
            case 4:
                date = dateRangeSwitchUtil.convertToString(item.getValidStartDate(), item.getExpireDate(),
                        R.string.tickets_expire_date_type_use);
                expireTypeTextId = R.string.tickets_expire_type_use;
                break;
            case 2:
                date = dateRangeSwitchUtil.convertToString(item.getValidStartDate(), item.getExpireDate(),
                        R.string.tickets_expire_date_type_use);
                expireTypeTextId = R.string.tickets_expire_type_replace_by_user;
                break;
            case 3:
                expireTypeTextId = R.string.tickets_expire_type_rollback_by_system;
                break;
        }

        // Both branches set the text and the visibility, because a recycled holder may still show
        // another card's date.
        if(TextUtils.isEmpty(date)) {
            viewHolder.tvDate.setText("");
            viewHolder.tvDate.setVisibility(View.GONE);
        } else {
            viewHolder.tvDate.setText(date);
            viewHolder.tvDate.setVisibility(View.VISIBLE);
        }

        if(expireTypeTextId != -1) {
            viewHolder.tvExpireType.setVisibility(View.VISIBLE);
            viewHolder.tvExpireType.setText(expireTypeTextId);
        } else {
            viewHolder.tvExpireType.setText("");
            viewHolder.tvExpireType.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return discountCards.size();
    }

    /**
     * Returns the live list, so changes made to it show up here once the caller notifies the
     * adapter.
     */
    public List<IDiscountCard> getDiscountCards() {
        return discountCards;
    }

    /**
     * Finds the four views once per holder, so each bind only sets their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivCover;
        public TextView tvName;
        public TextView tvDate;
        public TextView tvExpireType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvExpireType = itemView.findViewById(R.id.tv_expire_type);
        }
    }


}
