/*
 * Lists exported railway trips with a checkbox on each normal row and a running total of the
 * selected amounts. Items marked isTop become title rows using the title holder and the
 * item_trip_state layout. Other items use the inner holder on the item_trip_metro layout. Toggling
 * a checkbox changes the item's flag and then the total, and each new total goes to the price
 * listener. Bulk select and deselect rebuild the total in one step. Totals are in raw getAmount
 * units, while rows show amounts divided by 100.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class MyTripsExportRailwayAdapter extends DefaultAdapterExtension<TripExportInfo> {

    /**
     * Sum of getAmount over selected items, in raw units. It starts at zero and changes only
     * through the setSelectedTotals pair.
     */
    private BigDecimal selectedTotals = BigDecimal.ZERO;

    /**
     * 选中价格改变回调
     */
    public OnSelectedPriceChangedListener onSelectedPriceChangedListener;
    /**
     * Notified with the row's bound position and new checked state after the total has been
     * updated for that toggle.
     */
    public ItemCheckStateChangeListener itemCheckStateChangeListener;


    public MyTripsExportRailwayAdapter(List<TripExportInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TripExportInfo> getHolder(View v, int viewType) {
        BaseHolder<TripExportInfo> holder = null;
        // Type 1 gives a title row. Every other value gives a selectable railway row.
        switch (viewType) {
            case 1:
                holder = new ItemTripExportTitleHolder(v);
                break;
            default:
                holder = new ItemTripRailwayHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        switch (viewType) {
            case 1:
                layoutId = R.layout.item_trip_state;
                break;
            default:
                layoutId = R.layout.item_trip_metro;
                break;
        }
        return layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // A title item returns 1 and any other item returns 0. getHolder and getLayoutId rely on
        // these same numbers.
        TripExportInfo trip = mInfos.get(position);
        if (trip.isTop) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setOnSelectedPriceChangedListener(OnSelectedPriceChangedListener onSelectedPriceChangedListener) {
        this.onSelectedPriceChangedListener = onSelectedPriceChangedListener;
        // Immediately pushes the current total to the new listener, so a null argument fails here.
        onSelectedPriceChangedListener.onSelectedPriceChanged(selectedTotals);
    }

    public void setItemCheckStateChangeListener(ItemCheckStateChangeListener itemCheckStateChangeListener) {
        this.itemCheckStateChangeListener = itemCheckStateChangeListener;
    }

    public synchronized boolean isSelectedAll() {
        for (TripExportInfo trip : mInfos) {
            // Title rows are ignored, so an empty list, or one holding only title rows, reports
            // true.
            if (!trip.isSelected() && !trip.isTop) {
                return false;
            }
        }
        return true;
    }

    public synchronized void selectAll() {
        // Starts from zero and sums only non-title rows. For example, amounts 120 and 80 give 200
        // even if one was already selected.
        BigDecimal total = BigDecimal.ZERO;
        for (TripExportInfo trip : mInfos) {
            if (!trip.isTop) {
                trip.setSelected(true);
                total = total.add(new BigDecimal(trip.getAmount()));
            }
        }
        // The refresh redraws checkboxes. Because setData removes the listener before setChecked,
        // the total is not altered a second time.
        notifyDataSetChanged();
        setSelectedTotals(total);
    }

    public synchronized void disSelectAll() {
        for (TripExportInfo trip : mInfos) {
            // Clears all flags, title rows included. The total is then reset to zero directly
            // instead of being reduced item by item.
            trip.setSelected(false);
        }
        notifyDataSetChanged();
        setSelectedTotals(BigDecimal.ZERO);
    }

    public synchronized ArrayList<TripExportInfo> getSelectedAllOrders() {
        ArrayList<TripExportInfo> selectedOrders = new ArrayList<>();
        for (TripExportInfo trip : mInfos) {
            // The result keeps list order and includes any item whose flag is set.
            if (trip.isSelected()) {
                selectedOrders.add(trip);
            }
        }
        return selectedOrders;
    }

    /**
     * Applies one toggle. For example, a total of 200 plus a checked 80 item becomes 280, and
     * unchecking it returns the total to 200.
     */
    public void setSelectedTotals(boolean add, BigDecimal amount) {
        if (add) {
            selectedTotals = selectedTotals.add(amount);
        } else {
            selectedTotals = selectedTotals.subtract(amount);
        }
        setSelectedTotals(selectedTotals);
    }

    private void setSelectedTotals(BigDecimal selectedTotals) {
        this.selectedTotals = selectedTotals;
        // Without a listener the total is still stored, and it is reported when
        // setOnSelectedPriceChangedListener is called.
        if (null != onSelectedPriceChangedListener) {
            onSelectedPriceChangedListener.onSelectedPriceChanged(selectedTotals);
        }
    }

    public class ItemTripRailwayHolder extends BaseHolder<TripExportInfo> {

        @BindView(R.id.routing_amount)
        public TextView routingAmount;

        @BindView(R.id.routing_time)
        public TextView routingTime;

        @BindView(R.id.routing_state)
        public TextView routingState;

        @BindView(R.id.routing_station_out)
        public TextView routingStationOut;

        @BindView(R.id.routing_station_in)
        public TextView routingStationIn;

        @BindView(R.id.cb_select)
        public TftCheckBox tftCheckBox;

        /**
         * Formats with two decimal places and the currency suffix.
         */
        public DecimalFormat decimalFormat = new DecimalFormat("0.00元");

        /**
         * Context of the row view, taken once when the holder is built.
         */
        public Context mContext;

        public ItemTripRailwayHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

        @Override
        public void setData(TripExportInfo data, int position) {
            // The amount is divided by 100 only for display, so 80 shows as 0.80元.
            routingAmount.setText(decimalFormat.format(data.getAmount() / 100.0F));
            routingStationIn.setText(data.getInStationName());
            routingStationOut.setText(data.getOutStationName());
            // The exit time is shown if it is non-empty, otherwise the entry time.
            routingTime.setText(DateUtils.getDateTimeWithoutSecond(TextUtils.isEmpty(data.getOutStationTime()) ? data.getInStationTime() : data.getOutStationTime()));
            tftCheckBox.setVisibility(View.VISIBLE);
            routingState.setVisibility(View.GONE);
            // Removing the listener first stops setChecked on a recycled row from firing the
            // previous item's lambda and changing the total with that item's amount.
            tftCheckBox.setOnCheckedChangeListener(null);
            tftCheckBox.setChecked(data.isSelected());

            // Captures this bind's data and position. A toggle sets the flag, updates the total,
            // then informs the item listener.
            tftCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                data.setSelected(isChecked);
                setSelectedTotals(isChecked, new BigDecimal(data.getAmount()));
                if (itemCheckStateChangeListener != null) {
                    itemCheckStateChangeListener.onItemCheckStateChanged(position, isChecked);
                }
            });
        }
    }

    /**
     * 已选金额变化监听
     */
    public interface OnSelectedPriceChangedListener {
        void onSelectedPriceChanged(BigDecimal price);
    }

    public interface ItemCheckStateChangeListener {
        void onItemCheckStateChanged(int position, boolean isChecked);
    }
}
