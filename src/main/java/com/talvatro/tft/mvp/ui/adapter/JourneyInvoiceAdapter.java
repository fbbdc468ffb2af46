/*
 * Shows ride records for invoicing as a checkable list grouped by month, and keeps a running total
 * of the selected amounts. Ticking or unticking a row, selectAll, disSelectAll and clear all pass
 * the new total through setSelectedTotals. That method compares the total with the cap, shows the
 * shared limit dialog when the cap is reached and notifies the price listener. onBindViewHolder
 * also shapes each row's background by comparing its month with its neighbours, so the items must
 * already be ordered so that each month's records are contiguous.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.EInvoiceRideRecord;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JourneyInvoiceAdapter extends RecyclerView.Adapter<JourneyInvoiceAdapter.Holder> {

    /**
     * Backing list for the rows and the only source for selection queries; selection state lives
     * on each record, not in the adapter.
     */
    private final List<EInvoiceRideRecord> items = new ArrayList<>();
    private FragmentManager fragmentManager;

    public interface OnSelectedPriceChangedListener {

        void onSelectedPriceChanged(BigDecimal price, boolean maxLimit);
    }

    public interface ItemCheckStateChangeListener {

        void onItemCheckStateChanged(int position, boolean checked);
    }

    private OnSelectedPriceChangedListener onSelectedPriceChangedListener;

    private ItemCheckStateChangeListener itemCheckStateChangeListener;

    /**
     * Running sum of selected amounts. Check changes adjust it by one amount at a time, and
     * selectAll rebuilds it from zero, so it stays consistent only while every change goes through
     * setSelectedTotals.
     */
    private BigDecimal selectedTotals = BigDecimal.ZERO;

    private CommonDialog maxLimitDialog;

    private BigDecimal max = new BigDecimal("100000");

    public JourneyInvoiceAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // 100000 divided by 100 at scale 2 with ROUND_DOWN gives a cap of 1000.00.
        max = max.divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);
        // Built once and reused, so repeated limit hits show the same dialog instance rather than
        // stacking new ones.
        maxLimitDialog = CommonDialog.getInstance().setContentText("天府通单张发票上限为999.99元。当前开票金额已超上限，请分次开票")
                .setDefaultPositive();
    }

    /**
     * The limit counts as reached when the total is at or above the cap: with a cap of 1000.00, a
     * total of 1000.00 reports maxLimit true and 999.99 reports false. The listener is told in
     * both cases.
     */
    private void setSelectedTotals(BigDecimal selectedTotals) {
        this.selectedTotals = selectedTotals;
        final boolean maxLimit = max.compareTo(selectedTotals) <= 0;
        if (maxLimit) {
            showMaxLimitDialog();
        }
        if (onSelectedPriceChangedListener != null) {
            onSelectedPriceChangedListener.onSelectedPriceChanged(selectedTotals, maxLimit);
        }
    }

    private void showMaxLimitDialog() {
        // Flushes pending transactions so that a show that was just requested is visible to
        // isAdded and findFragmentByTag, which keeps two quick limit hits from adding the dialog
        // twice.
        fragmentManager.executePendingTransactions();
        if (!maxLimitDialog.isAdded() && fragmentManager.findFragmentByTag("maxLimitDialog") == null) {
            maxLimitDialog.show(fragmentManager, "maxLimitDialog");
        }
    }

    /**
     * Only appends; the caller must notify the adapter so the new rows are drawn.
     */
    public synchronized void addAll(Collection<EInvoiceRideRecord> collection) {
        this.items.addAll(collection);
    }

    /**
     * Resets the total as well as the rows, but it does not notify the adapter itself.
     */
    public synchronized void clear() {
        this.items.clear();
        setSelectedTotals(BigDecimal.ZERO);
    }

    /**
     * The total is set to zero directly instead of being reduced row by row, because rebinding
     * detaches the checkbox listener before applying the cleared state.
     */
    public synchronized void disSelectAll() {
        for (EInvoiceRideRecord item : items) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
        setSelectedTotals(BigDecimal.ZERO);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public synchronized ArrayList<EInvoiceRideRecord> getSelectedAllOrders() {
        ArrayList<EInvoiceRideRecord> selectedAllOrders = new ArrayList<>();
        for (EInvoiceRideRecord item : this.items) {
            if (item.isSelected()) {
                selectedAllOrders.add(item);
            }
        }
        return selectedAllOrders;
    }

    public BigDecimal getSelectedTotals() {
        return selectedTotals;
    }

    /**
     * Returns true for an empty list, since no unselected item is found.
     */
    public synchronized boolean isSelectedAll() {
        for (EInvoiceRideRecord item : items) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums every item's amount from zero rather than adding to the current total, so rows that
     * were already selected are not counted twice.
     */
    public synchronized void selectAll() {
        BigDecimal selectedTotals = BigDecimal.ZERO;

        for (EInvoiceRideRecord item : items) {
            selectedTotals = selectedTotals.add(new BigDecimal(item.getAmount()));
            item.setSelected(true);
        }
        notifyDataSetChanged();
        setSelectedTotals(selectedTotals);
    }

    public JourneyInvoiceAdapter setItemCheckStateChangeListener(ItemCheckStateChangeListener itemCheckStateChangeListener) {
        this.itemCheckStateChangeListener = itemCheckStateChangeListener;
        return this;
    }

    public JourneyInvoiceAdapter setOnSelectedPriceChangedListener(OnSelectedPriceChangedListener orderChangeListener) {
        this.onSelectedPriceChangedListener = orderChangeListener;
        // Reports the current total and limit state as soon as a listener is attached, so a new
        // listener starts in step with the adapter.
        onSelectedPriceChangedListener.onSelectedPriceChanged(selectedTotals, max.compareTo(selectedTotals)<=0);
        return this;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EInvoiceRideRecord item = items.get(position);
        holder.itemView.setTag(item);

        holder.tvMonth.setText(String.format("%s月", item.getMonth()));

        // A blank amount, or one that does not parse as a number, is shown as 0.00; otherwise it
        // is formatted to two decimals, for example "12.5" becomes "12.50元".
        String sale_amount = "0.00";
        if (!TextUtils.isEmpty(item.getAmount())) {
            try {
                sale_amount = String.format("%.2f元", Double.parseDouble(item.getAmount()));
            } catch (NumberFormatException ignored) {
            }
        }

        // Both info rows are hidden first because the holder may be recycled from an item that had
        // them shown.
        holder.rlSubwayPittingInfo.setVisibility(View.GONE);
        holder.rlSubwayOutboundInfo.setVisibility(View.GONE);
        holder.tvRechargePrice.setText(String.format("%s：%s", item.getTitle(), sale_amount));
        if (!TextUtils.isEmpty(item.getInfo())) {
            holder.rlSubwayPittingInfo.setVisibility(View.VISIBLE);
            holder.tvSubwayPitting.setText(item.getInfo());
            holder.tvSubwayPittingTime.setText(item.getInfoTime());
        }
        if (!TextUtils.isEmpty(item.getInfo2())) {
            holder.rlSubwayOutboundInfo.setVisibility(View.VISIBLE);
            holder.tvSubwayOutbound.setText(item.getInfo2());
            holder.tvSubwayOutboundTime.setText(item.getInfoTime2());
        }
        // The old listener is detached before setChecked so that restoring a recycled checkbox's
        // state does not fire a callback and change the total.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(item.isSelected());
        holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelected(isChecked);

            if (isChecked) {
                // Adjusts the total by this item's amount alone; for example, 30.00 selected plus
                // a 12.50 item gives 42.50.
                setSelectedTotals(selectedTotals.add(new BigDecimal(item.getAmount())));
            } else {
                setSelectedTotals(selectedTotals.subtract(new BigDecimal(item.getAmount())));
            }
            if (itemCheckStateChangeListener != null) {
                itemCheckStateChangeListener.onItemCheckStateChanged(position, isChecked);
            }
        });
        // A row shows the month header when it is the first row, or when the row above belongs to
        // a different month.
        boolean firstInMonth = position != 0 ? !items.get(position - 1).getMonth().equals(item.getMonth()) : true;
        holder.tvMonth.setVisibility(firstInMonth ? View.VISIBLE : View.GONE);

        // For months [3, 3, 4], row 0 has a matching next row (not last), row 1 is followed by
        // month 4 (last), and row 2 is last because nothing follows it.
        boolean lastInMonth = position < items.size() - 1 ? !items.get(position + 1).getMonth().equals(item.getMonth()) : false;
        lastInMonth = position == items.size() - 1 ? true : lastInMonth;
        // recycled holders may still have the divider hidden from a previous item
        holder.divider.setVisibility(View.VISIBLE);
        // A lone row in its month gets all corners rounded, the first row gets a rounded top, the
        // last gets a rounded bottom, and middle rows stay plain white. The divider is hidden
        // under the last row of each month.
        if (firstInMonth && lastInMonth) {
            holder.content.setBackgroundResource(R.drawable.bg_white_coner_10dp);
            holder.divider.setVisibility(View.INVISIBLE);
        } else if (firstInMonth) {
            holder.content.setBackgroundResource(R.drawable.white_top_circle);
        } else if (lastInMonth) {
            holder.content.setBackgroundResource(R.drawable.white_bottom_circle);
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.content.setBackgroundColor(Color.WHITE);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_invoice_order, parent, false);
        return new Holder(view);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public LinearLayoutCompat content;
        public View divider;
        public AppCompatTextView tvMonth;
        public AppCompatTextView tvRechargePrice;
        public AppCompatTextView tvRechargeTime;
        public TftCheckBox cbSelect;

        public RelativeLayout rlSubwayPittingInfo;

        public AppCompatTextView tvSubwayPitting;
        public AppCompatTextView tvSubwayPittingTime;

        public RelativeLayout rlSubwayOutboundInfo;
        public AppCompatTextView tvSubwayOutbound;
        public AppCompatTextView tvSubwayOutboundTime;

        public Holder(@NonNull View itemView) {
            super(itemView);

            content = itemView.findViewById(R.id.ll_content);
            divider = itemView.findViewById(R.id.divider);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvRechargePrice = itemView.findViewById(R.id.tv_title);
            tvRechargeTime = itemView.findViewById(R.id.tv_recharge_time);
            cbSelect = itemView.findViewById(R.id.cb_select);


            rlSubwayPittingInfo = itemView.findViewById(R.id.rl_subway_pitting_info);

            tvSubwayPitting = itemView.findViewById(R.id.tv_subway_pitting);
            tvSubwayPittingTime = itemView.findViewById(R.id.tv_subway_pitting_time);

            rlSubwayOutboundInfo = itemView.findViewById(R.id.rl_subway_outbound_info);

            tvSubwayOutbound = itemView.findViewById(R.id.tv_subway_outbound);
            tvSubwayOutboundTime = itemView.findViewById(R.id.tv_subway_outbound_time);
        }
    }
}
