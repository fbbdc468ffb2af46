/*
 * Shows a page with one agree button. A tap asks the presenter to run tripHighFrequencySupplement.
 * When the presenter reports success through onProcessSuccess, its message is shown in a
 * CommonDialog, and the confirm button dismisses the dialog and finishes the page. The presenter
 * comes from the component built in setupActivityComponent, with this activity passed to the
 * module as its view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerAgreeHighFrequencySupplementComponent;
import com.talvatro.tft.di.module.AgreeHighFrequencySupplementModule;
import com.talvatro.tft.mvp.contract.AgreeHighFrequencySupplementContract;
import com.talvatro.tft.mvp.presenter.AgreeHighFrequencySupplementPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * 同意高频补贴页面.
 */
@ActivityScope
@Route(path = "/Tft/agreeHighFrequencySupplement")
public class AgreeHighFrequencySupplementActivity extends BaseAppActivity<AgreeHighFrequencySupplementPresenter> implements AgreeHighFrequencySupplementContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgreeHighFrequencySupplementComponent
                .builder()
                .appComponent(appComponent)
                .agreeHighFrequencySupplementModule(new AgreeHighFrequencySupplementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agree_high_frequency_supplement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener is set on a view found by id, and each tap sends a new request to the
        // presenter.
        findViewById(R.id.btn_agree_high_frequency_supplement).setOnClickListener(this::tripSupplement);
    }

    /**
     * 提交高频补贴请求.
     */
    private void tripSupplement(View view) {
        mPresenter.tripHighFrequencySupplement();
    }

    /**
     * 补登成功：提示后关闭本页
     */
    @Override
    public void onProcessSuccess(@NonNull String message) {
        // The dialog shows the presenter's message as given, and only a positive button is
        // configured here.
        CommonDialog.getInstance()
                .setContentText(message)
                .setPostiveText(getString(R.string.ensure), this::dismissAndFinish)
                .show(getSupportFragmentManager());
    }

    /**
     * The dialog is dismissed before the page finishes, so it closes together with the page.
     */
    private void dismissAndFinish(CommonDialog dialog){
        dialog.dismiss();
        AgreeHighFrequencySupplementActivity.this.finish();
    }
}
