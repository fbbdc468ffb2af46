/*
 * Shows the outcome of a student card time recharge and reports it back. The success flag from the
 * intent picks the layout in initView. initData then wires the exits, fills order details from the
 * intent extras only on success, updates the audit record when a review id is present, and logs a
 * success or failure event. Leaving this screen also finishes the card-writing screen through its
 * static instance if that screen is still running.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerTimeRechargeResultComponent;
import com.talvatro.tft.di.module.TimeRechargeResultModule;
import com.talvatro.tft.mvp.contract.TimeRechargeResultContract;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.talvatro.tft.mvp.presenter.TimeRechargeResultPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 功能：学生活动卡充值结果页面
 */
@Route(path = "/Tft/time/recharge/result/student")
public class StudentTimeRechargeResultActivity extends BaseAppActivity<TimeRechargeResultPresenter> implements TimeRechargeResultContract.View {

    private TextView btnDone;
    private TextView btnRechargeAgain;
    private TextView tvOrderId;
    private TextView commonToolbar;
    private TextView tvRechargeTime;
    private TextView tvRechargeCount;
    private boolean isSuccess;
    private TextView tvRechargeCardNo;
    private TextView tvRechargeYearMonth;
    private TextView tvRechargeCountCostMoney;


    private void findView() {
        btnDone = findViewById(R.id.btn_done);
        tvOrderId = findViewById(R.id.tv_order_id);
        commonToolbar = findViewById(R.id.commonToolbar2);
        tvRechargeTime = findViewById(R.id.tv_recharge_time);
        tvRechargeCount = findViewById(R.id.tv_recharge_count);
        btnRechargeAgain = findViewById(R.id.btn_recharge_again);
        tvRechargeCardNo = findViewById(R.id.tv_recharge_card_no);
        tvRechargeYearMonth = findViewById(R.id.tv_recharge_year_month);
        tvRechargeCountCostMoney = findViewById(R.id.tv_recharge_count_cost_money);
    }

    private void initClick() {
        // The toolbar and the done button both finish the card-writing screen first, so it is not
        // left behind this one.
        commonToolbar.setOnClickListener(view -> {
            // 如果还未销毁
            if (TimeRechargeStickCardActivity.instance != null && !TimeRechargeStickCardActivity.instance.isFinishing()) {
                TimeRechargeStickCardActivity.instance.finish();
            }
            finish();
        });

        // Views come from whichever layout initView chose, so a button absent from that layout is
        // null and gets no listener.
        if (btnDone != null) {
            btnDone.setOnClickListener(view -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_CONTINUE_TIME_RECHARGE);
                // 如果还未销毁
                if (TimeRechargeStickCardActivity.instance != null && !TimeRechargeStickCardActivity.instance.isFinishing()) {
                    TimeRechargeStickCardActivity.instance.finish();
                }
                finish();
            });
        }

        if (btnRechargeAgain != null) {
            btnRechargeAgain.setOnClickListener(view -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_TIME_RECHARGE_RETRY);
                // Retry reopens the card-writing screen without extras, then closes this page.
                ARouter
                        .getInstance()
                        .build("/Tft/student/time/recharge/stick/card")
                        .navigation();
                finish();
            });
        }
    }

    /**
     * 充值成功时显示订单信息：充值金额、流水号、充值次数、卡号、充值月份和充值时间
     */
    @SuppressLint("SetTextI18n")
    private void showOrderInfo() {
        if (!isSuccess) {
            return;
        }
        // Example: a cost of 12 shows "12.00元". Zero gets its own branch because the "#.00"
        // pattern would print ".00".
        int costMoney = getIntent().getIntExtra("intent_time_recharge_cost_money", 0);
        if (costMoney == 0) {
            tvRechargeCountCostMoney.setText("0.00元");
        } else {
            tvRechargeCountCostMoney.setText(new DecimalFormat("#.00").format(costMoney) + "元");
        }
        // 获取支付流水编号、充值次数、卡号
        Bundle bundle = getIntent().getExtras();
        // The order reply from the selection screen; each field is shown only when non-empty,
        // otherwise the layout's default text stays.
        QueryOrderResp orderResp = (QueryOrderResp) bundle.getSerializable("intent_create_time_order_info");
        if (orderResp != null) {
            if (!TextUtils.isEmpty(orderResp.onLineTN)) {
                tvOrderId.setText(orderResp.onLineTN);
            }
            if (!TextUtils.isEmpty(orderResp.countNum)) {
                tvRechargeCount.setText(orderResp.countNum + "次");
            }
            if (!TextUtils.isEmpty(orderResp.cardNo)) {
                tvRechargeCardNo.setText(orderResp.cardNo);
            }
        }
        // The month comes from the first before-count entry, so "2020-02" is shown as "2020/02".
        ArrayList<CardCountInfo> rechargeList = getIntent().getParcelableArrayListExtra("intent_time_recharge_before_count");
        if (rechargeList != null && rechargeList.size() > 0) {
            tvRechargeYearMonth.setText(rechargeList.get(0).getCountDate().replace("-", "/"));
        }
        // 充值时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        String nowDate = dateFormat.format(new Date());
        tvRechargeTime.setText(nowDate);
    }

    /**
     * 更新审核单
     */
    private void updateReviewRecord() {
        // Runs for success and failure alike; with no review id nothing is sent.
        String cardReviewId = getIntent().getStringExtra("intent_card_review_id");
        if (!TextUtils.isEmpty(cardReviewId)) {
            ReviewRecordParams reviewRecordParams = new ReviewRecordParams();
            reviewRecordParams.id = cardReviewId;
            reviewRecordParams.rechargeResult = isSuccess ? "1" : "2";// 充值结果（1：成功；2：失败）

            mPresenter.updateReviewRecord(reviewRecordParams, "");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findView();
        initClick();
        showOrderInfo();
        updateReviewRecord();

        // 统计
        if (isSuccess) {
            StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_TIME_RECHARGE_SUCCESS);
        } else {
            StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_TIME_RECHARGE_FAIL);
        }
    }

    @Override
    public void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData reviewRecordData, String resultMsg) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);

        // isSuccess is read here because it picks the layout that findView in initData searches;
        // the later success checks reuse it.
        isSuccess = getIntent().getBooleanExtra("intent_time_recharge_success", false);
        if (isSuccess) {
            return R.layout.activity_time_recharge_success_student;
        } else {
            return R.layout.activity_time_recharge_fail_student;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the result presenter that updateReviewRecord calls.
        DaggerTimeRechargeResultComponent.builder()
                .appComponent(appComponent)
                .timeRechargeResultModule(new TimeRechargeResultModule(this))
                .build()
                .inject(this);
    }

}
