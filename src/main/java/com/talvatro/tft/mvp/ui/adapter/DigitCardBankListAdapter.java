/*
 * Lists the bank cards bound under one digital card type, reusing a single DigitCardAllBean for
 * shared display data. getHolder passes that bean to each holder, so every row loads the same
 * background image from bankBgImage while the card number and bind status come from the row's own
 * CardBankInfo.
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

public class DigitCardBankListAdapter extends DefaultAdapter<DigitCardAllBean.CardBankInfo> {

    /**
     * Shared by every holder this adapter creates; rows read only bankBgImage from it.
     */
    private DigitCardAllBean mCardAllBean;

    public DigitCardBankListAdapter(DigitCardAllBean cardAllBean, List<DigitCardAllBean.CardBankInfo> bankList) {
        super(bankList);
        mCardAllBean = cardAllBean;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_digit_card_bank_list;
    }

    @Override
    public BaseHolder<DigitCardAllBean.CardBankInfo> getHolder(View v, int viewType) {
        // Each new holder gets the same card bean that was passed to the constructor.
        return new MyViewHolder(v, mCardAllBean);
    }

    public static class MyViewHolder extends BaseHolder<DigitCardAllBean.CardBankInfo> {

        private TextView tvCardNum;
        private ImageView ivBankBg;
        private TextView tvLose;
        private DigitCardAllBean mDigitCardAllBean;
        public MyViewHolder(View itemView, DigitCardAllBean digitCardAllBean) {
            super(itemView);
            mDigitCardAllBean = digitCardAllBean;
            tvCardNum = itemView.findViewById(R.id.tv_card_num);
            ivBankBg = itemView.findViewById(R.id.iv_bank_img);
            tvLose = itemView.findViewById(R.id.tv_lose);
        }

        @Override
        public void setData(DigitCardAllBean.CardBankInfo data, int position) {
            tvCardNum.setText(data.cardNo);
            GlideImageLoader.loadImage(ivBankBg.getContext(), mDigitCardAllBean.bankBgImage, ivBankBg);
            // Exact "2" status, compared ignoring case, shows the tvLose label; any other value,
            // including null, hides it.
            boolean isLose = "2".equalsIgnoreCase(data.bindStatus);
            tvLose.setVisibility(isLose ? View.VISIBLE : View.GONE);
        }
    }
}
