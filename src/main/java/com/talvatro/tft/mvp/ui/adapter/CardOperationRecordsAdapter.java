/*
 * Lists CardOperationRecords entries in one row layout, using the DefaultAdapter base class.
 * getLayoutId gives the same layout for every view type, and getHolder wraps each row in a
 * ProgressDetailsHolder, whose setData fills the row. Each row shows the remark, the creation
 * time, a masked operator name and the last eight characters of the order number. The divider line
 * is white on the last row and gray on the others.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.CardOperationRecords;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CardOperationRecordsAdapter extends DefaultAdapter<CardOperationRecords> {

    public CardOperationRecordsAdapter(List<CardOperationRecords> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CardOperationRecords> getHolder(View v, int viewType) {
        return new ProgressDetailsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_card_operation_records;
    }

    public class ProgressDetailsHolder extends BaseHolder<CardOperationRecords> {

        @BindView(R.id.tv_operation_name)
        public AppCompatTextView mTvOperationName;
        @BindView(R.id.tv_operation_time)
        public AppCompatTextView mTvOperationTime;
        @BindView(R.id.tv_card_no)
        public AppCompatTextView mTvCardNo;
        @BindView(R.id.tv_operation_user)
        public AppCompatTextView mTvOperationUser;
        @BindView(R.id.operation_line)
        public View mOperationLine;

        /**
         * Cached so that setData can resolve colors and formatted strings.
         */
        public Context mContext;

        public ProgressDetailsHolder(View itemView) {
            super(itemView);
            this.mContext = itemView.getContext();
        }

        @Override
        public void setData(CardOperationRecords data, int position) {
            // Only the last row gets a white divider, so it blends into the background. For
            // example, with three items position 2 is white and positions 0 and 1 are gray.
            if (position == CardOperationRecordsAdapter.this.getItemCount() - 1) {
                mOperationLine.setBackgroundColor(Color.WHITE);
            } else {
                mOperationLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colordddddd));
            }
            mTvOperationName.setText(data.getRemark());
            mTvOperationTime.setText(data.getCreateTime());
            // With no creator name, a fixed no-real-name string is shown. Otherwise the name is
            // masked by TFTUtils.getDesensitizationName and put into the claimant template for
            // apply records, or the cardholder template for the rest.
            if (TextUtils.isEmpty(data.getCreateName())) {
                mTvOperationUser.setText(R.string.no_real_name_card);
            } else {
                mTvOperationUser.setText(data.isApply() ? mContext.getString(R.string.card_service_claimant, TFTUtils.getDesensitizationName(data.getCreateName()))
                        : mContext.getString(R.string.card_service_cardholder, TFTUtils.getDesensitizationName(data.getCreateName())));
            }

            String orderNo = data.getOrderNo();
            // Apply records and records without an order number show an empty card-number field.
            if (TextUtils.isEmpty(orderNo) || data.isApply()) {
                mTvCardNo.setText("");
            } else {
                int length = orderNo.length();
                // Keeps only the last eight characters, for example "1234567890" becomes
                // "34567890". Numbers of eight characters or fewer are shown whole.
                if (length > 8) {
                    orderNo = orderNo.substring(orderNo.length() - 8, orderNo.length());
                }
                mTvCardNo.setText(mContext.getString(R.string.card_no_last_eight, orderNo));
            }
        }
    }
}
