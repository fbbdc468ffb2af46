/*
 * Shows the result of claiming a discount card from a DcReceiveCard sent in the
 * "discountcard_receive" extra. The screen shows the card name and image, a tip that depends on
 * whether the card is active, and feature tags. The tags are line type, duration and an optional
 * daily limit. The detail button opens the tickets screen on the list that matches the activation
 * state, then closes this screen. It has no presenter; setupActivityComponent injects nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Tft/discountCardReceiveSuccess")
public class DiscountCardReceiveSuccessActivity extends BaseActivity {

    @BindView(R.id.flowlayout)
    public TagFlowLayout mFlowLayout;
    @BindView(R.id.iv_card_image)
    public ImageView mCardImage;
    @BindView(R.id.tv_card_name)
    public TextView mCardName;
    @BindView(R.id.common_toolbar)
    public CommonToolbar toolbar;
    @BindView(R.id.tv_result)
    public TextView mTvResult;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;

    /**
     * Null when the extra is missing; onViewClicked checks for null before reading it.
     */
    public DcReceiveCard receiveCard;

    /** The entry of a card claimed with a shop owner's cd key (DiscountCardCommodityActivity). */
    public static final String shop_owner = "shop_owner";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discount_card_receive_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle(getString(R.string.discount_card_receive_success_title));
        // If the extra is missing, only the title is set and the other views keep their layout
        // content.
        receiveCard = getIntent().getParcelableExtra("discountcard_receive");
        if (receiveCard == null) {
            return;
        }
        mCardName.setText(receiveCard.getCardName());
        // A null url config passes a null url to the loader instead of throwing.
        GlideImageLoader.loadImageByDefaultPlaceHolder(this,
                receiveCard.getUrlConfigResultVo() == null ? null : receiveCard.getUrlConfigResultVo().getUrl(), mCardImage);
        mTvResult.setText(R.string.discount_card_receive_success_title);
        // A card that is not active yet waits in the to-activate list of the tickets screen.
        mTvTips.setText(receiveCard.isActived() ? R.string.discount_card_receive_tips_actived
                : R.string.discount_card_receive_tips_wait_active);
        // Tags go in the order line type, duration, day limit; card trade "02" gives the bus title
        // and any other value, null included, gives metro, so "01" shows metro.
        List<String> features = new ArrayList<>();
        features.add(getString("02".equals(receiveCard.getCardTrade()) ? R.string.title_tab_discount_card_bus
                : R.string.title_tab_discount_card_metro));
        features.add(getString(R.string.discount_card_receive_duration_format, receiveCard.getCardDuration()));
        // Added only for a positive limit: 3 adds the tag, while 0 or below leaves it out.
        if (receiveCard.getDayLimitTimes() > 0) {
            features.add(getString(R.string.discount_card_receive_day_limit_format, receiveCard.getDayLimitTimes()));
        }
        // Each tag is inflated fresh and cast to TextView, so the root of the tag layout must be a
        // TextView.
        mFlowLayout.setAdapter(new TagAdapter<String>(features) {
            @Override
            public View getView(FlowLayout parent, int position, String feature) {
                TextView view = (TextView) LayoutInflater.from(DiscountCardReceiveSuccessActivity.this)
                        .inflate(R.layout.tag_item_discount_card_feature, parent, false);
                view.setText(feature);
                return view;
            }
        });
    }

    @OnClick({R.id.btn_card_detail})
    public void onViewClicked(View view) {
        // Defaults to the plain discount-card list; only a known card that is not yet active
        // switches to the not-active list, and a null card keeps the default. finish() then takes
        // this screen off the back stack.
        String showDiscountCartList = "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST";
        if (receiveCard != null && !receiveCard.isActived()) {
            showDiscountCartList = "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST_NOT_ACTIVED";
        }
        ARouter.getInstance().build("/Tft/Tickets")
                .withString("PARAMS_KEY_TICKETS_SHOW", showDiscountCartList)
                .navigation();
        finish();
    }
}
