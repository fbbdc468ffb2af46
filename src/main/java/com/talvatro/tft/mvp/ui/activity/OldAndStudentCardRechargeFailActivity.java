/*
 * Retry page shown after a failed recharge; it loads no data, needs no injection, and only reports
 * back to its caller.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/old_student_recharge_fail_retry")
public class OldAndStudentCardRechargeFailActivity extends BaseActivity {


    public OldAndStudentCardRechargeFailActivity() {
        super();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.old_and_student_card_fail_retry;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.btRetry)
    public void onViewClicked() {
        // RESULT_OK tells the NFC page to switch to the recharge flow; leaving with back returns
        // the default canceled result instead.
        setResult(RESULT_OK);
        finish();
    }
}
