/*
 * Shows the details of one entity card record passed in as a parcelable extra, with no presenter
 * and no user actions. The bind status decides whether the toolbar title, the time label and the
 * time value describe binding or unbinding. Card number, ID card and name are shown as given.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/entity_card_bind_info")
public class EntityCardBindInfoActivity extends BaseAppActivity {

    @BindView(R.id.card_time)
    public TextView mCardTime;
    @BindView(R.id.card_no)
    public TextView mCardNo;
    @BindView(R.id.card_id_card)
    public TextView mCardIdCard;
    @BindView(R.id.card_name)
    public TextView mCardName;
    @BindView(R.id.card_time_title)
    public TextView mCardTimeTitle;
    @BindView(R.id.card_no_title)
    public TextView mCardNoTitle;
    @BindView(R.id.commonToolbar)
    public CommonToolbar mCommonToolbar;


    /**
     * Left empty because this page uses no injected presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_entity_card_bind_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The card must be passed under "entity_card"; every line below reads it.
        TftEntityCard card = getIntent().getParcelableExtra("entity_card");
        // 绑定中（bindStatus 1）的记录显示绑定时间，已解绑的显示解绑时间
        boolean bound = card.getBindStatus() == 1;
        mCommonToolbar.setTitle(bound ? R.string.entity_card_bind_info_title : R.string.entity_card_unbind_info_title);
        mCardTimeTitle.setText(bound ? R.string.entity_card_bind_time : R.string.entity_card_unbind_time);
        // Any status other than 1, for example 0 or 2, shows the unbind title, label and unbind
        // time.
        mCardTime.setText(bound ? card.getBindTime() : card.getUnbindTime());
        mCardNo.setText(card.getCardNo());
        mCardIdCard.setText(card.getIdCard());
        mCardName.setText(card.getCardName());
    }


}
