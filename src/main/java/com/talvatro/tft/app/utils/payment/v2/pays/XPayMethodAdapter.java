/*
 * Lists payment methods in a RecyclerView and tracks one selection. The constructor copies the
 * given list and preselects its first entry; tapping a row changes the selection and redraws every
 * row, and getSelectedPayMethod lets XPayDialog read the current choice.
 */
package com.talvatro.tft.app.utils.payment.v2.pays;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.payment.v2.common.XPayMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式适配器
 */
public class XPayMethodAdapter extends RecyclerView.Adapter<XPayMethodAdapter.ViewHolder> {
    private List<XPayMethod> payMethods = new ArrayList<>();
    private XPayMethod selectedPayMethod;

    public XPayMethodAdapter(List<XPayMethod> data) {
        // Copies the entries into its own list, so later changes to the caller's list do not
        // affect the adapter.
        this.payMethods.addAll(data);
        // An empty list leaves nothing selected, and XPayDialog then keeps its pay button
        // disabled.
        this.selectedPayMethod = data.isEmpty() ? null : data.get(0); //默认选中第一个
    }

    private boolean isSelected(int position) {
        // Compares by reference; if a method appears twice in the list, every row holding it shows
        // as checked.
        return this.selectedPayMethod == payMethods.get(position);
    }

    private void setSelected(XPayMethod xPayMethod) {
        this.selectedPayMethod = xPayMethod;
        // Every row is redrawn, so the previously checked row switches to the unchecked icon.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.payMethods.size();
    }

    public XPayMethod getSelectedPayMethod() {
        return selectedPayMethod;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XPayMethod item = payMethods.get(position);
        holder.ivIcon.setImageResource(item.getIconName().getIconResId());
        holder.tvName.setText(item.getIconName().getName());
        holder.rbSelected.setImageResource(isSelected(position) ? R.drawable.icon_check : R.drawable.icon_no_check);

        // The listener is set again on each bind, so it always selects the item currently shown in
        // this recycled row.
        holder.itemView.setOnClickListener(v -> {
            this.setSelected(item);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_payment_methods, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 图标
         */
        public ImageView ivIcon;
        /**
         * 名称
         */
        public TextView tvName;
        /**
         * 选中状态
         */
        public ImageView rbSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_payment_channel);
            tvName = itemView.findViewById(R.id.tv_payment_channel_name);
            rbSelected = itemView.findViewById(R.id.rb_selected);
        }
    }
}
