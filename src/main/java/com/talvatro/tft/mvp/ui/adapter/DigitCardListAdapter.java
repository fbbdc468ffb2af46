/*
 * Lists digital card types, one row per DigitCardAllBean, through the framework's DefaultAdapter
 * with a single layout for all view types. Each holder shows the wallet name, the bound-card count
 * and a background image loaded through GlideImageLoader.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.DigitCardAllBean;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DigitCardListAdapter extends DefaultAdapter<DigitCardAllBean> {

    public DigitCardListAdapter(List<DigitCardAllBean> cardTypeList) {
        super(cardTypeList);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_digit_card_list;
    }

    @Override
    public BaseHolder<DigitCardAllBean> getHolder(View v, int viewType) {
        // View type is ignored, since every row uses the same layout and holder.
        return new DigitCardViewHolder(v);
    }

    public static class DigitCardViewHolder extends BaseHolder<DigitCardAllBean> {
        private TextView tvBankName;
        private TextView tvBankCount;
        private ImageView ivBankBg;

        public DigitCardViewHolder(View itemView) {
            super(itemView);
            tvBankName = itemView.findViewById(R.id.tv_bank_type);
            tvBankCount = itemView.findViewById(R.id.tv_bank_count);
            ivBankBg = itemView.findViewById(R.id.iv_bank_img);
        }

        @Override
        public void setData(DigitCardAllBean data, int position) {
            tvBankName.setText(data.walletName);
            // Count text wraps bindCardNum between "共" and "个", so a count of 3 shows as 共3个.
            tvBankCount.setText("共"+data.bindCardNum+"个");
            // Image loading goes through the view's own context, so no context is held by the
            // adapter.
            GlideImageLoader.loadImage(ivBankBg.getContext(),data.bankBgImage,ivBankBg);
        }
    }

}
