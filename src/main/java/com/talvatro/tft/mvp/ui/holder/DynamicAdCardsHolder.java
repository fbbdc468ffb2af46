/*
 * Shows an ad-card module with four image slots. The constructor looks up the views and clips each
 * card to its background outline. setUpView sizes the container from the item's ratio, falling
 * back to 0.69, and applies the item's margins. When the display id matches and data is present,
 * it parses AdData and hands its banners, in order, to the four card views through bindAdViewList.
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
 * 广告栏模块
 */
public class DynamicAdCardsHolder extends DynamicBaseHolder {

    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_ad_cards;
    /**
     * setUpView parses and binds data only when the item's display id equals this value.
     */
    public static final int DISPLAY_ID = 10010;

    public ConstraintLayout mContainer;
    public AppCompatImageView mIvBackground;
    public AppCompatImageView mIvCardOne;
    public AppCompatImageView mIvCardTwo;
    public AppCompatImageView mIvCardThree;
    public AppCompatImageView mIvCardFour;

    public DynamicAdCardsHolder(View itemView) {
        super(itemView);
        mIvBackground = itemView.findViewById(R.id.iv_background);
        mIvCardOne = itemView.findViewById(R.id.iv_card_one);
        mIvCardTwo = itemView.findViewById(R.id.iv_card_two);
        mIvCardThree = itemView.findViewById(R.id.iv_card_three);
        mIvCardFour = itemView.findViewById(R.id.iv_card_four);
        mContainer = itemView.findViewById(R.id.container);

        //设置圆角
        mIvCardOne.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        // BACKGROUND takes the outline from the view's background drawable. Without
        // setClipToOutline that outline would only shape shadows and would not cut the drawn
        // image.
        mIvCardOne.setClipToOutline(true);
        mIvCardTwo.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvCardTwo.setClipToOutline(true);
        mIvCardThree.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvCardThree.setClipToOutline(true);
        mIvCardFour.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvCardFour.setClipToOutline(true);
    }

    @Override
    public double getDefaultRatio() {
        // On a screen 1080 px wide this gives a height of (int)(1080 × 0.69) = 745 px.
        return 0.69;
    }

    @Override
    public void setUpView(SkinContentItemData skinItemData, int position, DynamicHomeRecyclerAdapter adapter) {

        // Height and margins are applied before the display-id check, so they change even when no
        // data is bound.
        setupContainerHeightWithRatio(mContainer, skinItemData.getRatio());

        setupOffset(mContainer,skinItemData.getOffset());
        if (DISPLAY_ID == skinItemData.getDisplayId() && skinItemData.getData() != null) {
            Type type = new TypeToken<AdData>() {
            }.getType();
            AdData adDatas = getGson().fromJson(skinItemData.getData(), type);
            // If parsing yields null, the cards keep their earlier images and click listeners.
            // Otherwise HOME_AD_CARDS is passed on, so the four slots report B0005, B0006, B0007
            // and B0004 on click, and a fifth banner has no view to go to.
            if (adDatas == null) {
                return;
            }
            //填充数据
            bindAdViewList(StatisticsEvent.HOME_AD_CARDS, adDatas.getBanner(), mIvCardOne, mIvCardTwo, mIvCardThree, mIvCardFour);
        }
    }
}
