/*
 * Hosts a single fragment: it sets no layout of its own and attaches the more-functions fragment
 * to the window's content container when the activity is first created.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.mvp.presenter.MainMorePresenter;
import com.talvatro.tft.mvp.ui.fragment.MainMoreFunctionsFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/MainMore")
public class MainMoreActivity extends BaseActivity<MainMorePresenter> {

    /**
     * Builds no component, so nothing is injected from here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 instead of a layout id, because the screen's content is the fragment added in
        // initData.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, MainMoreFunctionsFragment.newInstance()).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
