/*
 * Lists entity card bind records, showing each card's name and a date. The date is reparsed from
 * "yyyy-MM-dd HH:mm:ss" into a year-month-day form with Chinese unit characters. bindStatus is
 * fixed at construction and decides whether the bind time or the unbind time is shown. Tapping a
 * row navigates to the card's bind info route with the card attached as a parcelable.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EntityCardBindRecordAdapter extends RecyclerView.Adapter<EntityCardBindRecordAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor's list, which is used directly.
     */
    private List<TftEntityCard> datas = new ArrayList<>();
    /**
     * The first pattern parses the stored time; the second formats it for display, dropping the
     * time of day.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat mDateFormat1 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private int bindStatus;

    public EntityCardBindRecordAdapter(List<TftEntityCard> datas, int bindStatus) {
        this.datas = datas;
        this.bindStatus = bindStatus;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TftEntityCard tftEntityCard = datas.get(position);
        holder.mCardName.setText(tftEntityCard.getCardName());

        // A status of 0 shows the bind time; any other value shows the unbind time.
        String bindDate = (bindStatus == 0) ? tftEntityCard.getBindTime() : tftEntityCard.getUnbindTime();
        try {
            // A string that does not match the parse pattern is shown unchanged.
            String date = mDateFormat1.format(mDateFormat.parse(bindDate));
            holder.mCardBindDate.setText(date);
        } catch (ParseException e) {
            holder.mCardBindDate.setText(bindDate);
        }


        // The listener is replaced on every bind and captures that bind's card.
        holder.itemView.setOnClickListener(
                v -> ARouter.getInstance()
                        .build("/Tft/entity_card_bind_info")
                        .withParcelable("entity_card", tftEntityCard)
                        .navigation()
        );
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_card_bind_record, parent, false)
        );
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mCardName;
        public TextView mCardBindDate;

        public ViewHolder(View view) {
            super(view);

            // The views are looked up once per holder, not on every bind.
            mCardName = view.findViewById(R.id.card_name);
            mCardBindDate = view.findViewById(R.id.card_bind_date);
        }
    }

}
