/*
 * Binds account transaction records into list rows grouped under month headings.
 * AccountDealingHolder.setData fills the date, type, amount, status text and type icon, then turns
 * the record's trading time into a year-month string. That string is compared with the previous
 * record's string to decide whether the row shows its own sticky month header. The same string, or
 * a fixed current-month label, becomes the row's content description. Grouping therefore depends
 * on records of one month sitting next to each other in the list.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.OrderTypeUtil;
import com.talvatro.tft.mvp.model.entity.AccountDealing;
import com.jess.arms.base.BaseHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountDealingAdapter extends DefaultAdapterExtension<AccountDealing> {

    public AccountDealingAdapter(List<AccountDealing> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AccountDealing> getHolder(View v, int viewType) {
        return new AccountDealingHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_account_dealing;
    }

    public class AccountDealingHolder extends BaseHolder<AccountDealing> {

        private TextView tvDealingDate;
        private TextView tvDealingType;
        private TextView tvDealingAmount;
        private ImageView ivType;
        private TextView tvState;
        private TextView stickyHeaderView;

        public AccountDealingHolder(View itemView) {
            super(itemView);
            this.tvDealingDate = itemView.findViewById(R.id.tv_final_dealing_time);
            this.tvDealingType = itemView.findViewById(R.id.tv_final_dealing_type);
            this.tvDealingAmount = itemView.findViewById(R.id.tv_final_dealing_amount);
            this.ivType = itemView.findViewById(R.id.iv_type);
            this.tvState = itemView.findViewById(R.id.tv_state);
            this.stickyHeaderView = itemView.findViewById(R.id.tv_sticky_header_view);
        }

        @Override
        public void setData(AccountDealing data, int position) {
            tvDealingDate.setText(data.tradingTime);
            // Uses the payment channel text when the trading type text is null or empty.
            String dealingType = TextUtils.isEmpty(data.tradingTypeMsg) ? data.paymentChannelMsg : data.tradingTypeMsg;
            tvDealingType.setText(dealingType);
            tvDealingAmount.setText(data.amount);
            // Statuses other than 16, 13 and 15 clear the label.
            switch (data.tradingStatus) {
                case 16:
                    // Trading type 23 gets its own success labels; every other type shares one
                    // generic success label under both of these statuses.
                    if (data.tradingType == 23) {
                        tvState.setText("扣款成功");
                    } else {
                        tvState.setText("交易成功");
                    }
                    break;
                case 13:
                    if (data.tradingType == 23) {
                        tvState.setText("退款成功");
                    } else {
                        tvState.setText("交易成功");
                    }
                    break;
                case 15:
                    tvState.setText("已退款");
                    break;
                default:
                    tvState.setText("");
                    break;
            }
            ivType.setImageResource(OrderTypeUtil.findIconResIdByTradingSubType(data.tradingType));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date tradingDate = new Date();
            // If tradingTime fails to parse, tradingDate keeps the current time, so the row is
            // grouped under the current month.
            try {
                tradingDate = sdf.parse(data.tradingTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only the year and month survive this format, so records on different days of one
            // month give equal strings.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
            String dealingMonth = sdf2.format(tradingDate);
            // Item tags: 1 = first item, 2 = month header item, 3 = normal item
            if (position == 0) {
                stickyHeaderView.setVisibility(View.VISIBLE);
                stickyHeaderView.setText(dealingMonth);
                itemView.setTag(1);
            } else {
                // The previous record falls back to now in the same way. If the record above is in
                // the same month, perMonth equals dealingMonth, so the header is hidden and the
                // tag is 3. If it is in another month, the header shows this record's month and
                // the tag is 2.
                Date previousTradingDate = new Date();
                try {
                    previousTradingDate = sdf.parse(getInfos().get(position - 1).tradingTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String perMonth = sdf2.format(previousTradingDate);
                if (!dealingMonth.equals(perMonth)) {
                    stickyHeaderView.setVisibility(View.VISIBLE);
                    stickyHeaderView.setText(dealingMonth);
                    itemView.setTag(2);

                } else {
                    stickyHeaderView.setVisibility(View.GONE);
                    itemView.setTag(3);

                }
            }
            String desc;
            // Uses the same pattern as sdf2 so the strings compare directly; a match swaps the
            // month text for a fixed current-month label.
            if (TFTUtils.getCurrentQueryDate("yyyy年MM月").equals(dealingMonth)) {
                desc = "本月";
            } else {
                desc = dealingMonth;
            }
            itemView.setContentDescription(desc);
        }
    }
}
