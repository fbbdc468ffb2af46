/*
 * Hosts a WealthFragment inside a plain activity. initView sets up the status bar and returns the
 * layout that holds the fragment container. initData places a new fragment only on a fresh start.
 * The activity uses EmptyPresenter and injects nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.WealthFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/Wealth")
public class WealthWrapperActivity extends BaseAppActivity<EmptyPresenter> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // A new fragment replaces the container only on a fresh start; when savedInstanceState
        // is not null the restored fragment is kept.
        if (savedInstanceState == null) {
            WealthFragment fragment = WealthFragment.newInstance();
            // commit schedules the transaction, so the fragment is attached after initData returns
            // rather than during it.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The translucent status bar is set before the layout is returned, so content can extend
        // under the status bar.
        StatusBarUtils.setTranslucentForImageView(this, null);
        // Light mode gives dark status bar icons over the light background.
        StatusBarUtils.setStatusBarLightMode(getWindow(), true);
        return R.layout.activity_wealth_wrapper;
    }

    /**
     * Left empty, because nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
}
