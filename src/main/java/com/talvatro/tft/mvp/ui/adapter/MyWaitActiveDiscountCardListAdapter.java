/*
 * Shows discount cards waiting for activation, each row with a cover image, name, card type,
 * validity range and activate button. Callers fill the list returned by getDiscountCards and
 * notify the adapter themselves. Pressing the button hands the card to the activate listener.
 * Tapping elsewhere on the row opens the detail route with the card attached.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateRangeSwitchUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.DcUserCard;

import java.util.ArrayList;
import java.util.List;

public class MyWaitActiveDiscountCardListAdapter extends
        RecyclerView.Adapter<MyWaitActiveDiscountCardListAdapter.ViewHolder> {

    /**
     * The backing list. The field is never reassigned in this class, so the reference handed out
     * by getDiscountCards stays the one the adapter reads.
     */
    private List<DcUserCard> discountCards = new ArrayList<>();

    private OnActiveListener onActiveListener;

    /**
     * Converts start and expiry times from "yyyy-MM-dd HH:mm:ss" text into "yyyy/MM/dd HH:mm" and
     * fills them into a range string resource.
     */
    private DateRangeSwitchUtil dateRangeSwitchUtil = new DateRangeSwitchUtil("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm");

    public List<DcUserCard> getDiscountCards() {
        return discountCards;
    }

    public OnActiveListener getOnActiveListener() {
        return onActiveListener;
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public MyWaitActiveDiscountCardListAdapter setOnActiveListener(OnActiveListener onActiveListener) {
        this.onActiveListener = onActiveListener;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_wait_active_discount_card_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final DcUserCard entity = discountCards.get(position);
        GlideImageLoader.loadImageByDefaultPlaceHolder(context, entity.getImageUrl(),holder.ivCover);
        holder.tvName.setText(entity.getName());
        // isBus selects the bus label, and any other card is labelled metro.
        int cardTypeResId = entity.isBus() ? R.string.title_tab_discount_card_bus : R.string.title_tab_discount_card_metro;
        holder.tvCardType.setText(context.getString(cardTypeResId));
        holder.tvDate.setText(dateRangeSwitchUtil.convertToString(entity.activeStartDate(), entity.activeExpireDate(), R.string.tickets_active_date_range));
        holder.btnActive.setOnClickListener(view -> {
            // The listener is read at click time, so one set after binding is still used. A null
            // listener makes the click do nothing.
            OnActiveListener listener = getOnActiveListener();
            if (listener != null){
                listener.active(entity);
            }
        });
        holder.itemView.setOnClickListener(view -> {
            // Navigates by route path and passes the whole card as a Serializable extra under the
            // key "data".
            ARouter.getInstance()
                    .build("/Tft/discountCard/waitActiveDetail")
                    .withSerializable("data", entity)
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return discountCards.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvName;
        public TextView tvDate;
        public TextView tvCardType;
        public Button btnActive;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every rebind.
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvCardType = itemView.findViewById(R.id.tv_card_type);
            btnActive = itemView.findViewById(R.id.btn_active);
        }
    }

    public interface OnActiveListener {
        void active(DcUserCard item);
    }
}
