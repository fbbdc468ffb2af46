/*
 * Lists payment channels for an order; every row, whatever its view type, is inflated from
 * item_payment_order and bound by a PaymentOrderHolder.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.ui.holder.PaymentOrderHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PaymentOrderAdapter extends DefaultAdapter<PaymentChannel> {

    public PaymentOrderAdapter(List<PaymentChannel> infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new PaymentOrderHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_payment_order;
    }

}
