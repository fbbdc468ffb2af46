/*
 * Lists cooperation contacts, and a tap on any of the four buttons logs an analytics event and
 * opens the phone dialer. The tapped button's own text is used as the phone number. The label
 * bound beside it goes into the event's "name" attribute. CooperationActivity_ViewBinding wires
 * all four buttons to onClick.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 合作招商
 */
@Route(path = "/Tft/cooperation")
public class CooperationActivity extends BaseAppActivity<EmptyPresenter> {

    @BindView(R.id.tv_cooperation_company)
    public TextView mTvCooperationCompany;
    @BindView(R.id.tv_cooperation_mall_or_advert)
    public TextView mTvCooperationMallOrAdvert;
    @BindView(R.id.tv_cooperation_shop_or_team)
    public TextView mTvCooperationShopOrTeam;
    @BindView(R.id.tv_cooperation_news)
    public TextView mTvCooperationNews;

    @OnClick({R.id.btn_cooperation_company, R.id.btn_cooperation_mall_or_advert, R.id.btn_cooperation_shop_or_team, R.id.btn_cooperation_news})
    public void onClick(View view) {
        // The cast holds only while every bound button is a TextView or a subclass such as Button;
        // any other view type throws ClassCastException here.
        String phoneNum = ((TextView) view).getText().toString();

        Map<String, String> eventNumber = new HashMap<>();
        // Example: tapping btn_cooperation_news records the text of tv_cooperation_news as "name".
        // The default branch leaves the map empty, and the event is still sent with it.
        switch (view.getId()) {
            case R.id.btn_cooperation_company:
                eventNumber.put("name", mTvCooperationCompany.getText().toString());
                break;
            case R.id.btn_cooperation_mall_or_advert:
                eventNumber.put("name", mTvCooperationMallOrAdvert.getText().toString());
                break;
            case R.id.btn_cooperation_shop_or_team:
                eventNumber.put("name", mTvCooperationShopOrTeam.getText().toString());
                break;
            case R.id.btn_cooperation_news:
                eventNumber.put("name", mTvCooperationNews.getText().toString());
                break;
            default:
                break;
        }
        // 打点
        MobclickAgent.onEvent(this, "click_cooperation_item", eventNumber);

        callPhone(phoneNum);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cooperation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    private void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
