/*
 * Shows one transaction row with its date, a type label and an amount.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.jess.arms.base.BaseHolder;

public class MyDealItemHolder extends BaseHolder<Dealing> {
    @BindView(R.id.tv_dealing_date)
    public TextView mTvDate;
    @BindView(R.id.tv_dealing_type)
    public TextView mTvType;
    @BindView(R.id.tv_dealing_amount)
    public TextView mTvAmount;

    public MyDealItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Dealing dealing, int position) {
        // TFTUtils converts the trading time into the text that is shown.
        mTvDate.setText(TFTUtils.parseDateFromEndSecondToEndMonth(dealing.getTradingTime()));
        // Only trading type 3 shows "充值", and every other value, including unexpected ones, shows
        // "消费".
        mTvType.setText(dealing.getTradingType() == 3 ? "充值" : "消费");
        // String concatenation shows the amount in its own string form followed by 元.
        mTvAmount.setText(dealing.getAmount() + "元");
    }
}
