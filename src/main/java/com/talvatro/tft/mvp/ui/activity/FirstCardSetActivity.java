/*
 * Screen for the first card setup. It shows activity_first_card_set and gets its
 * FirstCardSetPresenter through its component. showMessage shows a snackbar and launchActivity
 * starts the given intent; both reject null through Preconditions.checkNotNull.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerFirstCardSetComponent;
import com.talvatro.tft.di.module.FirstCardSetModule;
import com.talvatro.tft.mvp.contract.FirstCardSetContract;
import com.talvatro.tft.mvp.presenter.FirstCardSetPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class FirstCardSetActivity extends BaseActivity<FirstCardSetPresenter> implements FirstCardSetContract.View {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_first_card_set;
    }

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
        // A null message fails fast here with the checkNotNull exception and never reaches the
        // snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component on top of the app component, with a module made from this activity,
        // and injects into this activity.
        DaggerFirstCardSetComponent
                .builder()
                .appComponent(appComponent)
                .firstCardSetModule(new FirstCardSetModule(this))
                .build()
                .inject(this);
    }
}
