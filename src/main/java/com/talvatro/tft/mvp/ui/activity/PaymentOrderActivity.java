/*
 * Displays payment orders in a vertical RecyclerView, backed by a presenter that Dagger injects,
 * and provides the PaymentOrderContract.View callbacks. setupActivityComponent builds the
 * component from the app component and a module holding this activity, then injects. initView
 * supplies the layout. initData then configures the list, so it relies on mRecyclerView already
 * being bound from that layout.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerPaymentOrderComponent;
import com.talvatro.tft.di.module.PaymentOrderModule;
import com.talvatro.tft.mvp.contract.PaymentOrderContract;
import com.talvatro.tft.mvp.presenter.PaymentOrderPresenter;
import com.talvatro.tft.mvp.ui.adapter.PaymentOrderAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * ================================================
 * Description:订单详情
 * ================================================
 */
@Route(path = "/Tft/paymentOrder")
public class PaymentOrderActivity extends BaseActivity<PaymentOrderPresenter> implements PaymentOrderContract.View {

    @BindView(R.id.rv_payment_order)
    public RecyclerView mRecyclerView;
    /**
     * Created in initRv over an empty list; nothing in this class adds items to it.
     */
    private PaymentOrderAdapter mPaymentOrderAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity, which is how the view enters the component's graph.
        DaggerPaymentOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .paymentOrderModule(new PaymentOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment_order; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRv();
    }

    private void initRv() {
        // Uses the RecyclerView's own context; LinearLayoutManager with no orientation argument
        // lays items out vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));

        // The empty list means the screen first shows no rows.
        mPaymentOrderAdapter = new PaymentOrderAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mPaymentOrderAdapter);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before a snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets a caller of the contract close this screen.
        finish();
    }
}
