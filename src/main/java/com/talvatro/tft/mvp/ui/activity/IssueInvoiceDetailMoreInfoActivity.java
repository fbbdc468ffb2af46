/*
 * Shows a single remark text, passed in the launching Intent, under a toolbar. This screen has no
 * presenter and builds no component.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

/**
 * ================================================
 * describe：发票详情备注列表
 * ================================================
 */
@Route(path = "/Tft/IssueInvoiceDetailMoreInfo")
public class IssueInvoiceDetailMoreInfoActivity extends TFTBaseActivity {

    /**
     * 标题栏
     */
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    /**
     * 备注内容
     */
    @BindView(R.id.tv_remark_content)
    public TextView mTvRemarkContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_issue_invoice_detail_more_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The only data step: the remark is read and shown once, when data is initialised.
        handleIntent();
    }

    /**
     * 处理Intent
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            // Shows the EXTRA_REMARK_CONTENT string, which IssueInvoiceDetailActivity fills from
            // the invoice's other info. getStringExtra gives null when the extra is absent.
            mTvRemarkContent.setText(intent.getStringExtra("EXTRA_REMARK_CONTENT"));
        }
    }
}
