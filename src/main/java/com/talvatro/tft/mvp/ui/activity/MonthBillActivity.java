package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.ConsumeStatistics;
import com.talvatro.tft.mvp.presenter.MonthBillPresenter;
import com.talvatro.tft.mvp.ui.adapter.MonthBillAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Reached through the "/Tft/monthBill" route. It holds the date and total text views and the
 * content list from the layout.
 */
@Route(path = "/Tft/monthBill")
public class MonthBillActivity extends BaseAppActivity<MonthBillPresenter> implements PersonalContract.MonthBillView {

    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    /**
     * The adapter is created with the activity, so it already exists before any statistics result
     * arrives.
     */
    private MonthBillAdapter adapter = new MonthBillAdapter();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onQueryStatisticsSuccess(ConsumeStatistics statistics) {

    }
}
