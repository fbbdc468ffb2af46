/*
 * Shows the time balances of a card's monthly time wallet, one row per TimeBalance. Every row is
 * inflated from item_time_month_wallet and bound by TimeMonthWalletItemHolder, and the adapter
 * adds no logic beyond choosing those two.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.holder.TimeMonthWalletItemHolder;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TimeMonthWalletAdapter extends DefaultAdapter<CardInfo.TimeInfo.TimeBalance> {

    public TimeMonthWalletAdapter(List<CardInfo.TimeInfo.TimeBalance> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CardInfo.TimeInfo.TimeBalance> getHolder(View v, int viewType) {
        return new TimeMonthWalletItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_time_month_wallet;
    }
}
