/*
 * Lists PayChl entries with a single row type, binding each row through PayChlHolder.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PayChl;
import com.talvatro.tft.mvp.ui.holder.PayChlHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ChoosePayChlAdapter extends DefaultAdapter<PayChl> {

    public ChoosePayChlAdapter(List<PayChl> list) {
        super(list);
    }

    @Override
    public BaseHolder<PayChl> getHolder(View v, int viewType) {
        return new PayChlHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same row layout as ChoosePaymentMethodAdapter, bound by a different holder.
        return R.layout.item_payment_code_choose_payment_method;
    }
}
