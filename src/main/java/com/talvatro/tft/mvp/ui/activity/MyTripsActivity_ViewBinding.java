/*
 * Binds MyTripsActivity's tab layout, view pager and toolbar to their ids and clears them again on
 * unbind. Lookups go through the window's decor view when no source view is passed, and each
 * lookup throws if the view is absent or of another class.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.google.android.material.tabs.TabLayout;

public class MyTripsActivity_ViewBinding implements Unbinder {
    private MyTripsActivity target;

    @UiThread
    public MyTripsActivity_ViewBinding(MyTripsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTripsActivity_ViewBinding(MyTripsActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTripsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeat unbind fail with IllegalStateException
        // instead of nulling the fields again.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mCommonToolbar = null;
    }
}
