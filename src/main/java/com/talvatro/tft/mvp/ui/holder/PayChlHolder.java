/*
 * Shows one payment channel row and picks its icon and right-side indicator from the channel's
 * flags. An add-wallet entry always shows the add-card icon with a forward arrow. Any other
 * channel shows its local logo, and the indicator shows a check mark only for the default channel.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PayChl;
import com.jess.arms.base.BaseHolder;

/**
 * 支付方式
 */
public class PayChlHolder extends BaseHolder<PayChl> {
    @BindView(R.id.iv_icon)
    public AppCompatImageView mIvIcon;
    @BindView(R.id.tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.iv_indicator)
    public AppCompatImageView mIvIndicator;

    public PayChlHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PayChl data, int position) {
        mTvTitle.setText(data.getPayTypeDesc());
        // Every branch sets the indicator's visibility explicitly, because a reused row would
        // otherwise keep the state of the item it showed before.
        if (data.isAddDcepWallet()) {
            mIvIcon.setImageResource(R.drawable.ic_payment_code_add_bank_card);
            mIvIndicator.setImageResource(R.drawable.ic_arrow_forward);
            mIvIndicator.setVisibility(View.VISIBLE);
        } else {
            // getLocalLogo must return a drawable resource id, since it is passed to
            // setImageResource.
            mIvIcon.setImageResource(data.getLocalLogo());
            if (data.isDefaultPay()) {
                mIvIndicator.setImageResource(R.drawable.icon_checked);
                mIvIndicator.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the indicator's space in the layout, so titles stay aligned
                // whether a row is checked or not.
                mIvIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }

}
