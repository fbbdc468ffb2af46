/*
 * Explains that real-name authentication is needed, sends the user to the authentication channel
 * screen or closes on "later", and closes by itself when a real-name success event arrives.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * 实名认证引导：说明需要实名后再使用，"立即认证"进入实名认证渠道选择页（/Tft/ToRealNameAuth）
 */
@Route(path = "/Tft/GuideToRealname")
public class GuideToRealnameActivity extends BaseAppActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide_to_realname;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.btn_guide_to_realname).setOnClickListener(
                v -> ARouter.getInstance().build("/Tft/ToRealNameAuth").navigation(this));
        findViewById(R.id.tv_guide_to_realname_later).setOnClickListener(v -> finish());
    }

    /**
     * 实名完成后引导页随之关闭
     */
    @Subscriber(tag = "event_tag_realname_success")
    public void realNameSuccess(Message msg) {
        // The message content is ignored; only the "event_tag_realname_success" tag, which must
        // match the poster's tag exactly, selects this method.
        finish();
    }
}
