/*
 * Row holder for trade record details. The wallet type passed at construction decides how each
 * TradeInfo is shown. Money wallets format the amount in yuan and label rows as consume or
 * recharge. Any other type shows a whole count of uses and labels top-ups as count recharges.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.TftCardWalletType;
import com.talvatro.tft.app.utils.TFTUtils;
import com.mellebex.card.bean.TradeInfo;
import com.jess.arms.base.BaseHolder;

/**
 * 交易记录详情
 */
public class TradeRecordItemHolder extends BaseHolder<TradeInfo> {

    /**
     * Fixed for the holder's lifetime and only compared with TYPE_WALLET, so every other value
     * takes the count branch.
     */
    private TftCardWalletType mType;

    @BindView(R.id.tv_trade_date)
    public TextView date;
    @BindView(R.id.tv_trade_type)
    public TextView type;
    @BindView(R.id.tv_trade_amount)
    public TextView amount;


    public TradeRecordItemHolder(View itemView, TftCardWalletType type) {
        super(itemView);
        this.mType = type;
    }

    @Override
    public void setData(TradeInfo data, int position) {
        // Date and time strings are joined before formatting, so formatCardDate receives both
        // parts as one string.
        date.setText(TFTUtils.formatCardDate(data.getTradeDate() + data.getTradeTime()));

        if (mType == TftCardWalletType.TYPE_WALLET) {
            // The cast to int drops any fractional part of getTradeMoney before parseAmount
            // formats it.
            amount.setText(TFTUtils.parseAmount((int) data.getTradeMoney()) + " 元");
            type.setText(data.isTradeTypeConsume(mType == TftCardWalletType.TYPE_WALLET) ? "消费" : "充值");
        } else {
            amount.setText((int) data.getTradeMoney() + " 次");
            // The argument to isTradeTypeConsume is always false here, because this branch runs
            // only when mType is not TYPE_WALLET.
            type.setText(data.isTradeTypeConsume(mType == TftCardWalletType.TYPE_WALLET) ? "消费" : "充次");
        }
    }
}
