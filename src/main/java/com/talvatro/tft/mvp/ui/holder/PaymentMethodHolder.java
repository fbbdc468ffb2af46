/*
 * Shows one payment method choice for the payment code. The bank logo is loaded from its string
 * when one is given, and otherwise a local currency symbol is shown. Every row shows its display
 * name and a visible forward arrow.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.jess.arms.base.BaseHolder;

/**
 * 付款码的支付方式选择holder
 */
public class PaymentMethodHolder extends BaseHolder<PaymentMethod> {
    @BindView(R.id.iv_icon)
    public AppCompatImageView mIvIcon;
    @BindView(R.id.tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.iv_indicator)
    public AppCompatImageView mIvIndicator;

    public PaymentMethodHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PaymentMethod data, int position) {
        // An empty or absent logo string falls back to the local drawable. Setting the image in
        // both branches also replaces any logo a reused row still showed.
        if (StringUtil.isNotEmpty(data.getBankLogo())) {
            // The image load uses the app-wide context from ContextUtils, not the image view's own
            // context.
            GlideImageLoader.loadImage(ContextUtils.obtainContext(), data.getBankLogo(), mIvIcon);
        } else {
            mIvIcon.setImageResource(R.drawable.ic_payment_code_rmb_symbol);
        }
        mTvTitle.setText(data.getDisplayName());
        // The indicator is set and made visible on every bind, so this holder has no selected or
        // hidden state.
        mIvIndicator.setImageResource(R.drawable.ic_arrow_forward);
        mIvIndicator.setVisibility(View.VISIBLE);
    }
}
