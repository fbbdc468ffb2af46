/*
 * Lists recharge orders for invoicing, grouped under month headings, each row with a checkbox, and
 * keeps a running sum of the selected amounts. Every change to that sum goes through
 * setSelectedTotals. That method compares the sum with max, shows one shared warning dialog
 * through the FragmentManager when the limit is reached, and reports the total and an over-limit
 * flag to the listener. Checkbox toggles adjust the sum step by step, while selectAll,
 * disSelectAll and clear replace it outright. addAll only appends rows, without notifying the
 * RecyclerView or touching the sum. Month grouping compares only neighbouring rows, so it assumes
 * bills of one month are adjacent.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.EInvoiceBill;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TFTCardRechargeInvoiceAdapter extends RecyclerView.Adapter<TFTCardRechargeInvoiceAdapter.Holder> {
    public interface ItemCheckStateChangeListener {
        void onItemCheckStateChanged(int position, boolean isChecked);
    }
    private ItemCheckStateChangeListener itemCheckStateChangeListener;

    private FragmentManager fragmentManager;
    private final List<EInvoiceBill> items = new ArrayList<>();
    private OnSelectedPriceChangedListener onSelectedPriceChangedListener;
    /**
     * Sum of getAmount() over selected bills, in the raw units that onBindViewHolder divides by
     * 100 for display. It is updated step by step, so it stays right only if every selection
     * change passes through this adapter.
     */
    private BigDecimal selectedTotals = BigDecimal.ZERO;
    // upper limit of the selected amount, in cents
    private BigDecimal max = new BigDecimal("100000");
    private CommonDialog maxLimitDialog;

    public TFTCardRechargeInvoiceAdapter(FragmentManager fragmentManager) {
        super();
        this.fragmentManager = fragmentManager;
        // The dialog is created once and reused. Its text says a single invoice may not exceed
        // 999.99 yuan and asks the user to split the invoice.
        maxLimitDialog = CommonDialog.getInstance().setContentText("天府通单张发票上限为999.99元。当前开票金额已超上限，请分次开票").setDefaultPositive();
    }

    private void setSelectedTotals(BigDecimal totals) {
        this.selectedTotals = totals;
        // This is true when totals >= max. With max 100000, a total of 99999 (999.99 yuan) passes,
        // and 100000 counts as over the limit.
        boolean isOverMax = max.compareTo(totals) <= 0;
        if (isOverMax) {
            showMaxLimitDialog();
        }
        if (onSelectedPriceChangedListener != null) {
            onSelectedPriceChangedListener.onSelectedPriceChanged(totals, isOverMax);
        }
    }

    private void showMaxLimitDialog() {
        // Runs pending transactions first, so a show() committed moments earlier is visible to
        // isAdded and findFragmentByTag. Without this, two quick toggles over the limit could add
        // the same dialog twice.
        fragmentManager.executePendingTransactions();
        if(!maxLimitDialog.isAdded() && fragmentManager.findFragmentByTag("maxLimitDialog") == null) {
            maxLimitDialog.show(fragmentManager, "maxLimitDialog");
        }
    }

    public synchronized void addAll(Collection<EInvoiceBill> collection) {
        items.addAll(collection);
    }

    public synchronized void clear() {
        items.clear();
        // The sum is reset and the listener told, but rows are not rebound here.
        setSelectedTotals(BigDecimal.ZERO);
    }

    public synchronized void disSelectAll() {
        for (EInvoiceBill item : items) {
            item.setSelected(false);
        }
        // Rebinding is safe because onBindViewHolder detaches the checkbox listener before
        // setChecked, so unchecking rows this way does not subtract amounts a second time.
        notifyDataSetChanged();
        setSelectedTotals(BigDecimal.ZERO);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public synchronized ArrayList<EInvoiceBill> getSelectedAllOrders() {
        ArrayList<EInvoiceBill> selectedBills = new ArrayList<>();
        for (EInvoiceBill item : items) {
            if (item.isSelected()) {
                selectedBills.add(item);
            }
        }
        return selectedBills;
    }

    public BigDecimal getSelectedTotals() {
        return selectedTotals;
    }

    /**
     * Returns true for an empty list.
     */
    public synchronized boolean isSelectedAll() {
        for (EInvoiceBill item : items) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public synchronized void selectAll() {
        BigDecimal newSelectedTotals = BigDecimal.ZERO;
        for (EInvoiceBill item : items) {
            // The total is rebuilt from zero rather than added to the old sum, so bills that were
            // already selected are not counted twice. For example, amounts 500 and 300 give 800
            // whatever was selected before.
            newSelectedTotals = newSelectedTotals.add(new BigDecimal(item.getAmount()));
            item.setSelected(true);
        }
        notifyDataSetChanged();
        setSelectedTotals(newSelectedTotals);
    }

    public TFTCardRechargeInvoiceAdapter setItemCheckStateChangeListener(ItemCheckStateChangeListener listener) {
        itemCheckStateChangeListener = listener;
        return this;
    }

    public TFTCardRechargeInvoiceAdapter setOnSelectedPriceChangedListener(OnSelectedPriceChangedListener listener) {
        onSelectedPriceChangedListener = listener;
        // The new listener immediately receives the current state, so it starts in sync. For this
        // reason listener must not be null.
        listener.onSelectedPriceChanged(selectedTotals, max.compareTo(selectedTotals) <= 0);
        return this;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final EInvoiceBill bill = items.get(position);
        holder.itemView.setTag(bill);
        holder.tvMonth.setText(String.format("%s月", bill.getMonth()));
        // The amount is divided by 100 to two decimals, rounding down. For example, 1999 is shown
        // as a paid amount of 19.99 yuan.
        holder.tvRechargePrice.setText(String.format("充值实付金额：%.2f元", new BigDecimal(bill.getAmount()).divide(new BigDecimal(100), 2, RoundingMode.DOWN).doubleValue()));
        holder.tvRechargeTime.setText(bill.getOrderdate());
        holder.tvRechargeTime.setVisibility(View.VISIBLE);
        holder.tvOrderNo.setText(String.format("订单编号：%s", bill.getOrderno()));
        holder.tvOrderNo.setVisibility(View.VISIBLE);

        // The listener is removed before setChecked so that the previous bill's listener, still
        // attached to this recycled view, does not fire and change that bill's selection and the
        // sum.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(bill.isSelected());
        holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bill.setSelected(isChecked);
            if (isChecked) {
                // For example, a total of 99000 plus a 1500 bill gives 100500. That is over max,
                // so the dialog shows, yet the box stays checked.
                setSelectedTotals(selectedTotals.add(new BigDecimal(bill.getAmount())));
            } else {
                setSelectedTotals(selectedTotals.subtract(new BigDecimal(bill.getAmount())));
            }
            if (itemCheckStateChangeListener != null) {
                // position is captured at bind time, so it is the adapter position as of the last
                // bind.
                itemCheckStateChangeListener.onItemCheckStateChanged(position, isChecked);
            }
        });

        // items of the same month are grouped into one rounded card
        boolean showTitle = position == 0 || !items.get(position - 1).getMonth().equals(bill.getMonth());
        holder.tvMonth.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // A row ends its group when it is the last row or the next row's month differs. With
        // months [3,3,4], row 0 gets the top-rounded background, row 1 the bottom-rounded one with
        // its divider hidden, and row 2 the fully rounded one.
        boolean isBottomItem = position >= items.size() - 1 || !items.get(position + 1).getMonth().equals(bill.getMonth());
        isBottomItem = position == items.size() - 1 ? true : isBottomItem;
        // The divider is reset to visible on every bind because a recycled view may have had it
        // hidden.
        holder.divider.setVisibility(View.VISIBLE);
        if (showTitle && isBottomItem) {
            holder.content.setBackgroundResource(R.drawable.bg_white_coner_10dp);
            holder.divider.setVisibility(View.INVISIBLE);
        } else if (showTitle) {
            holder.content.setBackgroundResource(R.drawable.white_top_circle);
        } else if (isBottomItem) {
            holder.content.setBackgroundResource(R.drawable.white_bottom_circle);
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.content.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public @NonNull
    Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row use the RecyclerView's layout
        // params from the XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_invoice_order, parent, false);
        return new Holder(view);
    }

    /**
     * Looks up views by id once per row. The price text lives in the view with id tv_title.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public LinearLayoutCompat content;
        public View divider;
        public AppCompatTextView tvMonth;
        public AppCompatTextView tvRechargePrice;
        public AppCompatTextView tvRechargeTime;
        public AppCompatTextView tvOrderNo;
        public TftCheckBox cbSelect;

        public Holder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.ll_content);
            divider = itemView.findViewById(R.id.divider);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvRechargePrice = itemView.findViewById(R.id.tv_title);
            tvRechargeTime = itemView.findViewById(R.id.tv_recharge_time);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            cbSelect = itemView.findViewById(R.id.cb_select);
        }
    }

    /**
     * Receives the raw-unit total and whether it is at or above max.
     */
    public interface OnSelectedPriceChangedListener {
        void onSelectedPriceChanged(BigDecimal totals, boolean isOverMax);
    }
}
