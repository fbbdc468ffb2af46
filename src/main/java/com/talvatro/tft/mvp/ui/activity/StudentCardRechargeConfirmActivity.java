/*
 * Lets the user choose recharge counts for three consecutive months, starting with the current
 * month, and shows the running total count and cost. initData restores the card read result from
 * saved state or the launching intent, and finishes at once if there is none. It then builds one
 * selection fragment per month, seeded with the count already recorded for that month. Each
 * fragment's listener writes into mSelectedValues and calls onSelectedValueChanged, which
 * recomputes both totals from that map. onSaveInstanceState writes the card data back so a
 * recreated activity can rebuild the same pages.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerStudentCardRechargeConfirmComponent;
import com.talvatro.tft.mvp.contract.StudentCardRechargeConfirmContract;
import com.talvatro.tft.mvp.model.entity.ReadCardWithRechargeCountResult;
import com.talvatro.tft.mvp.presenter.StudentCardRechargeConfirmPresenter;
import com.talvatro.tft.mvp.ui.adapter.StudentCardSelectPricePageAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.StudentCardSelectPriceFragment;
import com.jess.arms.di.component.AppComponent;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@Route(path = "/Tft/cardServiceStudentRechargeCountConfirm")
public class StudentCardRechargeConfirmActivity extends BaseAppActivity<StudentCardRechargeConfirmPresenter> implements StudentCardRechargeConfirmContract.View {

    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public ScrollIndicatorView mIndicatorView;
    @BindView(R.id.tv_total_count)
    public TextView mTvTotalCount;
    @BindView(R.id.tv_total_cost)
    public TextView mTvTotalCost;
    @BindView(R.id.btn_pay)
    public View mBtnPay;

    private StudentCardSelectPricePageAdapter mAdapter;
    private IndicatorViewPager indicatorViewPager;

    /**
     * Keyed by month number 1 to 12, holding the latest value chosen for that month; put replaces
     * the old value, so choosing again for a month is never counted twice.
     */
    private final SparseIntArray mSelectedValues = new SparseIntArray();

    private ReadCardWithRechargeCountResult mReadCardData;

    /**
     * 当选中值改变时调用
     */
    private void onSelectedValueChanged() {
        // Sums every month's selection, e.g. month 3 set to 10 and month 4 set to 5 give 15次 and
        // 15 × 0.2 = 3.00元.
        int totalCount = 0;
        for (int i = 0; i < mSelectedValues.size(); ++i) {
            totalCount += mSelectedValues.valueAt(i);
        }
        mTvTotalCount.setText(totalCount + "次");
        mTvTotalCost.setText(String.format("%.2f元", totalCount * 0.2f));

        // With nothing selected the pay button stays disabled.
        mBtnPay.setEnabled(totalCount != 0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mReadCardData = (ReadCardWithRechargeCountResult) savedInstanceState.getSerializable("read_card_data");
        } else {
            mReadCardData = (ReadCardWithRechargeCountResult) getIntent().getSerializableExtra("read_card_data");
        }

        // The month loop below reads the card arrays, so without data the activity closes instead
        // of building pages.
        if (mReadCardData == null) {
            finish();
            return;
        }

        // Runs before any fragment exists, so the screen starts at 0次 and 0.00元 with pay disabled.
        onSelectedValueChanged();

        Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);

        int year = calendar.get(Calendar.YEAR);
        // 月份从0开始的，所以要加1
        int month = calendar.get(Calendar.MONTH) + 1;

        final List<String> titles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < 3; ++i) {
            titles.add(month + "月");
            StudentCardSelectPriceFragment fragment = new StudentCardSelectPriceFragment();
            // Copied per iteration because month is advanced after the listener is created.
            final int finalMonth = month;
            int currentCount;
            // The arrays are indexed by month - 1, so each needs at least 12 entries; a stored
            // count is shown only when its recorded year equals the year of the page, otherwise 0.
            if (mReadCardData.getCountYears()[month - 1] == year) {
                currentCount = mReadCardData.getCounts()[month - 1];
            } else {
                currentCount = 0;
            }
            fragment.setCurrentCount(currentCount);
            fragment.setOnValueSelectedListener(value -> {
                mSelectedValues.put(finalMonth, value);
                onSelectedValueChanged();
            });
            fragments.add(fragment);

            // Wraps into the next year, e.g. starting in November gives pages 11月, 12月, 1月, with
            // year advanced for January.
            ++month;
            if (month > 12) {
                ++year;
                month = 1;
            }
        }

        mAdapter = new StudentCardSelectPricePageAdapter(getSupportFragmentManager(), titles, fragments);

        mIndicatorView.setSplitAuto(false);

        indicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        indicatorViewPager.setAdapter(mAdapter);
        // Only the end states are styled: ratio 0 gives white text on no background, ratio 1 the
        // white rounded tab with blue text; ratios in between leave the tab as it was.
        indicatorViewPager.setIndicatorOnTransitionListener((view, select, ratio) -> {
            TextView textView = (TextView) view;
            if (ratio == 0) {
                textView.setBackgroundColor(0);
                textView.setTextColor(0xFFFFFFFF);
            } else if (ratio == 1) {
                textView.setBackgroundResource(R.drawable.bg_white_corner_20dp);
                textView.setTextColor(Color.parseColor("#118EEB"));
            }
        });
        // A limit of 3 covers all three pages, so every month's fragment and its listener stay
        // alive while paging.
        indicatorViewPager.setPageOffscreenLimit(3);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            // 沉浸（全透明）状态栏、沉浸（全透明）底部Navigation Bar
            StatusBarUtils.setColor(this, Color.TRANSPARENT, Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        return R.layout.activity_student_card_recharge_confirm;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudentCardRechargeConfirmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by initData when the activity is recreated.
        outState.putSerializable("read_card_data", mReadCardData);
    }

    @OnClick(R.id.btn_pay)
    public void onClick(View v) {
        // Shows the map's string form of month-to-count selections.
        showMessage("充值次数:" + mSelectedValues);
    }
}
