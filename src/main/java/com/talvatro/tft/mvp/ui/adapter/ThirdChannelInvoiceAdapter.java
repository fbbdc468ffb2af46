/*
 * Lists third-party e-invoice channels, one row per EInvoiceChannel, and each row shows only the
 * third-party name. The base DefaultAdapter takes the row layout from getLayoutId and a holder
 * from getHolder, then calls setData for each row.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.EInvoiceChannel;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ThirdChannelInvoiceAdapter extends DefaultAdapter<EInvoiceChannel> {

    public ThirdChannelInvoiceAdapter(List<EInvoiceChannel> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<EInvoiceChannel> getHolder(View v, int viewType) {
        return new ThirdChannelInvoicelHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_invoice_channel;
    }

    public class ThirdChannelInvoicelHolder extends BaseHolder<EInvoiceChannel> {


        @BindView(R.id.tv_invoice_channel)
        public AppCompatTextView mTvInvoiceChannel;

        public ThirdChannelInvoicelHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(EInvoiceChannel data, int position) {
            mTvInvoiceChannel.setText(data.getThirdName());
        }
    }
}
