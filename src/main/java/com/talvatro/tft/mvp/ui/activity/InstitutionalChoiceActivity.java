/*
 * Screen for choosing the payment institution when a payment account is added.
 * setupActivityComponent builds the Dagger component with a module that wraps this view and
 * injects the presenter. The remaining View methods route messages to a snackbar, start activities
 * through ArmsUtils and finish on killMyself.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerInstitutionalChoiceComponent;
import com.talvatro.tft.di.module.InstitutionalChoiceModule;
import com.talvatro.tft.mvp.contract.InstitutionalChoiceContract;
import com.talvatro.tft.mvp.presenter.InstitutionalChoicePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * ================================================
 * Description:缴费单位选择（添加缴费账户的“缴费单位”）
 * ================================================
 */
@Route(path = "/Tft/institutional")
public class InstitutionalChoiceActivity extends BaseActivity<InstitutionalChoicePresenter> implements InstitutionalChoiceContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract's View.
        DaggerInstitutionalChoiceComponent
                .builder()
                .appComponent(appComponent)
                .institutionalChoiceModule(new InstitutionalChoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_institutional_choice;
    }

    /**
     * The presenter and the contract carry no data; the layout holds the whole screen.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // @NonNull is not enforced at runtime, so this check throws on a null message.
        Preconditions.checkNotNull(message);
        // Messages appear as a snackbar through the ArmsUtils helper, not as a toast.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Started through the static ArmsUtils helper instead of this activity's own
        // startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // killMyself simply finishes the screen.
        finish();
    }
}
