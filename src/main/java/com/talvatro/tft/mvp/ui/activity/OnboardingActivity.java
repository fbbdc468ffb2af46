/*
 * Shows a start screen whose button makes a progress bar visible and then closes the activity. The
 * button and the bar are bound views, so initData can touch them only after the layout returned by
 * initView is inflated and bound.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/onboarding")
public class OnboardingActivity extends BaseActivity {

    @BindView(R.id.ibtn_start)
    public ImageButton mIbtnStart;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_onboarding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIbtnStart.setOnClickListener(view -> {
            mProgressBar.setVisibility(View.VISIBLE);
            goNextActivity();
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Only finishes this activity, so the screen that appears next is whatever lies below it in
     * the task.
     */
    public void goNextActivity() {
        finish();
    }
}
