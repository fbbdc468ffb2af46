/*
 * Shows the payment-record screen, whose list is an IRecyclerView bound from the layout, backed by
 * a presenter that Dagger injects. setupActivityComponent injects through a module built from this
 * activity. initView supplies the layout, and initData then sets up the list's layout. The
 * contract callbacks show snackbars, start intents and finish; the loading callbacks do nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerPaymentRecordComponent;
import com.talvatro.tft.di.module.PaymentRecordModule;
import com.talvatro.tft.mvp.contract.PaymentRecordContract;
import com.talvatro.tft.mvp.presenter.PaymentRecordPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * ================================================
 * Description:充值记录
 * ================================================
 */
@Route(path = "/Tft/paymentRecord")
public class PaymentRecordActivity extends BaseActivity<PaymentRecordPresenter> implements PaymentRecordContract.View {

    /**
     * Must already be bound when initData runs, because initrv reads it at once.
     */
    @BindView(R.id.irv_payment)
    public IRecyclerView iRecyclerView;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module wraps this activity as the contract's view.
        DaggerPaymentRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .paymentRecordModule(new PaymentRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment_record; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initrv();
    }

    private void initrv() {
        // Takes the context from the view itself rather than the activity reference.
        Context context = iRecyclerView.getContext();
        // A span count of 1 puts one item per row, which reads like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,1);
        // Only the layout manager is set here; no adapter is attached in this class.
        iRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages fail before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Null intents fail before the start call.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
