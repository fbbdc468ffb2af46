/*
 * Shows the outcome of a time-period recharge for a card, choosing the success or failure layout
 * from a boolean intent extra before the view is inflated. initData then finds the views, wires
 * the buttons, fills in order details and recharged months on success, and reports the result to
 * the presenter when a review record id was passed. Since the two layouts differ, findViewById can
 * return null for a view, which is why the done and retry buttons are null-checked. Closing the
 * screen also finishes the stick-card activity through its static instance if that activity is
 * still open.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.talvatro.tft.mvp.ui.adapter.TimeRechargeRecordAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @ClassName: 老年时间段充值结果界面
 */
@Route(path = "/Tft/time/recharge/result/old")
public class OldTimeRechargeResultActivity extends BaseAppActivity<TimeRechargeResultPresenter> implements TimeRechargeResultContract.View {

    /**
     * Set in initView, which must run before initData, because the order display, review result
     * and statistics event all depend on it.
     */
    private boolean isSuccess;

    private TextView commonToolbar;
    private RecyclerView rv_record;
    private TextView btnDone;
    private TextView tvOrderId;
    private TextView tvRechargeTime;
    private TextView tvRechargeCardNo;
    private LinearLayout llOrderSn;
    private TextView btnRechargeAgain;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTimeRechargeResultComponent.builder().appComponent(appComponent)
                .timeRechargeResultModule(new TimeRechargeResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        isSuccess = getIntent().getBooleanExtra("intent_time_recharge_success", false);
        if (isSuccess) {
            return R.layout.activity_time_recharge_success_old;
        }
        return R.layout.activity_time_recharge_fail_old;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化控件
        findView();
        //初始化控件点击事件
        initClick();
        //展示订单信息
        showOrderInfo();
        //更新审核记录充值结果
        updateReviewRecord();
        if (isSuccess) {
            StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_TIME_RECHARGE_SUCCESS);
        } else {
            StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_TIME_RECHARGE_FAIL);
        }
    }

    /**
     * 初始化控件
     */
    private void findView() {
        rv_record = findViewById(R.id.rv_record);
        btnDone = findViewById(R.id.btn_done);
        tvOrderId = findViewById(R.id.tv_order_id);
        llOrderSn = findViewById(R.id.ll_order_sn);
        commonToolbar = findViewById(R.id.commonToolbar2);
        tvRechargeTime = findViewById(R.id.tv_recharge_time);
        btnRechargeAgain = findViewById(R.id.btn_recharge_again);
        tvRechargeCardNo = findViewById(R.id.tv_recharge_card_no);
    }

    private void initClick() {
        // commonToolbar is used without a null check, so both layouts must contain commonToolbar2.
        commonToolbar.setOnClickListener( view ->{

            // Finishes the earlier stick-card screen so that leaving here does not return to it,
            // and the isFinishing check skips a screen that is already closing.
            if (TimeRechargeStickCardActivity.instance != null && !TimeRechargeStickCardActivity.instance.isFinishing()) {
                TimeRechargeStickCardActivity.instance.finish();
            }

            finish();
        });
        if (btnDone != null) {
            btnDone.setOnClickListener(view -> {
                if (TimeRechargeStickCardActivity.instance != null && !TimeRechargeStickCardActivity.instance.isFinishing()) {
                    TimeRechargeStickCardActivity.instance.finish();
                }

                finish();
            });
        }
        if (btnRechargeAgain != null) {
            btnRechargeAgain.setOnClickListener(view -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_TIME_RECHARGE_RETRY);
                // This screen finishes after routing to the stick-card screen, so the retry
                // replaces the result page.
                ARouter.getInstance().build("/Tft/student/time/recharge/stick/card").navigation();
                finish();
            });
        }
    }

    /**
     * 展示订单信息
     */
    @SuppressLint("SetTextI18n")
    private void showOrderInfo() {
        // Order details are filled in only on the success layout, and the fail layout's views are
        // never touched here.
        if (!isSuccess) return;
        QueryOrderResp queryOrderResp = (QueryOrderResp) getIntent().getSerializableExtra("intent_create_time_order_info");
        if (queryOrderResp != null) {
            llOrderSn.setVisibility(View.VISIBLE);
            // The order id is set only when onLineTN is non-empty; otherwise the row stays visible
            // with the layout's own text.
            if (!TextUtils.isEmpty(queryOrderResp.onLineTN)) {
                tvOrderId.setText(queryOrderResp.onLineTN);
            }
        } else {
            llOrderSn.setVisibility(View.GONE);
        }
        // The time shown is the device clock when this screen opens, not a time taken from the
        // order.
        String rechargeTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(new Date());
        tvRechargeTime.setText(rechargeTime);

        CardInfo cardInfoSrc = (CardInfo) getIntent().getSerializableExtra("intent_card_info");
        if (cardInfoSrc != null && !TextUtils.isEmpty(cardInfoSrc.getCardNum())) {
            tvRechargeCardNo.setText(cardInfoSrc.getCardNum());
        }
        //展示圈存的月份计次
        ArrayList<CardCountInfo> cardCountList = getIntent().getParcelableArrayListExtra("intent_time_recharge_count");
        List<String> monthList = new ArrayList<>();
        try {
            // Both lists must be present and non-empty before matching starts. Any exception
            // inside the loop is caught, and the months already collected are kept.
            if (cardCountList != null && cardCountList.size() > 0 && cardInfoSrc != null
                    && cardInfoSrc.getTimeInfo() != null && cardInfoSrc.getTimeInfo().getTimeBalanceList() != null
                    && cardInfoSrc.getTimeInfo().getTimeBalanceList().size() > 0) {
                for (CardCountInfo countInfo : cardCountList) {
                    // Entries whose count string is exactly "0" are skipped.
                    if (countInfo.getCardCount().equals("0")) continue;//计次为0，不存储
                    for (CardInfo.TimeInfo.TimeBalance timeBalance : cardInfoSrc.getTimeInfo().getTimeBalanceList()) {
                        // countDate must be year, hyphen, month; a value with no hyphen fails on
                        // date[1] and is caught below.
                        String[] date = countInfo.getCountDate().split("-");
                        int year = Integer.parseInt(date[0]);
                        int month = Integer.parseInt(date[1]);
                        if (timeBalance.getYear() == year && timeBalance.getMonth() == month) {
                            // The month is zero-padded to two digits, so month 3 shows as "03" and
                            // month 11 stays "11". Each matching balance adds an entry, so two
                            // balances for the same month list that month twice.
                            monthList.add(year + "年" + (month > 9 ? month : "0" + month) + "月");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If no months matched, the RecyclerView gets no adapter and shows nothing.
        if (monthList.size() > 0) {
            TimeRechargeRecordAdapter recordAdapter = new TimeRechargeRecordAdapter(monthList);
            rv_record.setAdapter(recordAdapter);
            rv_record.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /**
     * updateReviewRecord 更新审核记录充值结果
     */
    private void updateReviewRecord() {
        // Without a review record id, no update is sent.
        String recordId = getIntent().getStringExtra("intent_card_review_id");
        if (!TextUtils.isEmpty(recordId)) {
            ReviewRecordParams reviewRecordParams = new ReviewRecordParams();
            reviewRecordParams.id = recordId;
            // "1" marks a successful recharge and "2" a failed one.
            reviewRecordParams.rechargeResult = isSuccess ? "1" : "2";
            // An empty string is passed as the order number, and the success callback below does
            // nothing with the result.
            mPresenter.updateReviewRecord(reviewRecordParams, "");
        }
    }

    @Override
    public void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData reviewRecordData, String orderSn) {
        //审核记录更新成功
    }
}
