/*
 * Lists time recharge records given as plain strings. Every row uses
 * item_card_time_recharge_record and a TimeRechargeRecordItemHolder whatever the view type, so the
 * strings are rendered entirely by that holder.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.holder.TimeRechargeRecordItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TimeRechargeRecordAdapter extends DefaultAdapter<String> {

    public TimeRechargeRecordAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new TimeRechargeRecordItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_card_time_recharge_record;
    }
}
