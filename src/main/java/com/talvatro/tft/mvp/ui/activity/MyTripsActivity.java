/*
 * Shows the user's metro, bus and railway trips as three tabbed pages in a ViewPager, in normal or
 * export mode depending on the my_trips_export extra. The tab bar and the pager are kept in step
 * both ways. TabLayoutOnPageChangeListener moves the tab on a swipe. TripsTabSelectedListener
 * moves the pager on a tab tap, restyles the tab text and clears a page's selection when it is
 * left. Every page fragment receives the same export flag.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.TFTExtra;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.mvp.ui.fragment.MyTripsBaseFragment;
import com.talvatro.tft.mvp.ui.fragment.MyTripsBusFragment;
import com.talvatro.tft.mvp.ui.fragment.MyTripsMetroFragment;
import com.talvatro.tft.mvp.ui.fragment.MyTripsRailwayFragment;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Tft/MyTrips")
@NeedLogin
public class MyTripsActivity extends BaseActivity {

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

    /**
     * Three pages, metro, bus and railway trips; it opens on the page that EXTRA_TRIP_TYPE names
     * (0, 1, 2), metro when none is sent. In export mode ("my_trips_export") the pages let
     * trips be chosen for an electronic ticket, and the toolbar action opens the earlier
     * applications; otherwise it opens this screen in export mode.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        boolean isExport = getIntent().getBooleanExtra("my_trips_export", false);
        mCommonToolbar.setTitle(isExport ? "开具电子行程单" : "我的行程");
        AppCompatTextView action = mCommonToolbar.addTextAction();
        action.setText(isExport ? "申请记录" : "开具行程单");
        action.setOnClickListener(view -> onExportClick(isExport, view));

        // Fragments and titles are parallel lists, and each tab is added in the same order. Page,
        // title and tab position all share one index, so index i must mean the same trip kind in
        // each.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        fragmentList.add(MyTripsMetroFragment.newInstance(isExport));
        titleList.add("地铁");
        fragmentList.add(MyTripsBusFragment.newInstance(isExport));
        titleList.add("公交");
        fragmentList.add(MyTripsRailwayFragment.newInstance(isExport));
        titleList.add("铁路");
        for (String title : titleList) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(R.layout.custom_tab_item).setText(title));
        }
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        });
        // A limit of size minus one, here 2, keeps all three pages alive, so the fragments in
        // fragmentList stay the ones on screen when the listener clears their selection.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        // Added before the starting page is set, so moving the pager to that page also selects the
        // matching tab.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // ViewPager clamps the index: a trip type of 5 opens page 2, and -1 opens page 0.
        mViewPager.setCurrentItem(getIntent().getIntExtra(TFTExtra.EXTRA_TRIP_TYPE, 0));
        // Added after the starting page is chosen, so the listener never styles that first
        // selection; the next call styles it instead.
        mTabLayout.addOnTabSelectedListener(new TripsTabSelectedListener(this, fragmentList));
        setupTabStyle(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()), R.style.TextAppearance_TabItemSelected);
    }


    /**
     * Only custom tab views that are AppCompatTextView are restyled; a null tab or another view
     * class is left unchanged.
     */
    private void setupTabStyle(TabLayout.Tab tab, @StyleRes int textStyleId) {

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

    /**
     * Pager adapter over raw lists. Every fragment entry must be a Fragment and every title a
     * CharSequence, or the casts throw ClassCastException. Both lists need the same length for the
     * titles to line up with the pages.
     */
    public static class TripsPagerAdapter extends FragmentPagerAdapter {
        public final MyTripsActivity activity;
        public final List fragmentList;
        public final List titleList;

        public TripsPagerAdapter(MyTripsActivity activity, FragmentManager manager, List fragmentList, List titleList) {
            super(manager);
            this.activity = activity;
            this.fragmentList = fragmentList;
            this.titleList = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) this.fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return this.fragmentList.size();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return (CharSequence) this.titleList.get(position);
        }
    }

    /**
     * Keeps the pager on the tapped tab and swaps its text style between the selected and the
     * normal appearance.
     */
    public static class TripsTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final MyTripsActivity activity;
        public final List fragmentList;

        public TripsTabSelectedListener(MyTripsActivity activity, List fragmentList) {
            this.activity = activity;
            this.fragmentList = fragmentList;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            activity.mViewPager.setCurrentItem(tab.getPosition());
            setTextStyle(tab, R.style.TextAppearance_TabItemSelected);
        }

        /**
         * Leaving a page drops the trips chosen on it for export.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Every entry in fragmentList must be a MyTripsBaseFragment, because this cast runs on
            // each tab change.
            setTextStyle(tab, R.style.TextAppearance_TabItem);
            ((MyTripsBaseFragment) fragmentList.get(tab.getPosition())).clearSelection();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        /**
         * Uses the activity as the styling context, while setupTabStyle in the activity uses the
         * base context.
         */
        private void setTextStyle(TabLayout.Tab tab, int textStyleId) {
            if (tab.getCustomView() instanceof AppCompatTextView) {
                ((AppCompatTextView) tab.getCustomView()).setTextAppearance(activity, textStyleId);
            }
        }
    }
}
