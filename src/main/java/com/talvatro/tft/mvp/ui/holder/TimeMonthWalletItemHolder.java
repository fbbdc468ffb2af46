/*
 * Shows one month of a count-based wallet: the year and month as year/MM, and the count followed
 * by the 次 unit.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.base.BaseHolder;

/**
 * 计次钱包月券 holder
 *
 */
@SuppressLint("NonConstantResourceId")
public class TimeMonthWalletItemHolder  extends BaseHolder<CardInfo.TimeInfo.TimeBalance> {
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.tv_time_count)
    public TextView tvCount;

    public TimeMonthWalletItemHolder(View itemView) {
        super(itemView);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(CardInfo.TimeInfo.TimeBalance data, int position) {
        // Months below 10 get a leading zero, so month 3 shows as /03 while month 11 shows as /11.
        tvMonth.setText(data.getYear() + "/" +
                ((data.getMonth() < 10) ? ("0" + data.getMonth()) : data.getMonth()));
        // For example, a count of 5 reads 5 次.
        tvCount.setText(data.getCount() + " 次");
    }
}
