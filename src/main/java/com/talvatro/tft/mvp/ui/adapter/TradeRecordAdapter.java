/*
 * Lists card trade records and passes the wallet type given at construction to every
 * TradeRecordItemHolder, so all rows share it.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.TftCardWalletType;
import com.talvatro.tft.mvp.ui.holder.TradeRecordItemHolder;
import com.mellebex.card.bean.TradeInfo;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TradeRecordAdapter extends DefaultAdapter<TradeInfo> {

    /**
     * Fixed for the adapter's lifetime; every holder created later receives this same value.
     */
    private TftCardWalletType mType;

    public TradeRecordAdapter(TftCardWalletType type, List<TradeInfo> infos) {
        super(infos);
        mType =type;
    }

    @Override
    public BaseHolder<TradeInfo> getHolder(View v, int viewType) {
        return new TradeRecordItemHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_card_record;
    }
}
