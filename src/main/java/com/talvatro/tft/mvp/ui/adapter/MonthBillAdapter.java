/*
 * Shows a numbered list of MonthBillItem rows, each with an icon, a 1-based index, a title taken
 * from a string resource and a "¥" price. The adapter owns one final list, which callers reach
 * through getDatas and edit in place. The adapter sends no change notices itself, so whoever edits
 * the list must notify it. Each holder looks up its four views once, when it is created.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.MonthBillItem;

import java.util.ArrayList;
import java.util.List;

public class MonthBillAdapter extends RecyclerView.Adapter<MonthBillAdapter.MonthBillViewHolder> {

    /**
     * The list instance is fixed; only its contents change.
     */
    private final List<MonthBillItem> datas = new ArrayList<>();

    public List<MonthBillItem> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MonthBillViewHolder holder, int position) {
        final MonthBillItem item = datas.get(position);
        holder.ivIcon.setImageResource(item.getIconResId());
        // The index is the position plus one, so the first row shows "1".
        holder.tvIndex.setText(String.valueOf(position + 1));
        // The name id goes to setText(int), so it must be a string resource id, not a number meant
        // for display.
        holder.tvTitle.setText(item.getNameResId());
        // The price text is "¥" followed by TFTUtils.parseAmount's result for the raw price.
        holder.tvPrice.setText("¥" + TFTUtils.parseAmount(item.getPrice()));
    }

    @NonNull
    @Override
    public MonthBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthBillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_month_bill, parent, false));
    }

    public static class MonthBillViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvIndex;
        public TextView tvTitle;
        public TextView tvPrice;

        public MonthBillViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
