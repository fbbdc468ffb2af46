/*
 * Shows a payment channel row for an order with a bank logo loaded from its URL and the channel
 * name as text.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.jess.arms.base.BaseHolder;

public class PaymentOrderHolder extends BaseHolder<PaymentChannel> {

    @BindView(R.id.iv_logo_item_payment_order)
    public ImageView ivLogo;
    @BindView(R.id.tv_payment_item_payment_order)
    public TextView tvPayment;

    public PaymentOrderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PaymentChannel data, int position) {
        // The logo load uses ivLogo's own context and runs for every bind, whatever the logo value
        // is.
        GlideImageLoader.loadImage(ivLogo.getContext(), data.getBank_logo(), ivLogo);
        tvPayment.setText(data.getChannelName());
    }
}
