/*
 * Shows a discount card that is not yet activated, taken from the intent extra "data", and
 * finishes at once if that extra is missing. initView sets the layout and a white status bar.
 * setupActivityComponent injects the presenter. initData fills the cover, texts and validity
 * range, and wires two buttons. The operate button hands activation to CouponGiveoutHelper. The
 * rules button opens a web page at the card's rules URL.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateRangeSwitchUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.hepler.CouponGiveoutHelper;
import com.talvatro.tft.di.component.DaggerWaitActiveDiscountCardDetailComponent;
import com.talvatro.tft.mvp.contract.WaitActiveDiscountCardDetailContract;
import com.talvatro.tft.mvp.model.entity.DcUserCard;
import com.talvatro.tft.mvp.presenter.WaitActiveDiscountCardDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

/**
 * 待激活的优惠卡详情页面
 */
@Route(path = "/Tft/discountCard/waitActiveDetail")
public class WaitActiveDiscountCardDetailActivity extends BaseAppActivity<WaitActiveDiscountCardDetailPresenter> implements WaitActiveDiscountCardDetailContract.View {
    @BindView(R.id.m_toolbar)
    public CommonToolbar toolbar;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_remain_info)
    public View llRemainInfo;
    @BindView(R.id.tv_remain_count)
    public TextView tvRemainCounts;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.btn_operate)
    public TextView btnOperate;
    @BindView(R.id.tv_expire_date)
    public TextView tvExpireDate;
    @BindView(R.id.btn_view_rules)
    public TextView btnViewRules;

    /**
     * Converts the card's start and expiry strings from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd
     * HH:mm", dropping the seconds.
     */
    private DateRangeSwitchUtil dateRangeSwitchUtil = new DateRangeSwitchUtil("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm");


    /**
     * Set only after the extra is checked, so it is non-null from then on.
     */
    private DcUserCard discountCard;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DcUserCard data = (DcUserCard) getIntent().getSerializableExtra("data");
        // Without a card there is nothing to show, so the screen closes before touching any view.
        if (data == null) {
            finish();
            return;
        }
        discountCard = data;
        btnOperate.setText(R.string.tickets_btn_active);
        toolbar.setTitle(data.getCardName());
        // The type label is the bus text when isBus() is true, and the metro text otherwise.
        tvCardType.setText(getString(data.isBus() ? R.string.title_tab_discount_card_bus : R.string.title_tab_discount_card_metro));
        GlideImageLoader.loadImageByDefaultPlaceHolder(this, data.getImageUrl(), ivCover);
        tvName.setText(data.getName());
        // The remaining-count row is hidden on this screen.
        llRemainInfo.setVisibility(View.GONE);
        tvDesc.setText(data.getDesc());
        // Both dates are put into the tickets_active_date_range string in the output format.
        tvExpireDate.setText(dateRangeSwitchUtil.convertToString(data.activeStartDate(), data.activeExpireDate(), R.string.tickets_active_date_range));
        // The lambda captures data itself, so activation uses the card read in this call.
        btnOperate.setOnClickListener((v) -> {
            CouponGiveoutHelper.get().activeDiscountCardWithTips(this, WaitActiveDiscountCardDetailActivity.this, data.shouldTipsOverrideOperate(), data.getBatchNo(), data.getCardNo(), false, true);
        });
        // The page title comes from a string resource, and the URL from the card.
        btnViewRules.setOnClickListener(v -> ARouter.getInstance().build("/Tft/Web")
                .withString("web_view_title", getString(R.string.discount_card_detail_rule))
                .withString("web_view_url", data.getRulesH5Url()).navigation());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices keep their default status
        // bar. On newer ones the bar turns white with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, Color.WHITE, 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_wait_active_discount_card_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerWaitActiveDiscountCardDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
