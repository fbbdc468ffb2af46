/*
 * Binds a home-feed marketing card that shows three card images filled from ad data in the item's
 * JSON. The constructor looks up the views once and clips each card image to its background
 * outline. setUpView sizes and offsets the container, then checks the item's display id. It parses
 * the JSON into AdData with the shared Gson and passes its banner list and the three images to
 * bindAdViewList under a fixed statistics event.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * @描述: 营销卡片
 */
public class DynamicMarketingHolder extends DynamicBaseHolder {

    public static final int DISPLAY_ID = 10009;
    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_marketing;


    public AppCompatImageView mIvBackground;
    public AppCompatImageView mIvCardOne;
    public AppCompatImageView mIvCardTwo;
    public AppCompatImageView mIvCardThree;
    public ConstraintLayout mContainer;

    public DynamicMarketingHolder(View itemView) {
        super(itemView);
        mIvBackground = itemView.findViewById(R.id.iv_background);
        mIvCardOne = (AppCompatImageView) itemView.findViewById(R.id.iv_card_one);
        mIvCardTwo = (AppCompatImageView) itemView.findViewById(R.id.iv_card_two);
        mIvCardThree = (AppCompatImageView) itemView.findViewById(R.id.iv_card_three);
        mContainer = (ConstraintLayout) itemView.findViewById(R.id.container);


        // Clipping to the background outline makes each image follow the shape of its background
        // drawable, such as rounded corners, instead of drawing square edges over it.
        mIvCardOne.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvCardOne.setClipToOutline(true);
        mIvCardTwo.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvCardTwo.setClipToOutline(true);
        mIvCardThree.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvCardThree.setClipToOutline(true);
    }

    @Override
    public void setUpView(SkinContentItemData data, int position, DynamicHomeRecyclerAdapter adapter) {
        // Size and offset are applied before the display-id check, so an item with no data or
        // another id still gets its container laid out.
        setupContainerHeightWithRatio(mContainer, data.getRatio());
        setupOffset(mContainer, data.getOffset());

        if (DISPLAY_ID != data.getDisplayId() || data.getData() == null) {
            return;
        }


        Type type = new TypeToken<AdData>() {
        }.getType();

        AdData marketingBean = getGson().fromJson(data.getData(), type);

        // A null parse result returns before any image is bound, so the three cards keep what they
        // showed before.
        if (marketingBean == null) {
            return;
        }
        bindAdViewList(StatisticsEvent.HOME_MARKETING_CARDS, marketingBean.getBanner(),
                mIvCardOne, mIvCardTwo, mIvCardThree);
    }

    @Override
    public double getDefaultRatio() {
        // Fixed ratio this card type reports; setUpView itself passes the ratio carried by the
        // item data.
        return 0.69d;
    }


}
