/*
 * Confirmation screen after a trip export request: it shows a fixed layout, and its complete
 * button closes it.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 电子车票申请结果：申请已提交，行程单将发送至邮箱
 */
@Route(path = "/Tft/ExportTripResult")
public class TripExportResultActivity extends BaseAppActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        // finish returns to whatever activity lies beneath in the back stack.
        findViewById(R.id.btn_complete).setOnClickListener(view -> finish());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The status bar is styled before the layout id is handed back.
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_export_trips_result;
    }

    /**
     * No component is built, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
