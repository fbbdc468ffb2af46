/*
 * Lists past trip-export requests, one row per TridpExportHistory, showing the routing-type title,
 * the apply time without seconds and the order amount in yuan. The adapter only supplies the
 * layout and the holder, and all formatting happens in setData.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.mvp.model.entity.TripExportHistory;
import com.jess.arms.base.BaseHolder;

import java.text.DecimalFormat;
import java.util.List;

public class TripExportHistoryAdapter extends DefaultAdapterExtension<TripExportHistory> {

    public TripExportHistoryAdapter(List<TripExportHistory> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TripExportHistory> getHolder(View v, int viewType) {
        return new ItemTripExportHistoryHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_trip_export_history;
    }

    public class ItemTripExportHistoryHolder extends BaseHolder<TripExportHistory> {


        @BindView(R.id.export_trips_type)
        public TextView exportType;

        @BindView(R.id.export_time)
        public TextView exportTime;

        @BindView(R.id.export_amount)
        public TextView exportAmount;

        /**
         * Each holder keeps its own formatter, which always prints two decimals and at least one
         * integer digit.
         */
        public DecimalFormat decimalFormat = new DecimalFormat("0.00");
        public ItemTripExportHistoryHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(TripExportHistory data, int position) {

            exportType.setText(data.getRoutingTypeName() + "行程单");
            exportTime.setText(DateUtils.getDateTimeWithoutSecond(data.getApplyTime()));

            // The amount is treated as hundredths and divided as a float. For example, 1250
            // becomes 12.5 and prints as "12.50元", while 5 prints as "0.05元".
            String amount = String.format("%s元", decimalFormat.format(data.getTripOrderAmt()/100f));
            exportAmount.setText(amount);
        }
    }
}
