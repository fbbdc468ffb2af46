/*
 * Lists the trade records of a card wallet in a single row layout. Each row is bound by
 * TradeRecordItemHolder, which receives the wallet type given to this adapter.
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

/**
 * ================================================
 * 卡钱包交易记录列表
 * ================================================
 */

public class CardTradeRecordAdapter extends DefaultAdapter<TradeInfo> {

    /**
     * Fixed at construction and passed to every holder this adapter creates.
     */
    private final TftCardWalletType mType;

    public CardTradeRecordAdapter(TftCardWalletType type, List<TradeInfo> infos) {
        super(infos);
        this.mType = type;
    }

    @Override
    public BaseHolder<TradeInfo> getHolder(View v, int viewType) {
        return new TradeRecordItemHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_card_record_info;
    }


}
