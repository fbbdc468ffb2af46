/*
 * Row holder for the recharge record date pages: setData shows the given string unchanged in the
 * trade date text view, which must already be bound when setData runs.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.jess.arms.base.BaseHolder;

/**
 * 次卡充值记录日期分页
 */
public class TimeRechargeRecordItemHolder extends BaseHolder<String> {

    @BindView(R.id.tv_trade_date)
    @SuppressLint("NonConstantResourceId")
    public TextView date;

    public TimeRechargeRecordItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        date.setText(data);
    }
}
