/*
 * Lists bus trips for export, with title rows (isTop) between selectable trip rows that each carry
 * a checkbox. The selected state lives on each TripExportInfo. A running BigDecimal total of the
 * selected amounts is changed by select all, deselect all and each checkbox toggle, and every
 * change is pushed to the price listener. The trip holder is an inner class so that its checkbox
 * handler can update the adapter's total and tell the item-check listener.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.ui.holder.ItemTripExportTitleHolder;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;
import com.jess.arms.base.BaseHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyTripsExportBusAdapter extends DefaultAdapterExtension<TripExportInfo> {
    public ItemCheckStateChangeListener itemCheckStateChangeListener;
    /**
     * Sum of the raw getAmount values of the selected rows, not divided by 100 the way each row's
     * display is.
     */
    private BigDecimal selectedTotals = BigDecimal.ZERO;
    public OnSelectedPriceChangedListener onSelectedPriceChangedListener;

    public MyTripsExportBusAdapter(List<TripExportInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TripExportInfo> getHolder(View v, int viewType) {
        BaseHolder<TripExportInfo> baseHolder;
        switch (viewType) {
            case 1:
                baseHolder = new ItemTripExportTitleHolder(v);
                break;
            default:
                baseHolder = new ItemTripBusHolder(v);
                break;
        }
        return baseHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Title rows get type 1 and trip rows get type 0, which getHolder and getLayoutId map to
        // their holders.
        return mInfos.get(position).isTop ? 1 : 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        switch (viewType) {
            case 1:
                layoutId = R.layout.item_trip_state;
                break;
            default:
                layoutId = R.layout.item_trip_bus;
        }
        return layoutId;
    }

    /**
     * Rebuilds the total from scratch instead of adding to it, so rows that were already checked
     * are not counted twice. For example, trips of 150 and 250 give 400. Title rows are neither
     * selected nor counted.
     */
    public synchronized void selectAll() {
        BigDecimal totals = BigDecimal.ZERO;
        for (TripExportInfo item : mInfos) {
            if (!item.isTop) {
                item.setSelected(true);
                totals = totals.add(new BigDecimal(item.getAmount()));
            }
        }
        notifyDataSetChanged();
        setSelectedTotals(totals);
    }

    /**
     * Clears the flag on every item, title rows included, and resets the total to zero.
     */
    public synchronized void disSelectAll() {
        for (TripExportInfo trip : mInfos) {
            trip.setSelected(false);
        }
        notifyDataSetChanged();
        setSelectedTotals(BigDecimal.ZERO);
    }

    /**
     * Title rows are skipped, so a list that is empty or holds only titles counts as all selected.
     */
    public synchronized boolean isSelectedAll() {
        for (TripExportInfo item : mInfos) {
            if (item.isSelected() || item.isTop) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns a new list on each call, holding every item whose flag is set, in list order.
     */
    public synchronized ArrayList<TripExportInfo> getSelectedAllOrders() {
        ArrayList<TripExportInfo> selectedAllOrders = new ArrayList<>();
        for (TripExportInfo item : mInfos) {
            if (item.isSelected()) {
                selectedAllOrders.add(item);
            }
        }
        return selectedAllOrders;
    }

    public void setItemCheckStateChangeListener(ItemCheckStateChangeListener itemCheckStateChangeListener) {
        this.itemCheckStateChangeListener = itemCheckStateChangeListener;
    }

    public void setOnSelectedPriceChangedListener(OnSelectedPriceChangedListener onSelectedPriceChangedListener) {
        this.onSelectedPriceChangedListener = onSelectedPriceChangedListener;
        // Reports the current total straight away, so the caller can show it without waiting for
        // the next change.
        onSelectedPriceChangedListener.onSelectedPriceChanged(selectedTotals);
    }

    /**
     * Adjusts the total by one row's amount. For example, a total of 400 with a 250 row unchecked
     * becomes 150.
     */
    public void setSelectedTotals(boolean isSelected, BigDecimal price) {
        if (isSelected) {
            selectedTotals = selectedTotals.add(price);
        } else {
            selectedTotals = selectedTotals.subtract(price);
        }
        setSelectedTotals(selectedTotals);
    }

    /**
     * Replaces the total and notifies the listener, if one is set.
     */
    private void setSelectedTotals(BigDecimal price) {
        selectedTotals = price;
        if (null != onSelectedPriceChangedListener) {
            onSelectedPriceChangedListener.onSelectedPriceChanged(selectedTotals);
        }
    }

    public interface OnSelectedPriceChangedListener {
        void onSelectedPriceChanged(BigDecimal price);
    }

    public interface ItemCheckStateChangeListener {
        void onItemCheckStateChanged(int position, boolean isChecked);
    }

    /**
     * A non-static inner class, so the checkbox handler can reach the adapter's total and its
     * listeners.
     */
    public class ItemTripBusHolder extends BaseHolder<TripExportInfo> {
        @BindView(R.id.routing_amount)
        public TextView routingAmount;
        @BindView(R.id.routing_time)
        public TextView routingTime;
        @BindView(R.id.routing_state)
        public TextView routingState;
        @BindView(R.id.routing_station)
        public TextView routingStation;
        @BindView(R.id.cb_select)
        public TftCheckBox tftCheckBox;

        /**
         * Amounts are divided by 100 before formatting, so 250 becomes 2.5 and shows as "2.50元".
         */
        public DecimalFormat decimalFormat = new DecimalFormat("0.00元");

        public ItemTripBusHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(TripExportInfo data, int position) {
            routingAmount.setText(decimalFormat.format(data.getAmount() / 100f));
            routingTime.setText(DateUtils.getDateTimeWithoutSecond(data.getLineTime()));
            routingStation.setText(data.getLineName());

            tftCheckBox.setVisibility(View.VISIBLE);
            routingState.setVisibility(View.GONE);
            // The old listener is removed before the state is restored, so that rebinding a
            // recycled row does not fire the previous handler and change the total.
            tftCheckBox.setOnCheckedChangeListener(null);
            tftCheckBox.setChecked(data.isSelected());
            tftCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                data.setSelected(isChecked);
                // The position passed on is the one captured at bind time.
                setSelectedTotals(isChecked, new BigDecimal(data.getAmount()));

                if (null != itemCheckStateChangeListener) {
                    itemCheckStateChangeListener.onItemCheckStateChanged(position, isChecked);
                }
            });
        }
    }
}
