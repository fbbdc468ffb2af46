/*
 * Shows, as a read-only list, the trip orders passed in the intent's export_trips_order_list
 * extra. initView sets a white status bar and returns the layout. initData then gives the bound
 * IRecyclerView a vertical LinearLayoutManager, a MyTripsItemDecoration built with 10 and a
 * TripExportDetailsAdapter over the list. It also turns off pull-to-refresh and load-more. There
 * is no presenter: setupActivityComponent is empty and mPresenter is never referenced.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.itemdecoration.MyTripsItemDecoration;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.ui.adapter.TripExportDetailsAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 电子车票申请，车票详情
 */
@Route(path = "/Tft/ExportTripDetails")
public class TripExportDetailsActivity extends BaseAppActivity {
    @BindView(R.id.iRecyclerView)
    public IRecyclerView mRecyclerView;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Raw list read from the intent and handed to the adapter as is;
        // getParcelableArrayListExtra returns null when the extra is absent.
        ArrayList list = getIntent().getParcelableArrayListExtra("export_trips_order_list");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyTripsItemDecoration(10));
        mRecyclerView.setIAdapter(new TripExportDetailsAdapter(list));
        // 限制下拉刷新、加载更多功能的使用
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_export_trips_details;
    }


    /**
     * Nothing is injected; the class makes no presenter calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
