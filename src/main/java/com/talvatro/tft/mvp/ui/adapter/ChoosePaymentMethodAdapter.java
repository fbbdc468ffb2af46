/*
 * Lists PaymentMethod entries for selection with a single row type. Each row inflates the shared
 * payment-method item layout and is bound by PaymentMethodHolder.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.ui.holder.PaymentMethodHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * ================================================
 * 选择支付方式列表
 * ================================================
 */

public class ChoosePaymentMethodAdapter extends DefaultAdapter<PaymentMethod> {

    public ChoosePaymentMethodAdapter(List<PaymentMethod> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PaymentMethod> getHolder(View v, int viewType) {
        return new PaymentMethodHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Also used by ChoosePayChlAdapter.
        return R.layout.item_payment_code_choose_payment_method;
    }
}
