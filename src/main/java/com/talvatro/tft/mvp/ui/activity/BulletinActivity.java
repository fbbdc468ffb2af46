/*
 * Activity at route /Tft/bulletin holding text views for a bulletin's title, publish time and
 * content, plus a public TftMessage field. As shown, it returns 0 from initView and does no work
 * in setupActivityComponent or initData.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Extends BaseActivity without a presenter type argument, and setupActivityComponent builds no
 * component for it.
 */
@Route(path = "/Tft/bulletin")
public class BulletinActivity extends BaseActivity {

    @BindView(R.id.tv_bulletin_title)
    public TextView mTvBulletinTitle;
    @BindView(R.id.tv_bulletin_publish_time)
    public TextView mTvBulletinPublishTime;
    @BindView(R.id.tv_bulletin_content)
    public TextView mTvBulletinContent;

    public TftMessage mMessage;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

}
