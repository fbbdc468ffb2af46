/*
 * Shows one phone recharge option with its face value and its sale price. The row and both price
 * texts are marked selected when the option is chosen, so selected-state styling can highlight
 * them.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.jess.arms.base.BaseHolder;

import java.text.MessageFormat;

public class PhoneRechargeHolder extends BaseHolder<PhoneRechargeBean> {

    @BindView(R.id.tv_worth_price_item_recharge)
    public TextView tvWorthPrice;
    @BindView(R.id.tv_sold_price_item_recharge)
    public TextView tvSoldPrice;
    @BindView(R.id.ll_item_recharge)
    public LinearLayout llItemRecharge;

    public PhoneRechargeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PhoneRechargeBean data, int position) {
        // If originalPrice is numeric, MessageFormat applies the locale's grouping, so 1000 can
        // show as "1,000元".
        tvWorthPrice.setText(MessageFormat.format("{0}元", data.originalPrice));
        // String.format with %s uses the value's plain string form, so a price of 1000 shows
        // without grouping, unlike the line above.
        tvSoldPrice.setText(String.format("售价：¥%s元", data.price));
        // Both branches set all three views, because a reused row would otherwise keep the
        // selected state of the option it showed before.
        if (data.isChosen) {
            llItemRecharge.setSelected(true);
            tvSoldPrice.setSelected(true);
            tvWorthPrice.setSelected(true);
        }else {
            llItemRecharge.setSelected(false);
            tvSoldPrice.setSelected(false);
            tvWorthPrice.setSelected(false);
        }
    }
}
