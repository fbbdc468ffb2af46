/*
 * Shows merchant payment records, one row per MerchantTransactionData, all with the same layout
 * and holder. DefaultAdapter holds the list, while getLayoutId and getHolder supply the layout and
 * the holder and ignore viewType. Each holder's setData writes the month, masked phone number,
 * payment type, time, amount and status into its row. It also shows or hides the month header from
 * the record's own flag and sends a tap on the row to "/Tft/merchantTransactionInfo" with the
 * record's id and phone number.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionData;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;
import java.util.Locale;

public class MerchantTransactionAdapter extends DefaultAdapter<MerchantTransactionData> {

    public MerchantTransactionAdapter(List<MerchantTransactionData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MerchantTransactionData> getHolder(View v, int viewType) {
        // viewType is never read, so every row gets the same holder class.
        return new MechantTransactionHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_merchant_transaction_layout;
    }

    public static class MechantTransactionHolder extends BaseHolder<MerchantTransactionData> {
        @BindView(R.id.tv_month)
        public AppCompatTextView mTvMonth;
        @BindView(R.id.ll_month_header_wrapper)
        public LinearLayoutCompat mLlMonthHeaderWrapper;
        @BindView(R.id.item_layout)
        public LinearLayoutCompat mItemLayout;
        @BindView(R.id.tv_transaction_title)
        public AppCompatTextView mTvTransactionTitle;
        @BindView(R.id.tv_pay_type_name)
        public AppCompatTextView mTvPayTypeName;
        @BindView(R.id.tv_transfer_time)
        public AppCompatTextView mTvTransferTime;
        @BindView(R.id.tv_transfer_amt)
        public AppCompatTextView mTvTransferAmt;
        @BindView(R.id.tv_trade_status)
        public AppCompatTextView mTvTradeStatus;

        public MechantTransactionHolder(View v) {
            super(v);
        }

        @Override
        public void setData(MerchantTransactionData data, int position) {
            mTvMonth.setText(data.getMonth());
            // The title is a fixed prefix followed by the phone number after
            // SensitiveInfoUtils.maskPhoneNumber.
            mTvTransactionTitle.setText(String.format(Locale.CHINESE, "交易收款-%1$s"
                    , SensitiveInfoUtils.maskPhoneNumber(data.getMsisdn())));
            mTvPayTypeName.setText("扫一扫数币支付");
            mTvTransferTime.setText(data.getConsumptionTime());
            // A constant "+" goes in front of whatever TFTUtils.parseAmount returns for the raw
            // pay amount, so every row reads as incoming money.
            mTvTransferAmt.setText(String.format(Locale.CHINESE, "+%1$s", TFTUtils.parseAmount(data.getPayAmount())));
            final String tradeStatus = data.getConsumptionStatusDesc();
            mTvTradeStatus.setText(tradeStatus);
            //按需显示月份标题
            mLlMonthHeaderWrapper.setVisibility(data.isShowHeader() ? View.VISIBLE : View.GONE);

            // The listener is replaced on every bind because holders are reused. The lambda
            // captures this call's data, so a tap opens the record bound last to this row.
            mItemLayout.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/Tft/merchantTransactionInfo")
                        .withString("EXTRA_MERCHANT_ORDER_NO", data.getId())
                        .withString("EXTRA_MERCHANT_MSISDN", data.getMsisdn())
                        .navigation();
            });
        }
    }
}
