package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Marked with NeedLogin, so this route is meant to be reached only when logged in.
 */
@Route(path = "/Tft/MyTrips")
@NeedLogin
public class MyTripsActivity extends BaseActivity {

    /**
     * Left empty because this screen has no injected members.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_trips;
    }

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    @Override
    public native void initData(Bundle savedInstanceState);


    private void setupTabStyle(TabLayout.Tab tab, @StyleRes int textStyleId) {

        // A null tab, or a custom view that is not an AppCompatTextView, is left unstyled.
        if (tab == null) {
            return;
        }

        View tabView = tab.getCustomView();

        if (tabView instanceof AppCompatTextView) {
            ((AppCompatTextView) tabView).setTextAppearance(getBaseContext(), textStyleId);
        }
    }


    // Export action: opens the export history, or this screen in export mode
    private static void onExportClick(boolean isDisplayDetails, View view) {

        // In details mode it opens the export history. Otherwise it opens a new instance of this
        // route with my_trips_export set to true.
        if (isDisplayDetails) {

            ARouter.getInstance()
                    .build("/Tft/TripExportHistory")
                    .navigation();
            return;
        }

        ARouter.getInstance()
                .build("/Tft/MyTrips")
                .withBoolean("my_trips_export", true)
                .navigation();
    }
}
