/*
 * Lists the orders attached to an invoice. handleIntent reads the AmountDate list from the
 * launching Intent, and setupRecyclerView then builds a vertical list with dividers whose adapter
 * renders each entry with the item layout. initData must call them in that order because the
 * adapter is created from mInvoiceBills. This screen uses no presenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.AmountDate;
import com.talvatro.tft.mvp.ui.adapter.IssueInvoiceDetailBillsAdapter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * ================================================
 * describe：发票对应单号列表
 * ================================================
 */
@Route(path = "/Tft/IssueInvoiceDetailBills")
public class IssueInvoiceDetailBillsActivity extends TFTBaseActivity {

    /**
     * 标题栏
     */
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    /**
     * 对应单号列表
     */
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * 对应单号数据
     */
    private ArrayList<AmountDate> mInvoiceBills;

    /**
     * No component is built, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_issue_invoice_detail_bills;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        handleIntent();
        setupRecyclerView();
    }

    /**
     * 处理Intent
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            // Null when the extra is absent. The key matches the one IssueInvoiceDetailActivity
            // sets when its order row is tapped.
            mInvoiceBills = intent.getParcelableArrayListExtra("EXTRA_INVOICE_BILL_LIST");
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter is built once with whatever list handleIntent stored, including null.
        IssueInvoiceDetailBillsAdapter adapter = new IssueInvoiceDetailBillsAdapter(R.layout.item_issue_invoice_detail_bills, mInvoiceBills);
        mRecyclerView.setAdapter(adapter);
    }
}
