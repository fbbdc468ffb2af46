/*
 * Binds a "hot picks" mall section: three product cards and one wide bottom card, each showing a
 * banner image and opening its link as a web page when tapped. setUpView applies the background,
 * height and offset, then decodes the item's JSON into TftMallHotRecommandData. It fills the three
 * cards from the normal list and the bottom card from the long list. Each tap logs its own
 * statistics event before routing.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.Banner;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.model.entity.TftMallHotRecommandData;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * desc   : 热销精选层
 * 该 mallBlock 可以通过 {@link TftMallHotRecommandData}、{@link TftMallHotRecommandData#getAdNormal()}、{@link TftMallHotRecommandData#getAdLong()} 配置
 */
public class DynamicMallBlockHolder extends DynamicBaseHolder {


    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_mall_block;
    public static final int DISPLAY_ID = 10006;

    public AppCompatImageView mIvBackground;
    public AppCompatTextView mTvSectionTitle;
    public AppCompatImageView mIvCardOne;
    public AppCompatImageView mIvCardTwo;
    public AppCompatImageView mIvCardThree;
    public AppCompatImageView mIvBottomCard;
    public ConstraintLayout mContainer;

    public DynamicMallBlockHolder(View itemView) {
        super(itemView);
        mIvBackground = itemView.findViewById(R.id.iv_background);
        mTvSectionTitle = itemView.findViewById(R.id.tv_section_title);
        mIvCardOne = itemView.findViewById(R.id.iv_card_one);
        mIvCardTwo = itemView.findViewById(R.id.iv_card_two);
        mIvCardThree = itemView.findViewById(R.id.iv_card_three);
        mIvBottomCard = itemView.findViewById(R.id.iv_bottom_card);
        mContainer = itemView.findViewById(R.id.container);

        // Clips each image to the outline of its background drawable, so loaded pictures take that
        // drawable's shape.
        mIvBottomCard.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvBottomCard.setClipToOutline(true);

        mIvCardOne.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvCardOne.setClipToOutline(true);

        mIvCardTwo.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvCardTwo.setClipToOutline(true);

        mIvCardThree.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mIvCardThree.setClipToOutline(true);
    }

    /**
     * Wraps the URL in an anonymous Action of type "web" for the Router; a null or empty URL is
     * ignored.
     */
    private void openWebUrl(String url) {
        if (StringUtil.isEmpty(url)) return;

        Action action = new Action() {
            @Override
            public String getAction() {
                return url;
            }

            @Override
            public String getActionType() {
                return "web";
            }
        };

        Router.doAction(mContext, action);
    }

    @Override
    public void setUpView(SkinContentItemData item, int position, DynamicHomeRecyclerAdapter adapter) {
        setupBackground(mIvBackground, item.getBgImg(), item.getBgColor());
        setupContainerHeightWithRatio(mContainer, item.getRatio());
        setupOffset(mContainer, item.getOffset());

        if (DISPLAY_ID == item.getDisplayId()) {

            // Only a null payload stops here; any other JSON goes to fromJson, and a null result
            // is caught just below.
            if (item.getData() == null) return;
            Type type = new TypeToken<TftMallHotRecommandData>() {
            }.getType();
            TftMallHotRecommandData recommandData = getGson().fromJson(item.getData(), type);

            if (recommandData == null) return;

            // The three cards are filled only when the list has at least three entries, and
            // entries after the third are ignored. With fewer entries, the cards keep the image
            // and listener from the previous bind.
            if (recommandData.getAdNormal() != null && recommandData.getAdNormal().size() >= 3) {
                GlideImageLoader.loadImage(mContext, recommandData.getAdNormal().get(0).getBannerPic(), mIvCardOne);
                // The listener reads the entry again at click time. An empty link means no
                // statistics event and no navigation.
                mIvCardOne.setOnClickListener(view -> {
                    if (!StringUtil.isEmpty(recommandData.getAdNormal().get(0).getBannerUrl())) {
                        umengStatistics("click_home_hot_product_1");
                        openWebUrl(recommandData.getAdNormal().get(0).getBannerUrl());
                    }
                });

                GlideImageLoader.loadImage(mContext, recommandData.getAdNormal().get(1).getBannerPic(), mIvCardTwo);
                mIvCardTwo.setOnClickListener(view -> {
                    if (!StringUtil.isEmpty(recommandData.getAdNormal().get(1).getBannerUrl())) {
                        umengStatistics("click_home_hot_product_2");
                        openWebUrl(recommandData.getAdNormal().get(1).getBannerUrl());
                    }
                });

                GlideImageLoader.loadImage(mContext, recommandData.getAdNormal().get(2).getBannerPic(), mIvCardThree);
                mIvCardThree.setOnClickListener(view -> {
                    if (!StringUtil.isEmpty(recommandData.getAdNormal().get(2).getBannerUrl())) {
                        umengStatistics("click_home_hot_product_3");
                        openWebUrl(recommandData.getAdNormal().get(2).getBannerUrl());
                    }
                });
            }


            // The bottom card is shown when the list has an entry, and hidden when it is empty.
            if (recommandData.getAdLong() != null && recommandData.getAdLong().size() > 0) {
                GlideImageLoader.loadImage(mContext, recommandData.getAdLong().get(0).getBannerPic(), mIvBottomCard);
                mIvBottomCard.setOnClickListener(view -> {
                    if (!StringUtil.isEmpty(recommandData.getAdLong().get(0).getBannerUrl())) {
                        umengStatistics("click_home_hot_product_banner");
                        openWebUrl(recommandData.getAdLong().get(0).getBannerUrl());
                    }
                });
                mIvBottomCard.setVisibility(View.VISIBLE);
            } else {
                // Clearing the listener stops a hidden, recycled card from still opening a
                // previous item's link.
                mIvBottomCard.setOnClickListener(null);
                mIvBottomCard.setVisibility(View.GONE);
            }


        }
    }


    /**
     * setUpView sizes the container from item.getRatio(), not from this value.
     */
    @Override
    public double getDefaultRatio() {
        return 0.72;
    }


}
