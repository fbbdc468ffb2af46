/*
 * Loads one export application, identified by the batch number and trip type in the intent, and
 * shows its details. initData reads the two extras, wires the two buttons and asks the presenter.
 * The presenter replies through showData, showError or showNoInternet, which switch the status
 * view. Both buttons read mDetail when clicked, so they use whatever detail showData stored last.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerTripExportHistoryInfoComponent;
import com.talvatro.tft.di.module.TripExportHistoryInfoModule;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.entity.TripExportHistoryDetail;
import com.talvatro.tft.mvp.presenter.TripExportHistoryInfoPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 电子车票申请详情: one export application (trip type, time, mailbox, trips); its trips can be
 * viewed, and the ticket sent again to a mailbox.
 */
@Route(path = "/Tft/TripExportHistoryInfo")
@NeedLogin
public class TripExportHistoryInfoActivity extends BaseStatusActivity<TripExportHistoryInfoPresenter>
        implements TripExportContract.HistoryInfoView {

    private String mBatchNo;
    private String mTripType;
    /**
     * Null until showData receives a result; afterwards it feeds both buttons.
     */
    private TripExportHistoryDetail mDetail;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTripExportHistoryInfoComponent
                .builder()
                .appComponent(appComponent)
                .tripExportHistoryInfoModule(new TripExportHistoryInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_trip_export_history_info;
    }

    @Override
    public int getStatusViewId() {
        return R.id.multiple_status_view;
    }

    @Override
    public int getAttachViewId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The same keys the history list sets; each value is passed to the presenter as read, null
        // included.
        mBatchNo = getIntent().getStringExtra(EventBusTags.EXPORT_TRIPS_BATCHNO);
        mTripType = getIntent().getStringExtra(EventBusTags.EXPORT_TRIPS_TYPE);
        // The trip orders are handed over as a parcelable list; this button is shown only when
        // that list has entries.
        findViewById(R.id.btn_view_trips).setOnClickListener(v -> ARouter.getInstance()
                .build("/Tft/ExportTripDetails")
                .withParcelableArrayList(EventBusTags.EXPORT_TRIPS_ORDER_LIST, mDetail.getExpTripOrders())
                .navigation());
        // Sending again reopens the export form flagged as a repeat and prefilled from the loaded
        // application.
        findViewById(R.id.btn_send_again).setOnClickListener(v -> ARouter.getInstance()
                .build("/Tft/ExportTrip")
                .withBoolean(EventBusTags.IS_AGAIN_EXPORT_TRIPS, true)
                .withString(EventBusTags.EXPORT_TRIPS_BATCHNO, mDetail.getBatchNo())
                .withString(EventBusTags.EXPORT_TRIPS_APPLY_TIME, mDetail.getApplyTime())
                .withString(EventBusTags.EXPORT_TRIPS_EMAIL, mDetail.getApplyEmail())
                .withString(EventBusTags.EXPORT_TRIPS_TYPE, mDetail.getTripType())
                .navigation());
        statusView.showLoading();
        mPresenter.queryTripExportHistoryDetail(mBatchNo, mTripType);
    }

    @Override
    public void showData(TripExportHistoryDetail result) {
        // A null result is treated like a server error and leaves mDetail at its previous value.
        if (result == null) {
            showError();
            return;
        }
        mDetail = result;
        statusView.showContent();
        ((TextView) findViewById(R.id.export_trips_type)).setText(result.getRoutingTypeName() + "行程单");
        ((TextView) findViewById(R.id.export_time)).setText(DateUtils.getDateTimeWithoutSecond(result.getApplyTime()));
        ((TextView) findViewById(R.id.export_email)).setText(result.getApplyEmail());
        ((TextView) findViewById(R.id.export_count)).setText(result.getExpTripOrderCnt() + "笔行程");
        // A null or empty order list hides the view-trips button, so it never opens the trip
        // details with nothing to show.
        boolean hasTrips = result.getExpTripOrders() != null && !result.getExpTripOrders().isEmpty();
        findViewById(R.id.btn_view_trips).setVisibility(hasTrips ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError() {
        statusView.showError();
    }

    @Override
    public void showNoInternet() {
        statusView.showNoNetwork();
    }

    @Override
    public void onRetry(View v) {
        statusView.showLoading();
        // Retry repeats the original query with the same batch number and trip type.
        mPresenter.queryTripExportHistoryDetail(mBatchNo, mTripType);
    }

    @Override
    public void onEmpty(View v) {
        // The empty action behaves exactly like retry.
        onRetry(v);
    }
}
