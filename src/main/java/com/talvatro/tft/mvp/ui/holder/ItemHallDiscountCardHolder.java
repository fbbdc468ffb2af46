/*
 * Binds one discount card entry onto a list row: card image, name, status, original price and
 * activity price. The binding class fills the six view fields before setData runs. The three text
 * colours are looked up once in the constructor, so each bind only applies them. Sold-out entries
 * are greyed out and show a sold-out label. Other entries get their normal colours and an empty
 * status, so a recycled row does not keep the last entry's styling.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.DcTicketHallCard;
import com.jess.arms.base.BaseHolder;

/**
 * <pre>
 *     desc   : 打折卡券卡Item
 * </pre>
 */

public class ItemHallDiscountCardHolder extends BaseHolder<DcTicketHallCard> {


    @BindView(R.id.iv_card_face)
    public ImageView mIvCardFace;
    @BindView(R.id.tv_name)
    public TextView  mTvName;
    @BindView(R.id.tv_status)
    public TextView  mTvStatus;
    @BindView(R.id.tv_origin_price)
    public TextView  mTvOriginPrice;
    @BindView(R.id.tv_act_price_prefix)
    public TextView  mTvActPricePrefix;
    @BindView(R.id.tv_act_price)
    public TextView  mTvActPrice;
    /**
     * Resolved colour values, not resource ids, so they can be passed straight to setTextColor.
     */
    private int mColorGrey;
    private int mColorBlack;
    private int mColorRed;

    public ItemHallDiscountCardHolder(View itemView) {
        super(itemView);
        // Colours are read from the row's context once per holder rather than on every bind.
        mColorGrey = ContextCompat.getColor(itemView.getContext(), R.color.text_black_3);
        mColorBlack = ContextCompat.getColor(itemView.getContext(), R.color.text_black_1);
        mColorRed = ContextCompat.getColor(itemView.getContext(), R.color.text_red);
    }

    @Override
    public void setData(DcTicketHallCard data, int position) {
        GlideImageLoader.loadImageByDefaultPlaceHolder(itemView.getContext(), data.getUrl(), mIvCardFace);
        mTvName.setText(data.getCardName());
        mTvStatus.setText(data.getStatus());
        // The original price uses a string resource with a currency prefix; the activity price
        // below is shown as the bare parsed amount.
        mTvOriginPrice.setText(itemView.getContext().getString(R.string.text_price_with_cny_prefix, TFTUtils.parseAmount(data.getOrgPrice())));
        mTvActPrice.setText(TFTUtils.parseAmount(data.getActPrice()));
        //已售罄
        if (data.isSellOut()) {
            mTvName.setTextColor(mColorGrey);
            mTvActPricePrefix.setTextColor(mColorGrey);
            mTvActPrice.setTextColor(mColorGrey);
            mTvStatus.setText(itemView.getContext().getString(R.string.sold_out));
        } else {
            mTvName.setTextColor(mColorBlack);
            mTvActPricePrefix.setTextColor(mColorRed);
            mTvActPrice.setTextColor(mColorRed);
            mTvStatus.setText("");
        }
    }
}
